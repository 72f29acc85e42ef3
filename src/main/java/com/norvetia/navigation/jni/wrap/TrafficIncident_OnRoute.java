/*
 * Pairs a native traffic incident with a delay in seconds, and serves as the element type of
 * TrafficIncident_OnRouteVector.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficIncident_OnRoute {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficIncident_OnRoute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncident_OnRoute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncident_OnRoute(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficIncident_OnRoute() {
    this(navigation_systemJNI.new_TrafficIncident_OnRoute__SWIG_0(), true);
  }

  public TrafficIncident_OnRoute(TrafficIncident_OnRoute obj) {
    this(navigation_systemJNI.new_TrafficIncident_OnRoute__SWIG_1(getCPtr(obj), obj), true);
  }

  /**
   * A zero native pointer becomes null. Otherwise the wrapper is non-owning, so its delete never
   * frees the event held by this object.
   */
  public TrafficIncident getT_Event() {
    long cPtr = navigation_systemJNI.TrafficIncident_OnRoute_t_Event_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TrafficIncident(cPtr, false);
  }

  public long getUiDelayinSeconds() {
    return navigation_systemJNI.TrafficIncident_OnRoute_uiDelayinSeconds_get(swigCPtr, this);
  }

  /**
   * Passes 0 as the pointer when value is null, along with value itself so it stays reachable
   * during the native call.
   */
  public void setT_Event(TrafficIncident value) {
    navigation_systemJNI.TrafficIncident_OnRoute_t_Event_set(swigCPtr, this, TrafficIncident.getCPtr(value), value);
  }

  public void setUiDelayinSeconds(long value) {
    navigation_systemJNI.TrafficIncident_OnRoute_uiDelayinSeconds_set(swigCPtr, this, value);
  }

}
