/*
 * Wraps a native list of ImageSpecifierForTourism records, with each list operation forwarding
 * this wrapper's pointer to navigation_systemJNI. The constructors create an owned empty list, a
 * list from a capacity value, or a copy of another list. add and set pass element pointers in, and
 * get returns non-owning element wrappers.
 */
package com.norvetia.navigation.jni.wrap;

public class ImageSpecifierTourismVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The protected constructor lets other wrappers wrap a native list without owning it.
   */
  protected ImageSpecifierTourismVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ImageSpecifierTourismVector() {
    this(navigation_systemJNI.new_ImageSpecifierTourismVector__SWIG_0(), true);
  }

  public ImageSpecifierTourismVector(long capacity) {
    this(navigation_systemJNI.new_ImageSpecifierTourismVector__SWIG_1(capacity), true);
  }

  public ImageSpecifierTourismVector(ImageSpecifierTourismVector other) {
    this(navigation_systemJNI.new_ImageSpecifierTourismVector__SWIG_2(ImageSpecifierTourismVector.getCPtr(other), other), true);
  }

  /**
   * Maps null to 0, so a null vector argument reaches native code as pointer 0.
   */
  protected static long getCPtr(ImageSpecifierTourismVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that an explicit delete and the finalizer cannot both free the native list.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ImageSpecifierTourismVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passing x with its pointer keeps the element wrapper reachable for the whole native call.
   */
  public void add(ImageSpecifierForTourism x) {
    navigation_systemJNI.ImageSpecifierTourismVector_add(swigCPtr, this, ImageSpecifierForTourism.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.ImageSpecifierTourismVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ImageSpecifierTourismVector_clear(swigCPtr, this);
  }

  /**
   * The result is built with ownership false, so deleting it never calls
   * delete_ImageSpecifierForTourism.
   */
  public ImageSpecifierForTourism get(int i) {
    return new ImageSpecifierForTourism(navigation_systemJNI.ImageSpecifierTourismVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ImageSpecifierTourismVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.ImageSpecifierTourismVector_reserve(swigCPtr, this, n);
  }

  /**
   * The index is an int while size() returns a long, so callers converting from size() must narrow
   * it.
   */
  public void set(int i, ImageSpecifierForTourism val) {
    navigation_systemJNI.ImageSpecifierTourismVector_set(swigCPtr, this, i, ImageSpecifierForTourism.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.ImageSpecifierTourismVector_size(swigCPtr, this);
  }

}
