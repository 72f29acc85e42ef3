/*
 * Wraps a native vector of CQRegionInfo through a long pointer, forwarding each operation to
 * navigation_systemJNI. Public constructors create a vector this wrapper owns; delete() frees it
 * only when owned, and finalize() calls delete().
 */
package com.norvetia.navigation.jni.wrap;

public class RegionVector {
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the native vector.
   */
  protected transient boolean swigCMemOwn;

  protected RegionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionVector obj) {
    // Null maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(CQRegionInfo x) {
    navigation_systemJNI.RegionVector_add(swigCPtr, this, CQRegionInfo.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.RegionVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RegionVector_clear(swigCPtr, this);
  }

  public RegionVector() {
    this(navigation_systemJNI.new_RegionVector__SWIG_0(), true);
  }

  public CQRegionInfo get(int i) {
    // The element wrapper is built with ownership false, so calling delete() on it never frees
    // native memory.
    return new CQRegionInfo(navigation_systemJNI.RegionVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RegionVector_isEmpty(swigCPtr, this);
  }

  public RegionVector(long n) {
    this(navigation_systemJNI.new_RegionVector__SWIG_1(n), true);
  }

  public void reserve(long n) {
    navigation_systemJNI.RegionVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, CQRegionInfo val) {
    navigation_systemJNI.RegionVector_set(swigCPtr, this, i, CQRegionInfo.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.RegionVector_size(swigCPtr, this);
  }

  public RegionVector(RegionVector other) {
    this(navigation_systemJNI.new_RegionVector__SWIG_2(RegionVector.getCPtr(other), other), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before freeing, so a second delete() skips the native free;
      // synchronized serialises concurrent callers.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionVector(swigCPtr);
      }
      // Zeroed even when not owned, which marks the wrapper as released.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
