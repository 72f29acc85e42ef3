/*
 * Holds one native multi-route result and exposes its fields to Java, which reads cost, times,
 * distance, toll and path through JNI getters. Every call forwards swigCPtr and this to
 * navigation_systemJNI; no field value is cached on the Java side, so each getter reads native
 * memory again. Nested objects such as the origin, destination and path lists come back as
 * non-owning wrappers around native pointers. Only the public constructors make a wrapper that
 * frees native memory, through delete or finalize.
 */
package com.norvetia.navigation.jni.wrap;

public class MultiRouteResult {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native object; wrappers created by the protected constructor
   * with false only point at memory held elsewhere.
   */
  protected transient boolean swigCMemOwn;

  protected MultiRouteResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MultiRouteResult obj) {
    // Null maps to 0, which lets setters and the copy constructor accept a null argument without a
    // Java exception.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Safe to call twice: the first call clears ownership and zeroes swigCPtr, so the second finds 0
   * and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_MultiRouteResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOOrigin(MultiRoutingPoint value) {
    // The native setter receives the point's pointer, or 0 when value is null, plus the wrapper
    // itself to keep it reachable during the call.
    navigation_systemJNI.MultiRouteResult_oOrigin_set(swigCPtr, this, MultiRoutingPoint.getCPtr(value), value);
  }

  public MultiRoutingPoint getOOrigin() {
    long cPtr = navigation_systemJNI.MultiRouteResult_oOrigin_get(swigCPtr, this);
    // Returns a fresh non-owning wrapper on each call, so two calls give two Java objects for the
    // same native point.
    return (cPtr == 0) ? null : new MultiRoutingPoint(cPtr, false);
  }

  public void setODestination(MultiRoutingPoint value) {
    navigation_systemJNI.MultiRouteResult_oDestination_set(swigCPtr, this, MultiRoutingPoint.getCPtr(value), value);
  }

  public MultiRoutingPoint getODestination() {
    long cPtr = navigation_systemJNI.MultiRouteResult_oDestination_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MultiRoutingPoint(cPtr, false);
  }

  public void setIRoutingCost(long value) {
    // Uses a Java long, so the value crosses JNI with 64 bits.
    navigation_systemJNI.MultiRouteResult_iRoutingCost_set(swigCPtr, this, value);
  }

  public long getIRoutingCost() {
    return navigation_systemJNI.MultiRouteResult_iRoutingCost_get(swigCPtr, this);
  }

  public void setDIdealTravelTime(double value) {
    navigation_systemJNI.MultiRouteResult_dIdealTravelTime_set(swigCPtr, this, value);
  }

  public double getDIdealTravelTime() {
    return navigation_systemJNI.MultiRouteResult_dIdealTravelTime_get(swigCPtr, this);
  }

  public void setDTrafficTravelTime(double value) {
    navigation_systemJNI.MultiRouteResult_dTrafficTravelTime_set(swigCPtr, this, value);
  }

  public double getDTrafficTravelTime() {
    return navigation_systemJNI.MultiRouteResult_dTrafficTravelTime_get(swigCPtr, this);
  }

  public void setDTravelDistance(double value) {
    navigation_systemJNI.MultiRouteResult_dTravelDistance_set(swigCPtr, this, value);
  }

  public double getDTravelDistance() {
    return navigation_systemJNI.MultiRouteResult_dTravelDistance_get(swigCPtr, this);
  }

  public void setBExpandedRoutingPerformed(boolean value) {
    navigation_systemJNI.MultiRouteResult_bExpandedRoutingPerformed_set(swigCPtr, this, value);
  }

  public boolean getBExpandedRoutingPerformed() {
    return navigation_systemJNI.MultiRouteResult_bExpandedRoutingPerformed_get(swigCPtr, this);
  }

  public void setDTollCost(double value) {
    navigation_systemJNI.MultiRouteResult_dTollCost_set(swigCPtr, this, value);
  }

  public double getDTollCost() {
    return navigation_systemJNI.MultiRouteResult_dTollCost_get(swigCPtr, this);
  }

  public void setVPath(CIDs value) {
    navigation_systemJNI.MultiRouteResult_vPath_set(swigCPtr, this, CIDs.getCPtr(value), value);
  }

  public CIDs getVPath() {
    long cPtr = navigation_systemJNI.MultiRouteResult_vPath_get(swigCPtr, this);
    // Non-owning: the returned CIDs wrapper never frees the list, and a native 0 is returned as
    // null.
    return (cPtr == 0) ? null : new CIDs(cPtr, false);
  }

  public void setVPathTLinks(TLinks value) {
    navigation_systemJNI.MultiRouteResult_vPathTLinks_set(swigCPtr, this, TLinks.getCPtr(value), value);
  }

  public TLinks getVPathTLinks() {
    long cPtr = navigation_systemJNI.MultiRouteResult_vPathTLinks_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TLinks(cPtr, false);
  }

  /**
   * Read-only: native code computes the answer from this object, and no setter in this class pairs
   * with it.
   */
  public boolean IsNPF() {
    return navigation_systemJNI.MultiRouteResult_IsNPF(swigCPtr, this);
  }

  public MultiRouteResult() {
    this(navigation_systemJNI.new_MultiRouteResult__SWIG_0(), true);
  }

  public MultiRouteResult(MultiRouteResult _MultiRouteResult) {
    // Copies natively from the source pointer; a null source sends 0, and the result is owned by
    // the new wrapper.
    this(navigation_systemJNI.new_MultiRouteResult__SWIG_1(MultiRouteResult.getCPtr(_MultiRouteResult), _MultiRouteResult), true);
  }

}
