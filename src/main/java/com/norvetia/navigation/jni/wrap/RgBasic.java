/*
 * Exposes the fields of a native record: scalar fields such as distance, ideal time, cost, traffic
 * delay and first-road details are read and written directly through navigation_systemJNI. Three
 * fields hold nested native vectors of instructions, major roads and traffic cameras. Their
 * getters wrap the returned pointer without ownership, and their setters pass the value's pointer
 * along with the wrapper. delete() frees the record only when this wrapper owns it, with
 * finalize() as a fallback.
 */
package com.norvetia.navigation.jni.wrap;

public class RgBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RgBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RgBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public InstructionVector getInstructionVector() {
    long cPtr = navigation_systemJNI.RgBasic_instructionVector_get(swigCPtr, this);
    // A zero pointer yields null instead of a wrapper; otherwise the InstructionVector is
    // non-owning, so deleting it never frees native memory.
    return (cPtr == 0) ? null : new InstructionVector(cPtr, false);
  }

  public boolean getIsRouteAvailable() {
    return navigation_systemJNI.RgBasic_isRouteAvailable_get(swigCPtr, this);
  }

  public int getM_FirstRoadCateory() {
    return navigation_systemJNI.RgBasic_m_FirstRoadCateory_get(swigCPtr, this);
  }

  public String getM_FirstRoadNames() {
    return navigation_systemJNI.RgBasic_m_FirstRoadNames_get(swigCPtr, this);
  }

  public int getM_FirstRoadSpeedLimit() {
    return navigation_systemJNI.RgBasic_m_FirstRoadSpeedLimit_get(swigCPtr, this);
  }

  public float getM_distance() {
    return navigation_systemJNI.RgBasic_m_distance_get(swigCPtr, this);
  }

  public double getM_idealTime() {
    return navigation_systemJNI.RgBasic_m_idealTime_get(swigCPtr, this);
  }

  public float getM_rCost() {
    return navigation_systemJNI.RgBasic_m_rCost_get(swigCPtr, this);
  }

  public RgMajorRoadVector getMajorRoadVector() {
    long cPtr = navigation_systemJNI.RgBasic_majorRoadVector_get(swigCPtr, this);
    // Same null check and non-owning wrap as the instruction vector.
    return (cPtr == 0) ? null : new RgMajorRoadVector(cPtr, false);
  }

  public TrafficCameraBasicVector getTrafficCameras() {
    long cPtr = navigation_systemJNI.RgBasic_trafficCameras_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TrafficCameraBasicVector(cPtr, false);
  }

  public long getTrafficDelay() {
    // The native value arrives as a Java long, and no unit conversion happens on this side.
    return navigation_systemJNI.RgBasic_trafficDelay_get(swigCPtr, this);
  }

  public void setInstructionVector(InstructionVector value) {
    // A null value is sent as pointer 0 via getCPtr, and passing the wrapper too keeps it
    // reachable while native code runs.
    navigation_systemJNI.RgBasic_instructionVector_set(swigCPtr, this, InstructionVector.getCPtr(value), value);
  }

  public void setIsRouteAvailable(boolean value) {
    navigation_systemJNI.RgBasic_isRouteAvailable_set(swigCPtr, this, value);
  }

  public void setM_FirstRoadCateory(int value) {
    navigation_systemJNI.RgBasic_m_FirstRoadCateory_set(swigCPtr, this, value);
  }

  public void setM_FirstRoadNames(String value) {
    navigation_systemJNI.RgBasic_m_FirstRoadNames_set(swigCPtr, this, value);
  }

  public void setM_FirstRoadSpeedLimit(int value) {
    navigation_systemJNI.RgBasic_m_FirstRoadSpeedLimit_set(swigCPtr, this, value);
  }

  public void setM_distance(float value) {
    navigation_systemJNI.RgBasic_m_distance_set(swigCPtr, this, value);
  }

  public void setM_idealTime(double value) {
    navigation_systemJNI.RgBasic_m_idealTime_set(swigCPtr, this, value);
  }

  public void setM_rCost(float value) {
    navigation_systemJNI.RgBasic_m_rCost_set(swigCPtr, this, value);
  }

  public void setMajorRoadVector(RgMajorRoadVector value) {
    navigation_systemJNI.RgBasic_majorRoadVector_set(swigCPtr, this, RgMajorRoadVector.getCPtr(value), value);
  }

  public void setTrafficCameras(TrafficCameraBasicVector value) {
    navigation_systemJNI.RgBasic_trafficCameras_set(swigCPtr, this, TrafficCameraBasicVector.getCPtr(value), value);
  }

  public void setTrafficDelay(long value) {
    navigation_systemJNI.RgBasic_trafficDelay_set(swigCPtr, this, value);
  }

  public RgBasic() {
    this(navigation_systemJNI.new_RgBasic__SWIG_0(), true);
  }

  public RgBasic(RgBasic other) {
    // Builds a new native record from other, which this wrapper then owns; a null other is passed
    // as pointer 0.
    this(navigation_systemJNI.new_RgBasic__SWIG_1(RgBasic.getCPtr(other), other), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared first, so a second delete() only resets the pointer.
        navigation_systemJNI.delete_RgBasic(swigCPtr);
      }
      // The pointer is zeroed whether or not this wrapper owned the record.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
