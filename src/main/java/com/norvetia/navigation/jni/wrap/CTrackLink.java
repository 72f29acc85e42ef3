/*
 * Wraps a track link held behind a handle: a point count, an array of point heights and a POINT
 * value, each read and written through navigation_systemJNI. The heights cross as a Java float
 * array. The POINT is passed by handle and comes back as a wrapper that owns nothing.
 */
package com.norvetia.navigation.jni.wrap;

public class CTrackLink {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CTrackLink(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CTrackLink obj) {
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
        navigation_systemJNI.delete_CTrackLink(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_iNumPoints(int value) {
    // The count is stored on its own; nothing in this class ties it to the length of the heights
    // array.
    navigation_systemJNI.CTrackLink_m_iNumPoints_set(swigCPtr, this, value);
  }

  public int getM_iNumPoints() {
    return navigation_systemJNI.CTrackLink_m_iNumPoints_get(swigCPtr, this);
  }

  public void setM_vPointHeights(float[] value) {
    navigation_systemJNI.CTrackLink_m_vPointHeights_set(swigCPtr, this, value);
  }

  public float[] getM_vPointHeights() {
    return navigation_systemJNI.CTrackLink_m_vPointHeights_get(swigCPtr, this);
  }

  public void setM_vPoints(POINT value) {
    navigation_systemJNI.CTrackLink_m_vPoints_set(swigCPtr, this, POINT.getCPtr(value), value);
  }

  public POINT getM_vPoints() {
    long cPtr = navigation_systemJNI.CTrackLink_m_vPoints_get(swigCPtr, this);
    // A 0 handle gives null; otherwise the POINT does not own its handle, so deleting it frees
    // nothing.
    return (cPtr == 0) ? null : new POINT(cPtr, false);
  }

  public CTrackLink() {
    this(navigation_systemJNI.new_CTrackLink__SWIG_0(), true);
  }

  public CTrackLink(CTrackLink aSource) {
    this(navigation_systemJNI.new_CTrackLink__SWIG_1(CTrackLink.getCPtr(aSource), aSource), true);
  }

}
