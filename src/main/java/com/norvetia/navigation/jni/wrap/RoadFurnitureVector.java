/*
 * Exposes a native sequence of RoadFurniture records as list-style operations, each forwarding
 * this wrapper's handle to navigation_systemJNI. Vectors made by the public constructors own their
 * storage and free it in delete(). Elements fetched with get are wrappers marked as not owning.
 */
package com.norvetia.navigation.jni.wrap;

public class RoadFurnitureVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RoadFurnitureVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public RoadFurnitureVector() {
    this(navigation_systemJNI.new_RoadFurnitureVector__SWIG_0(), true);
  }

  public RoadFurnitureVector(long n) {
    this(navigation_systemJNI.new_RoadFurnitureVector__SWIG_1(n), true);
  }

  public RoadFurnitureVector(RoadFurnitureVector other) {
    this(navigation_systemJNI.new_RoadFurnitureVector__SWIG_2(RoadFurnitureVector.getCPtr(other), other), true);
  }

  /**
   * Null maps to 0, so a null vector can be passed on to native calls without a
   * NullPointerException being thrown here.
   */
  protected static long getCPtr(RoadFurnitureVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(RoadFurniture x) {
    navigation_systemJNI.RoadFurnitureVector_add(swigCPtr, this, RoadFurniture.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.RoadFurnitureVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RoadFurnitureVector_clear(swigCPtr, this);
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free, so the free runs at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RoadFurnitureVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The returned wrapper's swigCMemOwn is false, so calling delete() on it leaves the element in
   * this vector; each call creates a new wrapper.
   */
  public RoadFurniture get(int i) {
    return new RoadFurniture(navigation_systemJNI.RoadFurnitureVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RoadFurnitureVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.RoadFurnitureVector_reserve(swigCPtr, this, n);
  }

  /**
   * Sends val's pointer, or 0 for null, together with val to keep it reachable during the native
   * call.
   */
  public void set(int i, RoadFurniture val) {
    navigation_systemJNI.RoadFurnitureVector_set(swigCPtr, this, i, RoadFurniture.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.RoadFurnitureVector_size(swigCPtr, this);
  }

}
