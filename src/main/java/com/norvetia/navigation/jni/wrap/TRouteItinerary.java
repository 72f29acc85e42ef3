/*
 * Wraps a route itinerary behind a native handle. It holds a route status converted between
 * RM_ROUTE_STATUS and its integer form, an integer routing cost, and three nested structures (a
 * destination node, a suggested path and a link list) that cross as handles. Lifetime follows the
 * handle-and-ownership scheme of the other wrappers, and delete() releases an owned itinerary
 * once.
 */
package com.norvetia.navigation.jni.wrap;

public class TRouteItinerary {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TRouteItinerary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TRouteItinerary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteItinerary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setERouteStatus(RM_ROUTE_STATUS value) {
    // value must not be null, because swigValue() is called on it before the call crosses over.
    navigation_systemJNI.TRouteItinerary_eRouteStatus_set(swigCPtr, this, value.swigValue());
  }
  
  public RM_ROUTE_STATUS getERouteStatus() {
    // The stored integer is mapped back to the enum through swigToEnum.
    return RM_ROUTE_STATUS.swigToEnum(navigation_systemJNI.TRouteItinerary_eRouteStatus_get(swigCPtr, this));
  }
  
  public void setODestination(TRouteNode value) {
    // A null value is sent as handle 0.
    navigation_systemJNI.TRouteItinerary_oDestination_set(swigCPtr, this, TRouteNode.getCPtr(value), value);
  }
  
  public TRouteNode getODestination() {
    long cPtr = navigation_systemJNI.TRouteItinerary_oDestination_get(swigCPtr, this);
    // Handle 0 becomes null. Otherwise the returned wrapper is non-owning and keeps no reference
    // to this itinerary, so nothing on the Java side keeps the itinerary alive for it.
    return (cPtr == 0) ? null : new TRouteNode(cPtr, false);
  }
  
  public void setIRoutingCost(int value) {
    navigation_systemJNI.TRouteItinerary_iRoutingCost_set(swigCPtr, this, value);
  }
  
  public int getIRoutingCost() {
    return navigation_systemJNI.TRouteItinerary_iRoutingCost_get(swigCPtr, this);
  }
  
  public void setVSuggestedPath(CIDs value) {
    navigation_systemJNI.TRouteItinerary_vSuggestedPath_set(swigCPtr, this, CIDs.getCPtr(value), value);
  }
  
  public CIDs getVSuggestedPath() {
    long cPtr = navigation_systemJNI.TRouteItinerary_vSuggestedPath_get(swigCPtr, this);
    // Wrapped the same non-owning way as the destination, with 0 giving null.
    return (cPtr == 0) ? null : new CIDs(cPtr, false);
  }
  
  public void setVLinks(TLinks value) {
    navigation_systemJNI.TRouteItinerary_vLinks_set(swigCPtr, this, TLinks.getCPtr(value), value);
  }
  
  public TLinks getVLinks() {
    long cPtr = navigation_systemJNI.TRouteItinerary_vLinks_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TLinks(cPtr, false);
  }
  
  public TRouteItinerary() {
    this(navigation_systemJNI.new_TRouteItinerary__SWIG_0(), true);
  }
  
  public TRouteItinerary(TRouteItinerary routeItinerary) {
    // Copies from routeItinerary. Handing over the object as well keeps it reachable until the
    // call returns.
    this(navigation_systemJNI.new_TRouteItinerary__SWIG_1(TRouteItinerary.getCPtr(routeItinerary), routeItinerary), true);
  }
  
}
