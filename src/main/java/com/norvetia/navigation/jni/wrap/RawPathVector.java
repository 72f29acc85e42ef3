/*
 * Wraps a list of RawPath records behind a handle. size, capacity, reserve, clear and element
 * access are all forwarded to navigation_systemJNI. Constructors own the handle they create.
 * delete releases only an owned handle and then sets it to 0, so a repeated delete is a no-op.
 */
package com.norvetia.navigation.jni.wrap;

public class RawPathVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RawPathVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RawPathVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Runs at most one release per owned handle, because the flag is cleared first and the handle is
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RawPathVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RawPathVector() {
    this(navigation_systemJNI.new_RawPathVector__SWIG_0(), true);
  }
  
  public RawPathVector(RawPathVector other) {
    this(navigation_systemJNI.new_RawPathVector__SWIG_2(RawPathVector.getCPtr(other), other), true);
  }
  
  /**
   * The count comes back as a long, but get and set take an int index.
   */
  public long size() {
    return navigation_systemJNI.RawPathVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.RawPathVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.RawPathVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.RawPathVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.RawPathVector_clear(swigCPtr, this);
  }
  
  /**
   * x is passed as its handle. A null x becomes 0 through RawPath.getCPtr.
   */
  public void add(RawPath x) {
    navigation_systemJNI.RawPathVector_add(swigCPtr, this, RawPath.getCPtr(x), x);
  }
  
  /**
   * Unlike the field getters in RawPath, nothing checks for a 0 handle here, so a wrapper is
   * always returned. It has ownership false, so RawPath.delete on it only clears its field.
   */
  public RawPath get(int i) {
    long cPtr = navigation_systemJNI.RawPathVector_get(swigCPtr, this, i);
    return new RawPath(cPtr, false);
  }
  
  public void set(int i, RawPath val) {
    navigation_systemJNI.RawPathVector_set(swigCPtr, this, i, RawPath.getCPtr(val), val);
  }
  
  /**
   * Passes the count n to new_RawPathVector__SWIG_1 and owns the result.
   */
  public RawPathVector(long n) {
    this(navigation_systemJNI.new_RawPathVector__SWIG_1(n), true);
  }
  
}
