/*
 * Wraps a native PrayerTimingsCityInfo record with an integer m_id, doubles m_latitide,
 * m_longitude and m_timeZone, and an m_cityName string. All fields live in native memory and are
 * read or written through navigation_systemJNI. Wrappers made by the public constructors own and
 * free their native object. Wrappers built through the protected constructor follow the ownership
 * flag they are given.
 */
package com.norvetia.navigation.jni.wrap;

public class PrayerTimingsCityInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimingsCityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a missing argument reaches native code as a zero address.
   */
  protected static long getCPtr(PrayerTimingsCityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete, so a second call, including one from finalize,
   * cannot free the same object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimingsCityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_id(int value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_id_set(swigCPtr, this, value);
  }

  public int getM_id() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_id_get(swigCPtr, this);
  }

  public void setM_latitide(double value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_latitide_set(swigCPtr, this, value);
  }

  public double getM_latitide() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_latitide_get(swigCPtr, this);
  }

  public void setM_longitude(double value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_longitude_set(swigCPtr, this, value);
  }

  public double getM_longitude() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_longitude_get(swigCPtr, this);
  }

  public void setM_cityName(String value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_cityName_set(swigCPtr, this, value);
  }

  public String getM_cityName() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_cityName_get(swigCPtr, this);
  }

  public void setM_timeZone(double value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_timeZone_set(swigCPtr, this, value);
  }

  public double getM_timeZone() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_timeZone_get(swigCPtr, this);
  }

  public PrayerTimingsCityInfo() {
    this(navigation_systemJNI.new_PrayerTimingsCityInfo__SWIG_0(), true);
  }

  public PrayerTimingsCityInfo(PrayerTimingsCityInfo aPrayerTimingsCityInfo) {
    // Creates a new owned native object from the given record's pointer.
    this(navigation_systemJNI.new_PrayerTimingsCityInfo__SWIG_1(PrayerTimingsCityInfo.getCPtr(aPrayerTimingsCityInfo), aPrayerTimingsCityInfo), true);
  }

}
