/*
 * Wraps a record that holds a link ID, an X/Y coordinate pair and a link-available flag. The
 * record is reached only through navigation_systemJNI calls keyed by the wrapper's handle.
 * Wrappers built with the public constructors own their record and free it once, through delete()
 * or the finalizer.
 */
package com.norvetia.navigation.jni.wrap;

public class TZLevelInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * With cMemoryOwn false, this wrapper never frees the record.
   */
  protected TZLevelInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TZLevelInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Calls after the first do nothing, because the handle has been zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TZLevelInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setL_linkId(int value) {
    navigation_systemJNI.TZLevelInfo_l_linkId_set(swigCPtr, this, value);
  }
  
  public int getL_linkId() {
    return navigation_systemJNI.TZLevelInfo_l_linkId_get(swigCPtr, this);
  }
  
  public void setL_coordX(int value) {
    navigation_systemJNI.TZLevelInfo_l_coordX_set(swigCPtr, this, value);
  }
  
  public int getL_coordX() {
    return navigation_systemJNI.TZLevelInfo_l_coordX_get(swigCPtr, this);
  }
  
  public void setL_coordY(int value) {
    navigation_systemJNI.TZLevelInfo_l_coordY_set(swigCPtr, this, value);
  }
  
  public int getL_coordY() {
    return navigation_systemJNI.TZLevelInfo_l_coordY_get(swigCPtr, this);
  }
  
  public void setB_isLinkAvailable(boolean value) {
    navigation_systemJNI.TZLevelInfo_b_isLinkAvailable_set(swigCPtr, this, value);
  }
  
  public boolean getB_isLinkAvailable() {
    return navigation_systemJNI.TZLevelInfo_b_isLinkAvailable_get(swigCPtr, this);
  }
  
  public TZLevelInfo() {
    this(navigation_systemJNI.new_TZLevelInfo__SWIG_0(), true);
  }
  
  public TZLevelInfo(TZLevelInfo other) {
    // Passing other itself keeps its handle from being released while the copy is taken.
    this(navigation_systemJNI.new_TZLevelInfo__SWIG_1(TZLevelInfo.getCPtr(other), other), true);
  }
  
}
