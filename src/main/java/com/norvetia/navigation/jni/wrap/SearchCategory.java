/*
 * Wraps a native category filter made of one main POI type and a vector of POI sub-types. The Java
 * side keeps only the pointer and the ownership flag, and every accessor is a single
 * navigation_systemJNI call. Getters hand back wrappers that do not own their native objects.
 */
package com.norvetia.navigation.jni.wrap;

public class SearchCategory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SearchCategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SearchCategory() {
    this(navigation_systemJNI.new_SearchCategory__SWIG_0(), true);
  }

  public SearchCategory(SearchCategory filter) {
    // Builds an owned, separate native copy of filter through the native copy constructor.
    this(navigation_systemJNI.new_SearchCategory__SWIG_1(SearchCategory.getCPtr(filter), filter), true);
  }

  protected static long getCPtr(SearchCategory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when owned and then zeroes the pointer, so repeated calls are
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchCategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CQPOIType getMainCategory() {
    // A pointer of 0 becomes null; otherwise the CQPOIType is made with ownership false.
    long cPtr = navigation_systemJNI.SearchCategory_mainCategory_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CQPOIType(cPtr, false);
  }

  public PoiTypeVector getSubCategories() {
    long cPtr = navigation_systemJNI.SearchCategory_subCategories_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PoiTypeVector(cPtr, false);
  }

  public void setMainCategory(CQPOIType mainCategory) {
    // A null mainCategory is passed as pointer 0.
    navigation_systemJNI.SearchCategory_mainCategory_set(swigCPtr, this, CQPOIType.getCPtr(mainCategory), mainCategory);
  }

  public void setSubCategories(PoiTypeVector subCategories) {
    navigation_systemJNI.SearchCategory_subCategories_set(swigCPtr, this, PoiTypeVector.getCPtr(subCategories), subCategories);
  }

}
