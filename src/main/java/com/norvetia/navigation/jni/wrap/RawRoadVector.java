/*
 * Wraps a list of structRawRoad entries behind a handle and forwards each operation to
 * navigation_systemJNI. It follows the same ownership rule as the other wrappers. Constructors own
 * what they create, wrappers returned by get do not own theirs, and delete calls
 * delete_RawRoadVector only for an owned handle before zeroing it. RawPath.getVRawRoadId hands out
 * instances of this class that are not owned.
 */
package com.norvetia.navigation.jni.wrap;

public class RawRoadVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RawRoadVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RawRoadVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * When an instance came from RawPath.getVRawRoadId, the flag is false, so this only zeroes
   * swigCPtr and leaves the list in place.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RawRoadVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RawRoadVector() {
    this(navigation_systemJNI.new_RawRoadVector__SWIG_0(), true);
  }
  
  public RawRoadVector(RawRoadVector other) {
    this(navigation_systemJNI.new_RawRoadVector__SWIG_2(RawRoadVector.getCPtr(other), other), true);
  }
  
  public long size() {
    return navigation_systemJNI.RawRoadVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.RawRoadVector_capacity(swigCPtr, this);
  }
  
  /**
   * n is forwarded unchanged. Any limit on it is enforced by navigation_systemJNI, not here.
   */
  public void reserve(long n) {
    navigation_systemJNI.RawRoadVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.RawRoadVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.RawRoadVector_clear(swigCPtr, this);
  }
  
  /**
   * A null x is sent as handle 0 through structRawRoad.getCPtr.
   */
  public void add(structRawRoad x) {
    navigation_systemJNI.RawRoadVector_add(swigCPtr, this, structRawRoad.getCPtr(x), x);
  }
  
  /**
   * The handle is wrapped without a 0 check. The false flag marks the element as not owned by the
   * returned wrapper.
   */
  public structRawRoad get(int i) {
    long cPtr = navigation_systemJNI.RawRoadVector_get(swigCPtr, this, i);
    return new structRawRoad(cPtr, false);
  }
  
  public void set(int i, structRawRoad val) {
    navigation_systemJNI.RawRoadVector_set(swigCPtr, this, i, structRawRoad.getCPtr(val), val);
  }
  
  /**
   * Passes the count n to new_RawRoadVector__SWIG_1, and this wrapper owns the new handle.
   */
  public RawRoadVector(long n) {
    this(navigation_systemJNI.new_RawRoadVector__SWIG_1(n), true);
  }
  
}
