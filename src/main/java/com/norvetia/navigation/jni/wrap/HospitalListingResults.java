/*
 * Wraps a native list of HospitalListingResult records, with each operation forwarding this
 * wrapper's pointer to navigation_systemJNI. The three constructors create an owned empty list, a
 * list with an initial capacity, or a copy of another list. Elements go in through add or set and
 * are read back through get, size and isEmpty.
 */
package com.norvetia.navigation.jni.wrap;

public class HospitalListingResults {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected HospitalListingResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public HospitalListingResults() {
    this(navigation_systemJNI.new_HospitalListingResults__SWIG_0(), true);
  }

  public HospitalListingResults(long capacity) {
    this(navigation_systemJNI.new_HospitalListingResults__SWIG_1(capacity), true);
  }

  public HospitalListingResults(HospitalListingResults other) {
    this(navigation_systemJNI.new_HospitalListingResults__SWIG_2(HospitalListingResults.getCPtr(other), other), true);
  }

  /**
   * Maps a null wrapper to pointer 0, so callers can pass null through to native code.
   */
  protected static long getCPtr(HospitalListingResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that an explicit call and the finalizer cannot both see a nonzero pointer and
   * free the native list twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_HospitalListingResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The wrapper x is passed along with its pointer, which keeps it reachable during the native
   * call so its finalizer cannot free the record mid-call.
   */
  public void add(HospitalListingResult x) {
    navigation_systemJNI.HospitalListingResults_add(swigCPtr, this, HospitalListingResult.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.HospitalListingResults_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.HospitalListingResults_clear(swigCPtr, this);
  }

  /**
   * The element wrapper is made with ownership false, so its delete skips
   * delete_HospitalListingResult. The index is an int, while size() returns a long.
   */
  public HospitalListingResult get(int i) {
    return new HospitalListingResult(navigation_systemJNI.HospitalListingResults_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.HospitalListingResults_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.HospitalListingResults_reserve(swigCPtr, this, n);
  }

  /**
   * Passes the native pointer of val, so a null val arrives as pointer 0.
   */
  public void set(int i, HospitalListingResult val) {
    navigation_systemJNI.HospitalListingResults_set(swigCPtr, this, i, HospitalListingResult.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.HospitalListingResults_size(swigCPtr, this);
  }

}
