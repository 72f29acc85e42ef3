/*
 * Java handle for a native list of CQPOIType entries; size, capacity, reserve, clear and element
 * access all go through navigation_systemJNI with the stored pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class PoiTypeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PoiTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PoiTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list only if owned, then zeroes the pointer so a repeated call or a later
   * finalize skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PoiTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return navigation_systemJNI.PoiTypeVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.PoiTypeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.PoiTypeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.PoiTypeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.PoiTypeVector_clear(swigCPtr, this);
  }

  public void add(CQPOIType x) {
    navigation_systemJNI.PoiTypeVector_add(swigCPtr, this, CQPOIType.getCPtr(x), x);
  }

  /**
   * Returns element i wrapped as a CQPOIType created with ownership false; the list keeps owning
   * its storage.
   */
  public CQPOIType get(int i) {
    return new CQPOIType(navigation_systemJNI.PoiTypeVector_get(swigCPtr, this, i), false);
  }

  /**
   * Sends val's native pointer together with val to replace the element at index i.
   */
  public void set(int i, CQPOIType val) {
    navigation_systemJNI.PoiTypeVector_set(swigCPtr, this, i, CQPOIType.getCPtr(val), val);
  }

  public PoiTypeVector() {
    this(navigation_systemJNI.new_PoiTypeVector__SWIG_0(), true);
  }

  /**
   * Owned list built natively from count n, passed as a long.
   */
  public PoiTypeVector(long n) {
    this(navigation_systemJNI.new_PoiTypeVector__SWIG_1(n), true);
  }

  public PoiTypeVector(PoiTypeVector other) {
    this(navigation_systemJNI.new_PoiTypeVector__SWIG_2(PoiTypeVector.getCPtr(other), other), true);
  }

}
