/*
 * Exposes a list of IntPair values held behind a handle. Every list operation forwards that handle
 * to navigation_systemJNI, and elements come back as wrappers that do not own their storage.
 */
package com.norvetia.navigation.jni.wrap;

public class IntPairVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IntPairVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IntPairVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared first and the handle zeroed afterwards, so
   * later calls and finalize find 0 and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_IntPairVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public IntPairVector() {
    this(navigation_systemJNI.new_IntPairVector__SWIG_0(), true);
  }
  
  public IntPairVector(long n) {
    this(navigation_systemJNI.new_IntPairVector__SWIG_1(n), true);
  }
  
  public IntPairVector(IntPairVector other) {
    this(navigation_systemJNI.new_IntPairVector__SWIG_2(IntPairVector.getCPtr(other), other), true);
  }
  
  public long capacity() {
    return navigation_systemJNI.IntPairVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.IntPairVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.IntPairVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.IntPairVector_clear(swigCPtr, this);
  }
  
  /**
   * Passes both the element's handle and the wrapper itself; a null x becomes handle 0 through
   * getCPtr.
   */
  public void add(IntPair x) {
    navigation_systemJNI.IntPairVector_add(swigCPtr, this, IntPair.getCPtr(x), x);
  }
  
  /**
   * The returned IntPair is built with ownership false, so deleting or finalizing it only drops
   * the handle and never releases the element.
   */
  public IntPair get(int i) {
    return new IntPair(navigation_systemJNI.IntPairVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, IntPair val) {
    navigation_systemJNI.IntPairVector_set(swigCPtr, this, i, IntPair.getCPtr(val), val);
  }
  
  public long size() {
    return navigation_systemJNI.IntPairVector_size(swigCPtr, this);
  }
  
}
