/*
 * Wraps a native vector of TrafficIncident records behind the usual list methods, each forwarded
 * with the vector's pointer to navigation_systemJNI. Wrappers made by the public constructors own
 * their vector and release it in delete or finalize, and elements from get are non-owning views
 * into it.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficIncidentVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficIncidentVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncidentVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncidentVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficIncidentVector() {
    this(navigation_systemJNI.new_TrafficIncidentVector__SWIG_0(), true);
  }

  public TrafficIncidentVector(long n) {
    this(navigation_systemJNI.new_TrafficIncidentVector__SWIG_1(n), true);
  }

  /**
   * Builds an owning vector from rhs. rhs is passed along with its pointer so it stays reachable
   * during the native call.
   */
  public TrafficIncidentVector(TrafficIncidentVector rhs) {
    this(navigation_systemJNI.new_TrafficIncidentVector__SWIG_2(getCPtr(rhs), rhs), true);
  }

  public void add(TrafficIncident x) {
    navigation_systemJNI.TrafficIncidentVector_add(swigCPtr, this, TrafficIncident.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficIncidentVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficIncidentVector_clear(swigCPtr, this);
  }

  /**
   * Indexes with an int, while size returns a long. The returned wrapper owns nothing, so deleting
   * it neither removes nor frees the element.
   */
  public TrafficIncident get(int i) {
    return new TrafficIncident(navigation_systemJNI.TrafficIncidentVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficIncidentVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficIncidentVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, TrafficIncident val) {
    navigation_systemJNI.TrafficIncidentVector_set(swigCPtr, this, i, TrafficIncident.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.TrafficIncidentVector_size(swigCPtr, this);
  }

}
