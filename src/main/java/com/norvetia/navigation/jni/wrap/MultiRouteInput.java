/*
 * Wraps one native multi-route request behind a raw pointer, so Java code fills it in through JNI.
 * Each accessor passes swigCPtr and this to navigation_systemJNI, which reads or writes the
 * matching native field. Object-valued fields such as the origin and destination lists and the
 * routing parameter travel as another wrapper's pointer. The public constructors create native
 * objects this wrapper owns, and delete, called directly or from finalize, frees that object at
 * most once.
 */
package com.norvetia.navigation.jni.wrap;

public class MultiRouteInput {
  /**
   * Native address; becomes 0 after delete, and any later accessor call then passes 0 to native
   * code.
   */
  private transient long swigCPtr;
  /**
   * True only for wrappers from the public constructors; wrappers built with false never free the
   * native object.
   */
  protected transient boolean swigCMemOwn;

  protected MultiRouteInput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a null wrapper into pointer 0 instead of throwing NullPointerException.
   */
  protected static long getCPtr(MultiRouteInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, so a second call or a later finalize does not free
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_MultiRouteInput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVOrigins(MultiRoutingPoints value) {
    // Passing this as well as the pointer keeps this wrapper reachable during the native call, so
    // its finalizer cannot run mid-call.
    navigation_systemJNI.MultiRouteInput_vOrigins_set(swigCPtr, this, MultiRoutingPoints.getCPtr(value), value);
  }

  public MultiRoutingPoints getVOrigins() {
    long cPtr = navigation_systemJNI.MultiRouteInput_vOrigins_get(swigCPtr, this);
    // Built with ownership false, so deleting or collecting the returned wrapper frees nothing; a
    // native 0 becomes null.
    return (cPtr == 0) ? null : new MultiRoutingPoints(cPtr, false);
  }

  public void setVDestinations(MultiRoutingPoints value) {
    navigation_systemJNI.MultiRouteInput_vDestinations_set(swigCPtr, this, MultiRoutingPoints.getCPtr(value), value);
  }

  public MultiRoutingPoints getVDestinations() {
    long cPtr = navigation_systemJNI.MultiRouteInput_vDestinations_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MultiRoutingPoints(cPtr, false);
  }

  public void setILimit(int value) {
    navigation_systemJNI.MultiRouteInput_iLimit_set(swigCPtr, this, value);
  }

  public int getILimit() {
    return navigation_systemJNI.MultiRouteInput_iLimit_get(swigCPtr, this);
  }

  public void setORoutingParameter(CRoutingParameter value) {
    navigation_systemJNI.MultiRouteInput_oRoutingParameter_set(swigCPtr, this, CRoutingParameter.getCPtr(value), value);
  }

  public CRoutingParameter getORoutingParameter() {
    long cPtr = navigation_systemJNI.MultiRouteInput_oRoutingParameter_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CRoutingParameter(cPtr, false);
  }

  public void setBSolveNPF(boolean value) {
    navigation_systemJNI.MultiRouteInput_bSolveNPF_set(swigCPtr, this, value);
  }

  public boolean getBSolveNPF() {
    return navigation_systemJNI.MultiRouteInput_bSolveNPF_get(swigCPtr, this);
  }

  public void setBBypass(boolean value) {
    navigation_systemJNI.MultiRouteInput_bBypass_set(swigCPtr, this, value);
  }

  public boolean getBBypass() {
    return navigation_systemJNI.MultiRouteInput_bBypass_get(swigCPtr, this);
  }

  public void setBDisableTraffic(boolean value) {
    navigation_systemJNI.MultiRouteInput_bDisableTraffic_set(swigCPtr, this, value);
  }

  public boolean getBDisableTraffic() {
    return navigation_systemJNI.MultiRouteInput_bDisableTraffic_get(swigCPtr, this);
  }

  public void setBValidBearingFirst(boolean value) {
    navigation_systemJNI.MultiRouteInput_bValidBearingFirst_set(swigCPtr, this, value);
  }

  public boolean getBValidBearingFirst() {
    return navigation_systemJNI.MultiRouteInput_bValidBearingFirst_get(swigCPtr, this);
  }

  public void setESortingMethod(EMultiRouteSortingMethod value) {
    // A null value throws NullPointerException here, before any native call, because swigValue()
    // is called on it.
    navigation_systemJNI.MultiRouteInput_eSortingMethod_set(swigCPtr, this, value.swigValue());
  }

  public EMultiRouteSortingMethod getESortingMethod() {
    return EMultiRouteSortingMethod.swigToEnum(navigation_systemJNI.MultiRouteInput_eSortingMethod_get(swigCPtr, this));
  }

  public void setBRequestTravelInfo(boolean value) {
    navigation_systemJNI.MultiRouteInput_bRequestTravelInfo_set(swigCPtr, this, value);
  }

  public boolean getBRequestTravelInfo() {
    return navigation_systemJNI.MultiRouteInput_bRequestTravelInfo_get(swigCPtr, this);
  }

  public MultiRouteInput() {
    this(navigation_systemJNI.new_MultiRouteInput__SWIG_0(), true);
  }

  public MultiRouteInput(MultiRouteInput _MultiRouteInput) {
    // A null source passes pointer 0 to native code; the new wrapper owns its copy whatever the
    // source's ownership flag is.
    this(navigation_systemJNI.new_MultiRouteInput__SWIG_1(MultiRouteInput.getCPtr(_MultiRouteInput), _MultiRouteInput), true);
  }

}
