/*
 * Wraps a native sequence of RgMajorRoad records behind list-style operations, each forwarding the
 * handle and this wrapper to navigation_systemJNI. Vectors built by the public constructors own
 * their native storage and free it in delete(). get hands out wrappers marked as not owning, so
 * element memory stays with the vector.
 */
package com.norvetia.navigation.jni.wrap;

public class RgMajorRoadVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RgMajorRoadVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public RgMajorRoadVector() {
    this(navigation_systemJNI.new_RgMajorRoadVector__SWIG_0(), true);
  }

  /**
   * Creates a native vector sized by n; n is a long, matching what size() and capacity() return.
   */
  public RgMajorRoadVector(long n) {
    this(navigation_systemJNI.new_RgMajorRoadVector__SWIG_1(n), true);
  }

  public RgMajorRoadVector(RgMajorRoadVector other) {
    this(navigation_systemJNI.new_RgMajorRoadVector__SWIG_2(RgMajorRoadVector.getCPtr(other), other), true);
  }

  protected static long getCPtr(RgMajorRoadVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Sends x's pointer, or 0 when x is null, along with x itself so that x stays reachable during
   * the call.
   */
  public void add(RgMajorRoad x) {
    navigation_systemJNI.RgMajorRoadVector_add(swigCPtr, this, RgMajorRoad.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.RgMajorRoadVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RgMajorRoadVector_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgMajorRoadVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Builds a wrapper with ownership false around the element pointer, so its delete() leaves the
   * element to this vector. No null check is made, so a wrapper is always returned; indices are
   * int while size() is long.
   */
  public RgMajorRoad get(int i) {
    return new RgMajorRoad(navigation_systemJNI.RgMajorRoadVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RgMajorRoadVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.RgMajorRoadVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, RgMajorRoad val) {
    navigation_systemJNI.RgMajorRoadVector_set(swigCPtr, this, i, RgMajorRoad.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.RgMajorRoadVector_size(swigCPtr, this);
  }

}
