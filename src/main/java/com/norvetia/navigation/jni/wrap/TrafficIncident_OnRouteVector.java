/*
 * Wraps a native vector of TrafficIncident_OnRoute entries and forwards add, get, set, size,
 * capacity, reserve, clear and isEmpty to navigation_systemJNI with the vector's pointer. Owning
 * wrappers free the native vector once in delete, and element wrappers from get refer into it
 * without owning it.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficIncident_OnRouteVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficIncident_OnRouteVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncident_OnRouteVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed afterwards. Repeated
   * calls, or a finalizer running after an explicit delete, therefore do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncident_OnRouteVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficIncident_OnRouteVector() {
    this(navigation_systemJNI.new_TrafficIncident_OnRouteVector__SWIG_0(), true);
  }

  /**
   * Native constructor taking n; the wrapper owns the resulting vector.
   */
  public TrafficIncident_OnRouteVector(long n) {
    this(navigation_systemJNI.new_TrafficIncident_OnRouteVector__SWIG_1(n), true);
  }

  public TrafficIncident_OnRouteVector(TrafficIncident_OnRouteVector rhs) {
    this(navigation_systemJNI.new_TrafficIncident_OnRouteVector__SWIG_2(getCPtr(rhs), rhs), true);
  }

  public void add(TrafficIncident_OnRoute x) {
    navigation_systemJNI.TrafficIncident_OnRouteVector_add(swigCPtr, this, TrafficIncident_OnRoute.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficIncident_OnRouteVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficIncident_OnRouteVector_clear(swigCPtr, this);
  }

  public TrafficIncident_OnRoute get(int i) {
    return new TrafficIncident_OnRoute(navigation_systemJNI.TrafficIncident_OnRouteVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficIncident_OnRouteVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficIncident_OnRouteVector_reserve(swigCPtr, this, n);
  }

  /**
   * Passes both the element's pointer and the element itself; a null val gives pointer 0.
   */
  public void set(int i, TrafficIncident_OnRoute val) {
    navigation_systemJNI.TrafficIncident_OnRouteVector_set(swigCPtr, this, i, TrafficIncident_OnRoute.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.TrafficIncident_OnRouteVector_size(swigCPtr, this);
  }

}
