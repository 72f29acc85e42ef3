/*
 * Wraps a native PrayerTimeList that holds two strings, NextPrayerString and PrayersString.
 * navigation_systemJNI converts each between Java and native form on every get or set.
 */
package com.norvetia.navigation.jni.wrap;

public class PrayerTimeList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees owned memory once, then zeroes the pointer so repeated calls and the finalizer do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNextPrayerString(String value) {
    navigation_systemJNI.PrayerTimeList_NextPrayerString_set(swigCPtr, this, value);
  }

  public String getNextPrayerString() {
    return navigation_systemJNI.PrayerTimeList_NextPrayerString_get(swigCPtr, this);
  }

  public void setPrayersString(String value) {
    navigation_systemJNI.PrayerTimeList_PrayersString_set(swigCPtr, this, value);
  }

  public String getPrayersString() {
    return navigation_systemJNI.PrayerTimeList_PrayersString_get(swigCPtr, this);
  }

  public PrayerTimeList() {
    this(navigation_systemJNI.new_PrayerTimeList__SWIG_0(), true);
  }

  public PrayerTimeList(PrayerTimeList aPrayerTimeList) {
    // Builds a new owned native object from the given list's pointer, or from 0 when the argument
    // is null.
    this(navigation_systemJNI.new_PrayerTimeList__SWIG_1(PrayerTimeList.getCPtr(aPrayerTimeList), aPrayerTimeList), true);
  }

}
