/*
 * Mirrors a native GPS sample record: raw, matched and display coordinates, matched links,
 * heading, time, displacement, HDOP and several flags. Each getter and setter forwards swigCPtr to
 * a matching navigation_systemJNI accessor, so the values live only in native memory and every
 * read crosses JNI. Object-valued getters return non-owning CFCoord or CLink views that depend on
 * this record staying alive.
 */
package com.norvetia.navigation.jni.wrap;

public class TNaviGPSData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TNaviGPSData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TNaviGPSData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call the pointer is zero and the ownership flag is false, so a repeat call or
   * a later finalize has no further effect.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TNaviGPSData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setORawCoord(CFCoord value) {
    // The value object is passed along with its address, which keeps it reachable for the duration
    // of the native call.
    navigation_systemJNI.TNaviGPSData_oRawCoord_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  public CFCoord getORawCoord() {
    // An address of 0 becomes null. Otherwise the CFCoord wraps memory inside this record with
    // ownership false, so it must not be used after this TNaviGPSData is deleted.
    long cPtr = navigation_systemJNI.TNaviGPSData_oRawCoord_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  public void setOMatchedCoord(CFCoord value) {
    navigation_systemJNI.TNaviGPSData_oMatchedCoord_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  public CFCoord getOMatchedCoord() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oMatchedCoord_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  public void setOCoordForGraphic(CFCoord value) {
    navigation_systemJNI.TNaviGPSData_oCoordForGraphic_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  public CFCoord getOCoordForGraphic() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oCoordForGraphic_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  public void setOMatchedLinkForGraphic(CLink value) {
    navigation_systemJNI.TNaviGPSData_oMatchedLinkForGraphic_set(swigCPtr, this, CLink.getCPtr(value), value);
  }

  public CLink getOMatchedLinkForGraphic() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oMatchedLinkForGraphic_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CLink(cPtr, false);
  }

  public void setOMatchedLink(CLink value) {
    navigation_systemJNI.TNaviGPSData_oMatchedLink_set(swigCPtr, this, CLink.getCPtr(value), value);
  }

  public CLink getOMatchedLink() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oMatchedLink_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CLink(cPtr, false);
  }

  public void setFHeading(float value) {
    navigation_systemJNI.TNaviGPSData_fHeading_set(swigCPtr, this, value);
  }

  public float getFHeading() {
    return navigation_systemJNI.TNaviGPSData_fHeading_get(swigCPtr, this);
  }

  public void setTCurrent(long value) {
    navigation_systemJNI.TNaviGPSData_tCurrent_set(swigCPtr, this, value);
  }

  public long getTCurrent() {
    return navigation_systemJNI.TNaviGPSData_tCurrent_get(swigCPtr, this);
  }

  public void setFDisplacement(float value) {
    navigation_systemJNI.TNaviGPSData_fDisplacement_set(swigCPtr, this, value);
  }

  public float getFDisplacement() {
    return navigation_systemJNI.TNaviGPSData_fDisplacement_get(swigCPtr, this);
  }

  public void setFDisplacementPerSecs(float value) {
    navigation_systemJNI.TNaviGPSData_fDisplacementPerSecs_set(swigCPtr, this, value);
  }

  public float getFDisplacementPerSecs() {
    return navigation_systemJNI.TNaviGPSData_fDisplacementPerSecs_get(swigCPtr, this);
  }

  public void setFHDOP(float value) {
    navigation_systemJNI.TNaviGPSData_fHDOP_set(swigCPtr, this, value);
  }

  public float getFHDOP() {
    return navigation_systemJNI.TNaviGPSData_fHDOP_get(swigCPtr, this);
  }

  public void setBIsCurrTimeValid(boolean value) {
    navigation_systemJNI.TNaviGPSData_bIsCurrTimeValid_set(swigCPtr, this, value);
  }

  public boolean getBIsCurrTimeValid() {
    return navigation_systemJNI.TNaviGPSData_bIsCurrTimeValid_get(swigCPtr, this);
  }

  public void setBIsStationary(boolean value) {
    navigation_systemJNI.TNaviGPSData_bIsStationary_set(swigCPtr, this, value);
  }

  public boolean getBIsStationary() {
    return navigation_systemJNI.TNaviGPSData_bIsStationary_get(swigCPtr, this);
  }

  public void setIGPSValid(int value) {
    navigation_systemJNI.TNaviGPSData_iGPSValid_set(swigCPtr, this, value);
  }

  public int getIGPSValid() {
    return navigation_systemJNI.TNaviGPSData_iGPSValid_get(swigCPtr, this);
  }

  public void setEMatchedLinkState(enumMatchedLinkState value) {
    // value.swigValue() is evaluated before the native call, so passing null throws
    // NullPointerException and no native write happens.
    navigation_systemJNI.TNaviGPSData_eMatchedLinkState_set(swigCPtr, this, value.swigValue());
  }

  public enumMatchedLinkState getEMatchedLinkState() {
    // swigToEnum turns the integer stored natively back into an enumMatchedLinkState constant.
    return enumMatchedLinkState.swigToEnum(navigation_systemJNI.TNaviGPSData_eMatchedLinkState_get(swigCPtr, this));
  }

  public void setBUpdateGPSLocation(boolean value) {
    navigation_systemJNI.TNaviGPSData_bUpdateGPSLocation_set(swigCPtr, this, value);
  }

  public boolean getBUpdateGPSLocation() {
    return navigation_systemJNI.TNaviGPSData_bUpdateGPSLocation_get(swigCPtr, this);
  }

  public TNaviGPSData() {
    // Allocates a fresh native record that this wrapper owns and releases in delete or finalize.
    this(navigation_systemJNI.new_TNaviGPSData__SWIG_0(), true);
  }

  public TNaviGPSData(TNaviGPSData o) {
    // Builds a new owned native record from o's address; getCPtr yields 0 when o is null.
    this(navigation_systemJNI.new_TNaviGPSData__SWIG_1(getCPtr(o), o), true);
  }

}
