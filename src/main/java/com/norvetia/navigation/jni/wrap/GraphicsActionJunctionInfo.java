/*
 * Java handle for one native junction-action record. It holds the native address and a flag saying
 * whether this object must free it, and each getter and setter reads or writes one field through a
 * native call on that address. The public constructors create records that this object owns, while
 * wrappers built through the protected constructor may not own theirs.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsActionJunctionInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected GraphicsActionJunctionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so a null argument reaches native code as a zero address rather than
   * failing here.
   */
  protected static long getCPtr(GraphicsActionJunctionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and idempotent: ownership is cleared before the native delete, so a second call,
   * or finalize after an explicit call, cannot free the record twice, and the address is zeroed
   * even when it is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsActionJunctionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setECatIncomingLink(enumCategory value) {
    // A null value throws NullPointerException here, before any native call is made.
    navigation_systemJNI.GraphicsActionJunctionInfo_eCatIncomingLink_set(swigCPtr, this, value.swigValue());
  }
  
  public enumCategory getECatIncomingLink() {
    // swigToEnum throws IllegalArgumentException if the native field holds a value with no
    // matching constant.
    return enumCategory.swigToEnum(navigation_systemJNI.GraphicsActionJunctionInfo_eCatIncomingLink_get(swigCPtr, this));
  }
  
  public void setEJtnAction(enumJtnAction value) {
    navigation_systemJNI.GraphicsActionJunctionInfo_eJtnAction_set(swigCPtr, this, value.swigValue());
  }
  
  public enumJtnAction getEJtnAction() {
    return enumJtnAction.swigToEnum(navigation_systemJNI.GraphicsActionJunctionInfo_eJtnAction_get(swigCPtr, this));
  }
  
  public void setFDistanceToNext(float value) {
    navigation_systemJNI.GraphicsActionJunctionInfo_fDistanceToNext_set(swigCPtr, this, value);
  }
  
  public float getFDistanceToNext() {
    return navigation_systemJNI.GraphicsActionJunctionInfo_fDistanceToNext_get(swigCPtr, this);
  }
  
  public void setIDistStatusOfInstruct(int value) {
    navigation_systemJNI.GraphicsActionJunctionInfo_iDistStatusOfInstruct_set(swigCPtr, this, value);
  }
  
  public int getIDistStatusOfInstruct() {
    return navigation_systemJNI.GraphicsActionJunctionInfo_iDistStatusOfInstruct_get(swigCPtr, this);
  }
  
  public void setIExtInfo(int value) {
    navigation_systemJNI.GraphicsActionJunctionInfo_iExtInfo_set(swigCPtr, this, value);
  }
  
  public int getIExtInfo() {
    return navigation_systemJNI.GraphicsActionJunctionInfo_iExtInfo_get(swigCPtr, this);
  }
  
  public void setLFirstActionIndex(int value) {
    navigation_systemJNI.GraphicsActionJunctionInfo_lFirstActionIndex_set(swigCPtr, this, value);
  }
  
  public int getLFirstActionIndex() {
    return navigation_systemJNI.GraphicsActionJunctionInfo_lFirstActionIndex_get(swigCPtr, this);
  }
  
  public GraphicsActionJunctionInfo() {
    this(navigation_systemJNI.new_GraphicsActionJunctionInfo__SWIG_0(), true);
  }
  
  public GraphicsActionJunctionInfo(GraphicsActionJunctionInfo other) {
    this(navigation_systemJNI.new_GraphicsActionJunctionInfo__SWIG_1(getCPtr(other), other), true);
  }
  
}
