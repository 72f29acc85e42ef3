/*
 * Wraps one record that lives behind the long handle swigCPtr, and every accessor passes that
 * handle, with the wrapper itself, to navigation_systemJNI. The Java object keeps no copies of the
 * field values. The public constructors get a new handle and own it, while the protected
 * constructor adopts an existing handle with a given ownership flag. delete, which finalize also
 * calls, releases the handle through delete_RawPath only when this wrapper owns it, then zeroes
 * the handle. The two list getters return wrappers that do not own their handles.
 */
package com.norvetia.navigation.jni.wrap;

public class RawPath {
  /**
   * Handle to the record. 0 means there is none, and delete leaves it at 0 so that a second delete
   * does nothing.
   */
  private transient long swigCPtr;
  /**
   * When true, delete must call delete_RawPath. When false, delete only drops the handle.
   */
  protected transient boolean swigCMemOwn;
  
  protected RawPath(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null wrapper maps to handle 0, so callers can pass null without checking it first.
   */
  protected static long getCPtr(RawPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the release call, so the handle is released at most once.
   * synchronized stops a finalizer and an explicit call from running this at the same time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RawPath(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setSeq(int value) {
    navigation_systemJNI.RawPath_seq_set(swigCPtr, this, value);
  }
  
  public int getSeq() {
    return navigation_systemJNI.RawPath_seq_get(swigCPtr, this);
  }
  
  public void setAddr_en(String value) {
    navigation_systemJNI.RawPath_addr_en_set(swigCPtr, this, value);
  }
  
  public String getAddr_en() {
    return navigation_systemJNI.RawPath_addr_en_get(swigCPtr, this);
  }
  
  public void setAddr_unicode(String value) {
    navigation_systemJNI.RawPath_addr_unicode_set(swigCPtr, this, value);
  }
  
  public String getAddr_unicode() {
    return navigation_systemJNI.RawPath_addr_unicode_get(swigCPtr, this);
  }
  
  public void setAddr_x(int value) {
    navigation_systemJNI.RawPath_addr_x_set(swigCPtr, this, value);
  }
  
  public int getAddr_x() {
    return navigation_systemJNI.RawPath_addr_x_get(swigCPtr, this);
  }
  
  public void setAddr_y(int value) {
    navigation_systemJNI.RawPath_addr_y_set(swigCPtr, this, value);
  }
  
  public int getAddr_y() {
    return navigation_systemJNI.RawPath_addr_y_get(swigCPtr, this);
  }
  
  public void setVQiLinkId(IntVector value) {
    navigation_systemJNI.RawPath_vQiLinkId_set(swigCPtr, this, IntVector.getCPtr(value), value);
  }
  
  /**
   * A 0 handle returns null. Any other handle is wrapped with the ownership flag false, so this
   * wrapper does not take over releasing it.
   */
  public IntVector getVQiLinkId() {
    long cPtr = navigation_systemJNI.RawPath_vQiLinkId_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }
  
  public void setVRawRoadId(RawRoadVector value) {
    navigation_systemJNI.RawPath_vRawRoadId_set(swigCPtr, this, RawRoadVector.getCPtr(value), value);
  }
  
  /**
   * Works like getVQiLinkId. Because the RawRoadVector is built with ownership false, its delete
   * only zeroes its own field.
   */
  public RawRoadVector getVRawRoadId() {
    long cPtr = navigation_systemJNI.RawPath_vRawRoadId_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RawRoadVector(cPtr, false);
  }
  
  public RawPath() {
    this(navigation_systemJNI.new_RawPath__SWIG_0(), true);
  }
  
  /**
   * Copies through new_RawPath__SWIG_1 and owns the result. A null other is passed as handle 0.
   */
  public RawPath(RawPath other) {
    this(navigation_systemJNI.new_RawPath__SWIG_1(RawPath.getCPtr(other), other), true);
  }
  
}
