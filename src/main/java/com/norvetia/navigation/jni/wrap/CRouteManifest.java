/*
 * Wraps a route manifest held behind a long handle. Each getter, setter and query sends the handle
 * and this wrapper to navigation_systemJNI. Public constructors create an object that this wrapper
 * owns, while getters that return objects hand back wrappers that own nothing. The ownership flag
 * decides whether delete, whether called directly or from finalize, asks navigation_systemJNI to
 * free the object.
 */
package com.norvetia.navigation.jni.wrap;

public class CRouteManifest {
  /**
   * True only while this wrapper must free the handle; it is cleared before the free so that a
   * second delete cannot free the object twice.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Becomes 0 after delete; the accessors below pass it on as it is, even when it is 0.
   */
  private transient long swigCPtr;

  protected CRouteManifest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so the setters and the copy constructor pass handle 0 instead of throwing
   * when given null.
   */
  protected static long getCPtr(CRouteManifest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees an owned handle and sets it to 0, and later
   * calls, including the one from finalize, find 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CRouteManifest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_oOrigin(TRouteNode value) {
    // The wrapper objects travel with their handles, so they stay reachable for the whole call.
    navigation_systemJNI.CRouteManifest_m_oOrigin_set(swigCPtr, this, TRouteNode.getCPtr(value), value);
  }

  public TRouteNode getM_oOrigin() {
    long cPtr = navigation_systemJNI.CRouteManifest_m_oOrigin_get(swigCPtr, this);
    // Wraps with ownership false, so deleting the returned TRouteNode frees nothing; a 0 handle
    // gives null.
    return (cPtr == 0) ? null : new TRouteNode(cPtr, false);
  }

  public void setM_vRouteItineraries(TRouteItineraryVector value) {
    navigation_systemJNI.CRouteManifest_m_vRouteItineraries_set(swigCPtr, this, TRouteItineraryVector.getCPtr(value), value);
  }

  public TRouteItineraryVector getM_vRouteItineraries() {
    long cPtr = navigation_systemJNI.CRouteManifest_m_vRouteItineraries_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TRouteItineraryVector(cPtr, false);
  }

  public void setM_bSimulationState(boolean value) {
    navigation_systemJNI.CRouteManifest_m_bSimulationState_set(swigCPtr, this, value);
  }

  public boolean getM_bSimulationState() {
    return navigation_systemJNI.CRouteManifest_m_bSimulationState_get(swigCPtr, this);
  }

  public void setM_iNextDest(int value) {
    navigation_systemJNI.CRouteManifest_m_iNextDest_set(swigCPtr, this, value);
  }

  public int getM_iNextDest() {
    return navigation_systemJNI.CRouteManifest_m_iNextDest_get(swigCPtr, this);
  }

  public void setM_iIndexDestinationInProgress(int value) {
    navigation_systemJNI.CRouteManifest_m_iIndexDestinationInProgress_set(swigCPtr, this, value);
  }

  public int getM_iIndexDestinationInProgress() {
    return navigation_systemJNI.CRouteManifest_m_iIndexDestinationInProgress_get(swigCPtr, this);
  }

  public void setM_lTBRLinkToAvoid(int value) {
    navigation_systemJNI.CRouteManifest_m_lTBRLinkToAvoid_set(swigCPtr, this, value);
  }

  public int getM_lTBRLinkToAvoid() {
    return navigation_systemJNI.CRouteManifest_m_lTBRLinkToAvoid_get(swigCPtr, this);
  }

  public void setM_oRoutingParameter(CRoutingParameter value) {
    navigation_systemJNI.CRouteManifest_m_oRoutingParameter_set(swigCPtr, this, CRoutingParameter.getCPtr(value), value);
  }

  public CRoutingParameter getM_oRoutingParameter() {
    long cPtr = navigation_systemJNI.CRouteManifest_m_oRoutingParameter_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CRoutingParameter(cPtr, false);
  }

  public CRouteManifest() {
    // Owning constructor: the new handle is freed by delete or when this wrapper is finalized.
    this(navigation_systemJNI.new_CRouteManifest__SWIG_0(), true);
  }

  public CRouteManifest(CRouteManifest aManifest) {
    // The new manifest is owned by this wrapper whatever aManifest's own ownership flag is; a null
    // aManifest passes handle 0.
    this(navigation_systemJNI.new_CRouteManifest__SWIG_1(CRouteManifest.getCPtr(aManifest), aManifest), true);
  }

  public RM_ROUTE_STATUS GetRouteStatus() {
    // swigToEnum maps the int from navigation_systemJNI to an RM_ROUTE_STATUS.
    return RM_ROUTE_STATUS.swigToEnum(navigation_systemJNI.CRouteManifest_GetRouteStatus(swigCPtr, this));
  }

  public boolean IsRouteValid() {
    return navigation_systemJNI.CRouteManifest_IsRouteValid(swigCPtr, this);
  }

  public boolean PassWayPoint(int aILPIndex) {
    return navigation_systemJNI.CRouteManifest_PassWayPoint(swigCPtr, this, aILPIndex);
  }

}
