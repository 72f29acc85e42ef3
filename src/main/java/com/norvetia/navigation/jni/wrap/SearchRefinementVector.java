/*
 * Java view of a native vector of CSearchRefinement. The vector is created, sized and edited
 * through navigation_systemJNI calls, and the class stores only the pointer and the ownership
 * flag, so size() and get() reflect the native contents at call time. Elements are returned as
 * wrappers that do not own their native objects.
 */
package com.norvetia.navigation.jni.wrap;

public class SearchRefinementVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SearchRefinementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SearchRefinementVector() {
    this(navigation_systemJNI.new_SearchRefinementVector__SWIG_0(), true);
  }

  public SearchRefinementVector(long n) {
    // Creates the vector through the native constructor that takes a count n.
    this(navigation_systemJNI.new_SearchRefinementVector__SWIG_1(n), true);
  }

  public SearchRefinementVector(SearchRefinementVector vec) {
    // Makes an owned native copy of vec.
    this(navigation_systemJNI.new_SearchRefinementVector__SWIG_2(SearchRefinementVector.getCPtr(vec), vec), true);
  }

  protected static long getCPtr(SearchRefinementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(CSearchRefinement x) {
    // Passing x beside its pointer keeps it reachable while the native side takes the element.
    navigation_systemJNI.SearchRefinementVector_add(swigCPtr, this, CSearchRefinement.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.SearchRefinementVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.SearchRefinementVector_clear(swigCPtr, this);
  }

  /**
   * Frees the vector only when owned, then zeroes the pointer, so repeated calls and finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchRefinementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Has no check for pointer 0, and each call makes a new wrapper, so two calls for one index are
   * not == to each other.
   */
  public CSearchRefinement get(int i) {
    return new CSearchRefinement(navigation_systemJNI.SearchRefinementVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.SearchRefinementVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.SearchRefinementVector_reserve(swigCPtr, this, n);
  }

  /**
   * The index is an int while size() and capacity() are longs.
   */
  public void set(int i, CSearchRefinement val) {
    navigation_systemJNI.SearchRefinementVector_set(swigCPtr, this, i, CSearchRefinement.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.SearchRefinementVector_size(swigCPtr, this);
  }

}
