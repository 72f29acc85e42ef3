/*
 * Wraps a growable list of PrayerTimingsCityInfo entries held behind the long handle swigCPtr, and
 * forwards every operation with that handle to navigation_systemJNI, so no elements are stored in
 * Java. Wrappers made by the public constructors own their handle and free it once, through
 * delete() or finalize(). Wrappers built with ownership false never free it.
 */
package com.norvetia.navigation.jni.wrap;

public class PrayerTimingsCityInfoVector {
  private transient long swigCPtr;
  /**
   * When true, delete() releases the underlying list. It is cleared before that release, so a
   * second delete() or a later finalize() frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected PrayerTimingsCityInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimingsCityInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimingsCityInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PrayerTimingsCityInfoVector() {
    this(navigation_systemJNI.new_PrayerTimingsCityInfoVector__SWIG_0(), true);
  }

  public PrayerTimingsCityInfoVector(long n) {
    this(navigation_systemJNI.new_PrayerTimingsCityInfoVector__SWIG_1(n), true);
  }

  public PrayerTimingsCityInfoVector(PrayerTimingsCityInfoVector rhs) {
    // The new wrapper owns its handle whatever ownership rhs has, and a null rhs passes handle 0.
    this(navigation_systemJNI.new_PrayerTimingsCityInfoVector__SWIG_2(PrayerTimingsCityInfoVector.getCPtr(rhs), rhs), true);
  }

  public long size() {
    return navigation_systemJNI.PrayerTimingsCityInfoVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.PrayerTimingsCityInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.PrayerTimingsCityInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.PrayerTimingsCityInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.PrayerTimingsCityInfoVector_clear(swigCPtr, this);
  }

  public void add(PrayerTimingsCityInfo x) {
    navigation_systemJNI.PrayerTimingsCityInfoVector_add(swigCPtr, this, PrayerTimingsCityInfo.getCPtr(x), x);
  }

  public PrayerTimingsCityInfo get(int i) {
    // The element wrapper is built with ownership false, so deleting or finalizing it frees
    // nothing.
    return new PrayerTimingsCityInfo(navigation_systemJNI.PrayerTimingsCityInfoVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, PrayerTimingsCityInfo val) {
    navigation_systemJNI.PrayerTimingsCityInfoVector_set(swigCPtr, this, i, PrayerTimingsCityInfo.getCPtr(val), val);
  }

}
