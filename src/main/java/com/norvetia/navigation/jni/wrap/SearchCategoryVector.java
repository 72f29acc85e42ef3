/*
 * Java view of a native vector of SearchCategory that is created, sized and edited through
 * navigation_systemJNI. The class stores only the native pointer and the ownership flag, so
 * size(), isEmpty() and get() read the native contents at the moment they are called. Elements
 * come back as non-owning SearchCategory wrappers.
 */
package com.norvetia.navigation.jni.wrap;

public class SearchCategoryVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SearchCategoryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SearchCategoryVector() {
    this(navigation_systemJNI.new_SearchCategoryVector__SWIG_0(), true);
  }

  public SearchCategoryVector(long n) {
    this(navigation_systemJNI.new_SearchCategoryVector__SWIG_1(n), true);
  }

  public SearchCategoryVector(SearchCategoryVector vec) {
    // Copies vec natively into a new vector owned by this wrapper.
    this(navigation_systemJNI.new_SearchCategoryVector__SWIG_2(SearchCategoryVector.getCPtr(vec), vec), true);
  }

  protected static long getCPtr(SearchCategoryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(SearchCategory x) {
    // Passes both the element's pointer and the element object, so the element stays reachable
    // during the native call.
    navigation_systemJNI.SearchCategoryVector_add(swigCPtr, this, SearchCategory.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.SearchCategoryVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.SearchCategoryVector_clear(swigCPtr, this);
  }

  /**
   * Frees the vector only when owned, then zeroes the pointer so later calls and finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchCategoryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Unlike the field getters in this package, there is no check for 0 here. Each call creates a
   * new Java object, so two calls for the same index give two distinct wrappers; compare them by
   * content, not by ==.
   */
  public SearchCategory get(int i) {
    return new SearchCategory(navigation_systemJNI.SearchCategoryVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.SearchCategoryVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.SearchCategoryVector_reserve(swigCPtr, this, n);
  }

  /**
   * The index is an int while size() returns a long.
   */
  public void set(int i, SearchCategory val) {
    navigation_systemJNI.SearchCategoryVector_set(swigCPtr, this, i, SearchCategory.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.SearchCategoryVector_size(swigCPtr, this);
  }

}
