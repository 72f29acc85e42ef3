/*
 * Pairs a minimum squared distance with a CQLocation, both held behind a handle and accessed
 * through navigation_systemJNI.
 */
package com.norvetia.navigation.jni.wrap;

public class LocationDetails {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected LocationDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(LocationDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared first and the handle zeroed afterwards, so
   * later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_LocationDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setM_fMinSquareDistance(double value) {
    navigation_systemJNI.LocationDetails_m_fMinSquareDistance_set(swigCPtr, this, value);
  }
  
  public double getM_fMinSquareDistance() {
    return navigation_systemJNI.LocationDetails_m_fMinSquareDistance_get(swigCPtr, this);
  }
  
  /**
   * Passes value's handle plus the wrapper itself; a null value becomes handle 0.
   */
  public void setM_oLocation(CQLocation value) {
    navigation_systemJNI.LocationDetails_m_oLocation_set(swigCPtr, this, CQLocation.getCPtr(value), value);
  }
  
  /**
   * Returns null for handle 0. Otherwise it returns a non-owning CQLocation, so deleting or
   * finalizing that wrapper never releases the location.
   */
  public CQLocation getM_oLocation() {
    long cPtr = navigation_systemJNI.LocationDetails_m_oLocation_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CQLocation(cPtr, false);
  }
  
  public LocationDetails() {
    this(navigation_systemJNI.new_LocationDetails__SWIG_0(), true);
  }
  
  public LocationDetails(LocationDetails oOther) {
    this(navigation_systemJNI.new_LocationDetails__SWIG_1(LocationDetails.getCPtr(oOther), oOther), true);
  }
  
}
