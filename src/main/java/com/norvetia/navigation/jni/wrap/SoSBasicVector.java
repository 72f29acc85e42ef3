/*
 * Growable list of SoSBasic records behind the handle swigCPtr, and every list operation is
 * forwarded to navigation_systemJNI with that handle. Ownership and release follow the same rules
 * as SoSBasic: an owned handle is freed once, by delete() or finalize(), and a non-owning one
 * never is.
 */
package com.norvetia.navigation.jni.wrap;

public class SoSBasicVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SoSBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoSBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SoSBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SoSBasicVector() {
    this(navigation_systemJNI.new_SoSBasicVector__SWIG_0(), true);
  }

  public SoSBasicVector(long n) {
    this(navigation_systemJNI.new_SoSBasicVector__SWIG_1(n), true);
  }

  public SoSBasicVector(SoSBasicVector rhs) {
    this(navigation_systemJNI.new_SoSBasicVector__SWIG_2(SoSBasicVector.getCPtr(rhs), rhs), true);
  }

  public long size() {
    return navigation_systemJNI.SoSBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.SoSBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.SoSBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.SoSBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.SoSBasicVector_clear(swigCPtr, this);
  }

  public void add(SoSBasic x) {
    // Only x's handle is passed, so a null x sends handle 0.
    navigation_systemJNI.SoSBasicVector_add(swigCPtr, this, SoSBasic.getCPtr(x), x);
  }

  public SoSBasic get(int i) {
    // The element wrapper does not own its record, so calling delete() on it only zeroes its own
    // handle and frees nothing.
    return new SoSBasic(navigation_systemJNI.SoSBasicVector_get(swigCPtr, this, i), false);
  }

  /**
   * Indices are int here, while size() and capacity() return long.
   */
  public void set(int i, SoSBasic val) {
    navigation_systemJNI.SoSBasicVector_set(swigCPtr, this, i, SoSBasic.getCPtr(val), val);
  }

}
