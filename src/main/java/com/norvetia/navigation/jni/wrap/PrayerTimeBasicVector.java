/*
 * Java handle for a native list of PrayerTimeBasic entries; every method forwards the stored
 * pointer to navigation_systemJNI, and elements come back as borrowed PrayerTimeBasic wrappers.
 */
package com.norvetia.navigation.jni.wrap;

public class PrayerTimeBasicVector {
  /**
   * Pointer to the native list; delete() sets it to 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimeBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list becomes pointer 0, which the copy constructor below passes on.
   */
  protected static long getCPtr(PrayerTimeBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimeBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return navigation_systemJNI.PrayerTimeBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.PrayerTimeBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.PrayerTimeBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.PrayerTimeBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.PrayerTimeBasicVector_clear(swigCPtr, this);
  }

  public void add(PrayerTimeBasic x) {
    navigation_systemJNI.PrayerTimeBasicVector_add(swigCPtr, this, PrayerTimeBasic.getCPtr(x), x);
  }

  /**
   * Wraps element i with ownership false, so deleting or finalizing the returned PrayerTimeBasic
   * does not free list storage; the index is an int while size() returns a long.
   */
  public PrayerTimeBasic get(int i) {
    return new PrayerTimeBasic(navigation_systemJNI.PrayerTimeBasicVector_get(swigCPtr, this, i), false);
  }

  /**
   * Replaces element i using val's native pointer, 0 for null.
   */
  public void set(int i, PrayerTimeBasic val) {
    navigation_systemJNI.PrayerTimeBasicVector_set(swigCPtr, this, i, PrayerTimeBasic.getCPtr(val), val);
  }

  public PrayerTimeBasicVector() {
    this(navigation_systemJNI.new_PrayerTimeBasicVector__SWIG_0(), true);
  }

  /**
   * Creates an owned native list from count n.
   */
  public PrayerTimeBasicVector(long n) {
    this(navigation_systemJNI.new_PrayerTimeBasicVector__SWIG_1(n), true);
  }

  public PrayerTimeBasicVector(PrayerTimeBasicVector other) {
    this(navigation_systemJNI.new_PrayerTimeBasicVector__SWIG_2(PrayerTimeBasicVector.getCPtr(other), other), true);
  }

}
