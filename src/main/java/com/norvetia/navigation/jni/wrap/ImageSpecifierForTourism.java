/*
 * Wraps a native record holding two ints, an offset and a size. Each value is read and written
 * through navigation_systemJNI on every call and is not cached in Java.
 */
package com.norvetia.navigation.jni.wrap;

public class ImageSpecifierForTourism {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Ownership false marks a wrapper that must not free its pointer, as with elements returned by
   * ImageSpecifierTourismVector.get.
   */
  protected ImageSpecifierForTourism(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ImageSpecifierForTourism() {
    this(navigation_systemJNI.new_ImageSpecifierForTourism__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the pointer returned for the copy, while other keeps whatever ownership
   * it had.
   */
  public ImageSpecifierForTourism(ImageSpecifierForTourism other) {
    this(navigation_systemJNI.new_ImageSpecifierForTourism__SWIG_1(ImageSpecifierForTourism.getCPtr(other), other), true);
  }

  protected static long getCPtr(ImageSpecifierForTourism obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native record, but every wrapper zeroes its pointer, so later
   * calls to delete or finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ImageSpecifierForTourism(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes straight to native memory through this wrapper's pointer.
   */
  public void setM_offset(int m_offset) {
    navigation_systemJNI.ImageSpecifierForTourism_m_offset_set(swigCPtr, this, m_offset);
  }

  public int getM_offset() {
    return navigation_systemJNI.ImageSpecifierForTourism_m_offset_get(swigCPtr, this);
  }

  public void setM_size(int m_size) {
    navigation_systemJNI.ImageSpecifierForTourism_m_size_set(swigCPtr, this, m_size);
  }

  public int getM_size() {
    return navigation_systemJNI.ImageSpecifierForTourism_m_size_get(swigCPtr, this);
  }

}
