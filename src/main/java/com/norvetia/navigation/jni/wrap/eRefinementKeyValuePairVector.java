/*
 * Wraps a native vector of refinement pairs, exposing size, capacity and element access through
 * native calls keyed by the stored pointer. Wrappers built by the public constructors own their
 * native vector and free it in delete or finalization. getCPtr yields 0 for a null wrapper.
 */
package com.norvetia.navigation.jni.wrap;

public class eRefinementKeyValuePairVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected eRefinementKeyValuePairVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(eRefinementKeyValuePairVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_eRefinementKeyValuePairVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public eRefinementKeyValuePairVector() {
    this(navigation_systemJNI.new_eRefinementKeyValuePairVector__SWIG_0(), true);
  }

  public eRefinementKeyValuePairVector(long n) {
    this(navigation_systemJNI.new_eRefinementKeyValuePairVector__SWIG_1(n), true);
  }

  public eRefinementKeyValuePairVector(eRefinementKeyValuePairVector other) {
    this(navigation_systemJNI.new_eRefinementKeyValuePairVector__SWIG_2(getCPtr(other), other), true);
  }

  public long size() {
    // Each call passes this along with the pointer, which keeps the wrapper reachable during the
    // native call so its finalizer cannot free the vector mid-call.
    return navigation_systemJNI.eRefinementKeyValuePairVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.eRefinementKeyValuePairVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.eRefinementKeyValuePairVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.eRefinementKeyValuePairVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.eRefinementKeyValuePairVector_clear(swigCPtr, this);
  }

  public void add(eRefinementKeyValuePair x) {
    navigation_systemJNI.eRefinementKeyValuePairVector_add(swigCPtr, this, eRefinementKeyValuePair.getCPtr(x), x);
  }

  public eRefinementKeyValuePair get(int i) {
    // The element wrapper is built with ownership false, so deleting or finalizing it never frees
    // the element; the vector keeps ownership.
    return new eRefinementKeyValuePair(navigation_systemJNI.eRefinementKeyValuePairVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, eRefinementKeyValuePair val) {
    // Like add, this passes the element's raw pointer, and getCPtr turns a null val into 0.
    navigation_systemJNI.eRefinementKeyValuePairVector_set(swigCPtr, this, i, eRefinementKeyValuePair.getCPtr(val), val);
  }

}
