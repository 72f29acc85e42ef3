/*
 * Wraps one city record that lives behind a handle, with an integer id, a name and three double
 * values. Each setter and getter reads or writes that record through navigation_systemJNI, so the
 * Java object holds only the handle and an ownership flag. Records created by the public
 * constructors are owned and released by delete. Records returned by RegionCityInfoVector.get are
 * not owned, so their delete only zeroes the handle.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionCityInfo {
  /**
   * 0 after delete, or when the wrapper was built from a 0 handle.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionCityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionCityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Safe to call more than once in sequence. The second call sees swigCPtr at 0 and returns at
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionCityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setM_id(int value) {
    navigation_systemJNI.RegionCityInfo_m_id_set(swigCPtr, this, value);
  }
  
  public int getM_id() {
    return navigation_systemJNI.RegionCityInfo_m_id_get(swigCPtr, this);
  }
  
  public void setM_cityName(String value) {
    navigation_systemJNI.RegionCityInfo_m_cityName_set(swigCPtr, this, value);
  }
  
  public String getM_cityName() {
    return navigation_systemJNI.RegionCityInfo_m_cityName_get(swigCPtr, this);
  }
  
  /**
   * The name is kept as it appears in the accessor names on both sides.
   */
  public void setM_latitide(double value) {
    navigation_systemJNI.RegionCityInfo_m_latitide_set(swigCPtr, this, value);
  }
  
  public double getM_latitide() {
    return navigation_systemJNI.RegionCityInfo_m_latitide_get(swigCPtr, this);
  }
  
  public void setM_longitude(double value) {
    navigation_systemJNI.RegionCityInfo_m_longitude_set(swigCPtr, this, value);
  }
  
  public double getM_longitude() {
    return navigation_systemJNI.RegionCityInfo_m_longitude_get(swigCPtr, this);
  }
  
  /**
   * Stored as a double, so fractional values are passed through unchanged.
   */
  public void setM_timeZone(double value) {
    navigation_systemJNI.RegionCityInfo_m_timeZone_set(swigCPtr, this, value);
  }
  
  public double getM_timeZone() {
    return navigation_systemJNI.RegionCityInfo_m_timeZone_get(swigCPtr, this);
  }
  
  public RegionCityInfo() {
    this(navigation_systemJNI.new_RegionCityInfo__SWIG_0(), true);
  }
  
  /**
   * Copies the record behind other into a new, owned handle. A null other is sent as 0.
   */
  public RegionCityInfo(RegionCityInfo other) {
    this(navigation_systemJNI.new_RegionCityInfo__SWIG_1(RegionCityInfo.getCPtr(other), other), true);
  }
  
}
