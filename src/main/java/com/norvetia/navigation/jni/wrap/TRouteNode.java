/*
 * Wraps a route node behind a native handle. It has get/set pairs for a link ID and an
 * adjacent-link ID, their X/Y coordinates, a segment ID and a name string, and each pair forwards
 * the handle and the wrapper to navigation_systemJNI. TRouteItinerary builds non-owning TRouteNode
 * wrappers and reads their handles back through the protected constructor and getCPtr. It can
 * reach both because the two classes share a package.
 */
package com.norvetia.navigation.jni.wrap;

public class TRouteNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * With cMemoryOwn false, delete() and the finalizer only drop the handle and never free the
   * node.
   */
  protected TRouteNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TRouteNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the release call, so a repeated call finds nothing to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLLinkID(int value) {
    navigation_systemJNI.TRouteNode_lLinkID_set(swigCPtr, this, value);
  }
  
  public int getLLinkID() {
    return navigation_systemJNI.TRouteNode_lLinkID_get(swigCPtr, this);
  }
  
  public void setLLinkAdjID(int value) {
    navigation_systemJNI.TRouteNode_lLinkAdjID_set(swigCPtr, this, value);
  }
  
  public int getLLinkAdjID() {
    return navigation_systemJNI.TRouteNode_lLinkAdjID_get(swigCPtr, this);
  }
  
  public void setLXCoord(int value) {
    navigation_systemJNI.TRouteNode_lXCoord_set(swigCPtr, this, value);
  }
  
  public int getLXCoord() {
    return navigation_systemJNI.TRouteNode_lXCoord_get(swigCPtr, this);
  }
  
  public void setLYCoord(int value) {
    navigation_systemJNI.TRouteNode_lYCoord_set(swigCPtr, this, value);
  }
  
  public int getLYCoord() {
    return navigation_systemJNI.TRouteNode_lYCoord_get(swigCPtr, this);
  }
  
  public void setLXAdjCoord(int value) {
    navigation_systemJNI.TRouteNode_lXAdjCoord_set(swigCPtr, this, value);
  }
  
  public int getLXAdjCoord() {
    return navigation_systemJNI.TRouteNode_lXAdjCoord_get(swigCPtr, this);
  }
  
  public void setLYAdjCoord(int value) {
    navigation_systemJNI.TRouteNode_lYAdjCoord_set(swigCPtr, this, value);
  }
  
  public int getLYAdjCoord() {
    return navigation_systemJNI.TRouteNode_lYAdjCoord_get(swigCPtr, this);
  }
  
  public void setISegmentID(int value) {
    navigation_systemJNI.TRouteNode_iSegmentID_set(swigCPtr, this, value);
  }
  
  public int getISegmentID() {
    return navigation_systemJNI.TRouteNode_iSegmentID_get(swigCPtr, this);
  }
  
  public void setSName(String value) {
    // The string crosses to the native side on each call, and value is passed exactly as given.
    navigation_systemJNI.TRouteNode_sName_set(swigCPtr, this, value);
  }
  
  public String getSName() {
    return navigation_systemJNI.TRouteNode_sName_get(swigCPtr, this);
  }
  
  public TRouteNode() {
    this(navigation_systemJNI.new_TRouteNode__SWIG_0(), true);
  }
  
  public TRouteNode(TRouteNode other) {
    // other travels with its handle, so it stays reachable until the copy is made.
    this(navigation_systemJNI.new_TRouteNode__SWIG_1(TRouteNode.getCPtr(other), other), true);
  }
  
}
