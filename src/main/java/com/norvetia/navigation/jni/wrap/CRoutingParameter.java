/*
 * Holds routing options behind a handle: one boolean flag for each avoidance or preference choice,
 * plus a routing type, each read and written through navigation_systemJNI. Flags are read through
 * the bare names and written through the matching Set methods. Nothing is cached in Java, so every
 * call reaches navigation_systemJNI. Public constructors create owning wrappers, and delete frees
 * the object at most once.
 */
package com.norvetia.navigation.jni.wrap;

public class CRoutingParameter {
  protected transient boolean swigCMemOwn;
  /**
   * Becomes 0 after delete and is passed as it is to every accessor.
   */
  private transient long swigCPtr;

  protected CRoutingParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CRoutingParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees. Instances returned by CRouteManifest.getM_oRoutingParameter are
   * built with ownership false, so deleting them only sets the handle to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CRoutingParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean ConsiderTraffic() {
    return navigation_systemJNI.CRoutingParameter_ConsiderTraffic(swigCPtr, this);
  }

  public boolean MinimizeToll() {
    return navigation_systemJNI.CRoutingParameter_MinimizeToll(swigCPtr, this);
  }

  public ERoutingType GetRoutingType() {
    // swigToEnum maps the stored int back to an ERoutingType.
    return ERoutingType.swigToEnum(navigation_systemJNI.CRoutingParameter_GetRoutingType(swigCPtr, this));
  }

  public boolean AvoidTunnels() {
    return navigation_systemJNI.CRoutingParameter_AvoidTunnels(swigCPtr, this);
  }

  public boolean AvoidFerries() {
    return navigation_systemJNI.CRoutingParameter_AvoidFerries(swigCPtr, this);
  }

  public boolean AvoidMotorailTrains() {
    return navigation_systemJNI.CRoutingParameter_AvoidMotorailTrains(swigCPtr, this);
  }

  public boolean AvoidUnpavedRoads() {
    return navigation_systemJNI.CRoutingParameter_AvoidUnpavedRoads(swigCPtr, this);
  }

  public boolean AvoidCarpoolRoads() {
    return navigation_systemJNI.CRoutingParameter_AvoidCarpoolRoads(swigCPtr, this);
  }

  public boolean AvoidUTurn() {
    return navigation_systemJNI.CRoutingParameter_AvoidUTurn(swigCPtr, this);
  }

  public void SetConsiderTraffic(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetConsiderTraffic(swigCPtr, this, aVal);
  }

  public void SetMinimizeToll(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetMinimizeToll(swigCPtr, this, aVal);
  }

  public void SetRoutingType(ERoutingType aRoutingType) {
    // A null aRoutingType throws NullPointerException at swigValue before navigation_systemJNI is
    // called.
    navigation_systemJNI.CRoutingParameter_SetRoutingType(swigCPtr, this, aRoutingType.swigValue());
  }

  public void SetAvoidTunnels(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetAvoidTunnels(swigCPtr, this, aVal);
  }

  public void SetAvoidFerries(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetAvoidFerries(swigCPtr, this, aVal);
  }

  public void SetAvoidMotorailTrains(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetAvoidMotorailTrains(swigCPtr, this, aVal);
  }

  public void SetAvoidUnpavedRoads(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetAvoidUnpavedRoads(swigCPtr, this, aVal);
  }

  public void SetAvoidCarpoolRoads(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetAvoidCarpoolRoads(swigCPtr, this, aVal);
  }

  public void SetAvoidUTurn(boolean aVal) {
    navigation_systemJNI.CRoutingParameter_SetAvoidUTurn(swigCPtr, this, aVal);
  }

  public CRoutingParameter() {
    this(navigation_systemJNI.new_CRoutingParameter__SWIG_0(), true);
  }

  public CRoutingParameter(CRoutingParameter aRP) {
    // Builds an owned copy from aRP's handle; a null aRP passes handle 0.
    this(navigation_systemJNI.new_CRoutingParameter__SWIG_1(CRoutingParameter.getCPtr(aRP), aRP), true);
  }

}
