/*
 * Exposes a list of ints held behind a handle, with each operation forwarded to
 * navigation_systemJNI. Unlike IntPairVector, values cross as plain ints, so nothing it returns
 * needs releasing.
 */
package com.norvetia.navigation.jni.wrap;

public class IntVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared before the release call and the handle set to
   * 0 after it, so a second delete or a later finalize finds 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public IntVector() {
    this(navigation_systemJNI.new_IntVector__SWIG_0(), true);
  }
  
  public IntVector(long n) {
    this(navigation_systemJNI.new_IntVector__SWIG_1(n), true);
  }
  
  /**
   * Copies other through its handle; getCPtr turns a null other into 0.
   */
  public IntVector(IntVector other) {
    this(navigation_systemJNI.new_IntVector__SWIG_2(IntVector.getCPtr(other), other), true);
  }
  
  public long capacity() {
    return navigation_systemJNI.IntVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.IntVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.IntVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.IntVector_clear(swigCPtr, this);
  }
  
  public void add(int x) {
    navigation_systemJNI.IntVector_add(swigCPtr, this, x);
  }
  
  public int get(int i) {
    return navigation_systemJNI.IntVector_get(swigCPtr, this, i);
  }
  
  public void set(int i, int val) {
    navigation_systemJNI.IntVector_set(swigCPtr, this, i, val);
  }
  
  public long size() {
    return navigation_systemJNI.IntVector_size(swigCPtr, this);
  }
  
}
