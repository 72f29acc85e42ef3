/*
 * Wraps a native record of nine int fields and one String, sJvPath, and moves each value across
 * JNI with its own native get or set call. Ownership follows swigCMemOwn. Records made through the
 * public constructors are owned and freed once by delete, while records wrapped through the
 * protected constructor with cMemoryOwn false are never freed by this class.
 */
package com.norvetia.navigation.jni.wrap;

public class t_RouteJV {
  /**
   * Raw native address read by getCPtr, which yields 0 both for a null wrapper and for one already
   * deleted.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected t_RouteJV(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_RouteJV() {
    this(navigation_systemJNI.new_t_RouteJV__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the record returned by the native copy call, whatever other's ownership
   * flag is.
   */
  public t_RouteJV(t_RouteJV other) {
    this(navigation_systemJNI.new_t_RouteJV__SWIG_1(t_RouteJV.getCPtr(other), other), true);
  }

  protected static long getCPtr(t_RouteJV obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this runs, swigCPtr is 0 whether or not the record was owned, so a borrowed record is
   * detached without being freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_RouteJV(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    // Delegates to delete, which does nothing on a wrapper already deleted, so an explicit delete
    // followed by collection frees the record only once.
    delete();
  }

  public int getIDistanceOFF() {
    return navigation_systemJNI.t_RouteJV_iDistanceOFF_get(swigCPtr, this);
  }

  public int getIDistanceON() {
    return navigation_systemJNI.t_RouteJV_iDistanceON_get(swigCPtr, this);
  }

  public int getINightOffset() {
    return navigation_systemJNI.t_RouteJV_iNightOffset_get(swigCPtr, this);
  }

  public int getINightSize() {
    return navigation_systemJNI.t_RouteJV_iNightSize_get(swigCPtr, this);
  }

  public int getIOffset() {
    return navigation_systemJNI.t_RouteJV_iOffset_get(swigCPtr, this);
  }

  public int getISize() {
    return navigation_systemJNI.t_RouteJV_iSize_get(swigCPtr, this);
  }

  public int getIUnzipsize() {
    return navigation_systemJNI.t_RouteJV_iUnzipsize_get(swigCPtr, this);
  }

  public int getLJVLinkIndex() {
    return navigation_systemJNI.t_RouteJV_lJVLinkIndex_get(swigCPtr, this);
  }

  public int getLLinkIndex() {
    return navigation_systemJNI.t_RouteJV_lLinkIndex_get(swigCPtr, this);
  }

  public String getSJvPath() {
    return navigation_systemJNI.t_RouteJV_sJvPath_get(swigCPtr, this);
  }

  public void setIDistanceOFF(int value) {
    navigation_systemJNI.t_RouteJV_iDistanceOFF_set(swigCPtr, this, value);
  }

  public void setIDistanceON(int value) {
    navigation_systemJNI.t_RouteJV_iDistanceON_set(swigCPtr, this, value);
  }

  public void setINightOffset(int value) {
    navigation_systemJNI.t_RouteJV_iNightOffset_set(swigCPtr, this, value);
  }

  public void setINightSize(int value) {
    navigation_systemJNI.t_RouteJV_iNightSize_set(swigCPtr, this, value);
  }

  public void setIOffset(int value) {
    navigation_systemJNI.t_RouteJV_iOffset_set(swigCPtr, this, value);
  }

  public void setISize(int value) {
    navigation_systemJNI.t_RouteJV_iSize_set(swigCPtr, this, value);
  }

  public void setIUnzipsize(int value) {
    navigation_systemJNI.t_RouteJV_iUnzipsize_set(swigCPtr, this, value);
  }

  public void setLJVLinkIndex(int value) {
    navigation_systemJNI.t_RouteJV_lJVLinkIndex_set(swigCPtr, this, value);
  }

  public void setLLinkIndex(int value) {
    navigation_systemJNI.t_RouteJV_lLinkIndex_set(swigCPtr, this, value);
  }

  public void setSJvPath(String value) {
    navigation_systemJNI.t_RouteJV_sJvPath_set(swigCPtr, this, value);
  }

}
