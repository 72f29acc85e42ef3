/*
 * Wraps a native vector of search-type values stored natively as ints. add() and set() convert
 * each eSearch_Type with swigValue(), and get() maps the int back through eSearch_Type.swigToEnum.
 * Other calls forward directly to navigation_systemJNI with the held pointer. delete() frees the
 * vector only when this wrapper owns it.
 */
package com.norvetia.navigation.jni.wrap;

public class ResultTypeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResultTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(eSearch_Type x) {
    // A null element throws NullPointerException here before reaching native code, so the vector
    // never receives a missing value.
    navigation_systemJNI.ResultTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public long capacity() {
    return navigation_systemJNI.ResultTypeVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ResultTypeVector_clear(swigCPtr, this);
  }

  public ResultTypeVector() {
    this(navigation_systemJNI.new_ResultTypeVector__SWIG_0(), true);
  }

  public eSearch_Type get(int i) {
    return eSearch_Type.swigToEnum(navigation_systemJNI.ResultTypeVector_get(swigCPtr, this, i));
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ResultTypeVector_isEmpty(swigCPtr, this);
  }

  public ResultTypeVector(long n) {
    this(navigation_systemJNI.new_ResultTypeVector__SWIG_1(n), true);
  }

  public void reserve(long n) {
    navigation_systemJNI.ResultTypeVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, eSearch_Type val) {
    navigation_systemJNI.ResultTypeVector_set(swigCPtr, this, i, val.swigValue());
  }

  public long size() {
    return navigation_systemJNI.ResultTypeVector_size(swigCPtr, this);
  }

  public ResultTypeVector(ResultTypeVector other) {
    // A null other becomes pointer 0 via getCPtr.
    this(navigation_systemJNI.new_ResultTypeVector__SWIG_2(ResultTypeVector.getCPtr(other), other), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before the native free, so later calls skip it.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ResultTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
