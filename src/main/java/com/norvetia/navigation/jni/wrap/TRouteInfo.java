/*
 * Wraps a route-info record held behind a native handle and exposes its fields as get/set pairs,
 * each of which forwards the handle and the wrapper itself to navigation_systemJNI. The handle and
 * an ownership flag are fixed at construction. The public constructors allocate a record and take
 * ownership of it, while the protected one accepts a handle with either ownership. delete() runs
 * directly or from the finalizer, releases an owned record at most once and zeroes the handle;
 * accessors called after that pass 0.
 */
package com.norvetia.navigation.jni.wrap;

public class TRouteInfo {
  /**
   * Handle to the underlying record, where 0 means there is none or it was already released;
   * transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the record. It is cleared before the free call, so a
   * repeated delete cannot free it twice.
   */
  protected transient boolean swigCMemOwn;
  
  protected TRouteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TRouteInfo obj) {
    // A null wrapper maps to handle 0, so callers can pass null straight through.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that an explicit call and the finalizer cannot both pass the checks. A
   * non-owning wrapper only forgets its handle and does not free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLOffset(int value) {
    navigation_systemJNI.TRouteInfo_lOffset_set(swigCPtr, this, value);
  }
  
  public int getLOffset() {
    return navigation_systemJNI.TRouteInfo_lOffset_get(swigCPtr, this);
  }
  
  public void setFOffsetPercentage(double value) {
    navigation_systemJNI.TRouteInfo_fOffsetPercentage_set(swigCPtr, this, value);
  }
  
  public double getFOffsetPercentage() {
    return navigation_systemJNI.TRouteInfo_fOffsetPercentage_get(swigCPtr, this);
  }
  
  public void setLFrmNode(int value) {
    navigation_systemJNI.TRouteInfo_lFrmNode_set(swigCPtr, this, value);
  }
  
  public int getLFrmNode() {
    return navigation_systemJNI.TRouteInfo_lFrmNode_get(swigCPtr, this);
  }
  
  public void setLToNode(int value) {
    navigation_systemJNI.TRouteInfo_lToNode_set(swigCPtr, this, value);
  }
  
  public int getLToNode() {
    return navigation_systemJNI.TRouteInfo_lToNode_get(swigCPtr, this);
  }
  
  public void setLLinkID(int value) {
    navigation_systemJNI.TRouteInfo_lLinkID_set(swigCPtr, this, value);
  }
  
  public int getLLinkID() {
    return navigation_systemJNI.TRouteInfo_lLinkID_get(swigCPtr, this);
  }
  
  public void setLLinkX(int value) {
    navigation_systemJNI.TRouteInfo_lLinkX_set(swigCPtr, this, value);
  }
  
  public int getLLinkX() {
    return navigation_systemJNI.TRouteInfo_lLinkX_get(swigCPtr, this);
  }
  
  public void setLLinkY(int value) {
    navigation_systemJNI.TRouteInfo_lLinkY_set(swigCPtr, this, value);
  }
  
  public int getLLinkY() {
    return navigation_systemJNI.TRouteInfo_lLinkY_get(swigCPtr, this);
  }
  
  public void setLAdditionalCost(int value) {
    navigation_systemJNI.TRouteInfo_lAdditionalCost_set(swigCPtr, this, value);
  }
  
  public int getLAdditionalCost() {
    return navigation_systemJNI.TRouteInfo_lAdditionalCost_get(swigCPtr, this);
  }
  
  public void setFDistance(float value) {
    navigation_systemJNI.TRouteInfo_fDistance_set(swigCPtr, this, value);
  }
  
  public float getFDistance() {
    return navigation_systemJNI.TRouteInfo_fDistance_get(swigCPtr, this);
  }
  
  public void setISegmentID(int value) {
    navigation_systemJNI.TRouteInfo_iSegmentID_set(swigCPtr, this, value);
  }
  
  public int getISegmentID() {
    return navigation_systemJNI.TRouteInfo_iSegmentID_get(swigCPtr, this);
  }
  
  public TRouteInfo() {
    this(navigation_systemJNI.new_TRouteInfo__SWIG_0(), true);
  }
  
  public TRouteInfo(TRouteInfo other) {
    // Passing other along with its handle keeps it reachable during the call, so its finalizer
    // cannot release the handle midway.
    this(navigation_systemJNI.new_TRouteInfo__SWIG_1(TRouteInfo.getCPtr(other), other), true);
  }
  
}
