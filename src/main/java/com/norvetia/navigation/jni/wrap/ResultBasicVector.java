/*
 * Wraps a native vector of ResultBasic records, forwarding size, capacity, element access and
 * mutation to navigation_systemJNI with the held pointer. add() and set() pass both the element's
 * pointer and the element wrapper itself. get() returns a wrapper that does not own its record.
 * delete() frees the vector only when this wrapper owns it, and finalize() calls delete().
 */
package com.norvetia.navigation.jni.wrap;

public class ResultBasicVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResultBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ResultBasic x) {
    navigation_systemJNI.ResultBasicVector_add(swigCPtr, this, ResultBasic.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.ResultBasicVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ResultBasicVector_clear(swigCPtr, this);
  }

  public ResultBasicVector() {
    this(navigation_systemJNI.new_ResultBasicVector__SWIG_0(), true);
  }

  public ResultBasic get(int i) {
    // Because ownership is false, deleting the returned ResultBasic only zeroes its pointer and
    // leaves native memory untouched.
    return new ResultBasic(navigation_systemJNI.ResultBasicVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ResultBasicVector_isEmpty(swigCPtr, this);
  }

  public ResultBasicVector(long n) {
    this(navigation_systemJNI.new_ResultBasicVector__SWIG_1(n), true);
  }

  public void reserve(long n) {
    navigation_systemJNI.ResultBasicVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, ResultBasic val) {
    navigation_systemJNI.ResultBasicVector_set(swigCPtr, this, i, ResultBasic.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.ResultBasicVector_size(swigCPtr, this);
  }

  public ResultBasicVector(ResultBasicVector other) {
    this(navigation_systemJNI.new_ResultBasicVector__SWIG_2(ResultBasicVector.getCPtr(other), other), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership drops to false before the native free, so calling delete() twice frees only
      // once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ResultBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
