/*
 * Wraps a native list of ImageSpecifier entries. Indexed get and set, add, clear, and the size and
 * capacity queries all run in native code through navigation_systemJNI. get wraps each element
 * without ownership, so the list itself stays responsible for freeing it.
 */
package com.norvetia.navigation.jni.wrap;

public class ImageSpecifierVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageSpecifierVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageSpecifierVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ImageSpecifierVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageSpecifier get(int index) {
    // The false flag means deleting or finalizing the returned wrapper never frees the list's
    // element.
    return new ImageSpecifier(navigation_systemJNI.ImageSpecifierVector_get(swigCPtr, this, index), false);
  }

  public void set(int index, ImageSpecifier value) {
    // Passes both the element's address and its wrapper, with 0 standing for a null value.
    navigation_systemJNI.ImageSpecifierVector_set(swigCPtr, this, index, ImageSpecifier.getCPtr(value), value);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ImageSpecifierVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ImageSpecifierVector_clear(swigCPtr, this);
  }

  public void add(ImageSpecifier value) {
    navigation_systemJNI.ImageSpecifierVector_add(swigCPtr, this, ImageSpecifier.getCPtr(value), value);
  }

  public ImageSpecifierVector() {
    this(navigation_systemJNI.new_ImageSpecifierVector__SWIG_0(), true);
  }

  public ImageSpecifierVector(long capacity) {
    this(navigation_systemJNI.new_ImageSpecifierVector__SWIG_1(capacity), true);
  }

  public ImageSpecifierVector(ImageSpecifierVector obj) {
    this(navigation_systemJNI.new_ImageSpecifierVector__SWIG_2(ImageSpecifierVector.getCPtr(obj), obj), true);
  }

  /**
   * Size comes back as a long, so callers looping with the int index that get and set take must
   * narrow it.
   */
  public long size() {
    return navigation_systemJNI.ImageSpecifierVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.ImageSpecifierVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.ImageSpecifierVector_reserve(swigCPtr, this, n);
  }

}
