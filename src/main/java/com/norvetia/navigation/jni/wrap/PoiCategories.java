/*
 * Java handle for a native category record holding a category string, a count and an array of
 * category ids, each accessed through navigation_systemJNI with the stored pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class PoiCategories {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PoiCategories(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PoiCategories obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only records this object owns, then zeroes the pointer so later calls, including from
   * finalize, skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PoiCategories(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_Category(SWIGTYPE_p_std__string value) {
    navigation_systemJNI.PoiCategories_m_Category_set(swigCPtr, this, SWIGTYPE_p_std__string.getCPtr(value));
  }

  /**
   * Returns null when the native side gives pointer 0, otherwise an opaque handle over that
   * address.
   */
  public SWIGTYPE_p_std__string getM_Category() {
    long cPtr = navigation_systemJNI.PoiCategories_m_Category_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__string(cPtr, false);
  }

  public void setM_CategoryCount(int value) {
    navigation_systemJNI.PoiCategories_m_CategoryCount_set(swigCPtr, this, value);
  }

  public int getM_CategoryCount() {
    return navigation_systemJNI.PoiCategories_m_CategoryCount_get(swigCPtr, this);
  }

  public void setM_CategoryId(int[] value) {
    navigation_systemJNI.PoiCategories_m_CategoryId_set(swigCPtr, this, value);
  }

  public int[] getM_CategoryId() {
    return navigation_systemJNI.PoiCategories_m_CategoryId_get(swigCPtr, this);
  }

  /**
   * Both public constructors own their native record; the copy form takes obj's pointer, 0 for
   * null.
   */
  public PoiCategories() {
    this(navigation_systemJNI.new_PoiCategories__SWIG_0(), true);
  }

  public PoiCategories(PoiCategories obj) {
    this(navigation_systemJNI.new_PoiCategories__SWIG_1(PoiCategories.getCPtr(obj), obj), true);
  }

}
