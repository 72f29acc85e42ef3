/*
 * Wraps a native vector of TrafficCameraRouteBasic through a raw pointer and forwards every list
 * operation to a navigation_systemJNI call that receives the pointer and this wrapper. The public
 * constructors create native vectors that the wrapper owns, while get hands out element wrappers
 * that own nothing. delete, called directly or from finalize, releases the native vector once and
 * leaves the pointer at zero.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficCameraRouteBasicVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficCameraRouteBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraRouteBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both reach the native delete. The
   * ownership flag is cleared before that call, and the pointer is zeroed even for non-owned
   * wrappers, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraRouteBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficCameraRouteBasicVector() {
    this(navigation_systemJNI.new_TrafficCameraRouteBasicVector__SWIG_0(), true);
  }

  public TrafficCameraRouteBasicVector(long n) {
    this(navigation_systemJNI.new_TrafficCameraRouteBasicVector__SWIG_1(n), true);
  }

  public TrafficCameraRouteBasicVector(TrafficCameraRouteBasicVector rhs) {
    this(navigation_systemJNI.new_TrafficCameraRouteBasicVector__SWIG_2(getCPtr(rhs), rhs), true);
  }

  public void add(TrafficCameraRouteBasic x) {
    navigation_systemJNI.TrafficCameraRouteBasicVector_add(swigCPtr, this, TrafficCameraRouteBasic.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficCameraRouteBasicVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficCameraRouteBasicVector_clear(swigCPtr, this);
  }

  /**
   * The element wrapper is built with ownership false, so its own delete only clears its pointer
   * and never frees the slot inside this vector.
   */
  public TrafficCameraRouteBasic get(int i) {
    return new TrafficCameraRouteBasic(navigation_systemJNI.TrafficCameraRouteBasicVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficCameraRouteBasicVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficCameraRouteBasicVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, TrafficCameraRouteBasic val) {
    navigation_systemJNI.TrafficCameraRouteBasicVector_set(swigCPtr, this, i, TrafficCameraRouteBasic.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.TrafficCameraRouteBasicVector_size(swigCPtr, this);
  }

}
