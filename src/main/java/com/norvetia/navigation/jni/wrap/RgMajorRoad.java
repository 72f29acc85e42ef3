/*
 * Wraps one native record holding a name, a distance and a time, reading and writing each field
 * through navigation_systemJNI with the handle in swigCPtr. Instances made with the public
 * constructors own their record and free it in delete(). Instances returned by
 * RgMajorRoadVector.get are built with ownership false, so their delete() only drops the handle.
 */
package com.norvetia.navigation.jni.wrap;

public class RgMajorRoad {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RgMajorRoad(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public RgMajorRoad() {
    this(navigation_systemJNI.new_RgMajorRoad__SWIG_0(), true);
  }

  public RgMajorRoad(RgMajorRoad other) {
    this(navigation_systemJNI.new_RgMajorRoad__SWIG_1(RgMajorRoad.getCPtr(other), other), true);
  }

  protected static long getCPtr(RgMajorRoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record only when swigCMemOwn is true, then zeroes the handle so that repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgMajorRoad(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public float getMDistance() {
    return navigation_systemJNI.RgMajorRoad_mDistance_get(swigCPtr, this);
  }

  public String getMName() {
    return navigation_systemJNI.RgMajorRoad_mName_get(swigCPtr, this);
  }

  public float getMTime() {
    return navigation_systemJNI.RgMajorRoad_mTime_get(swigCPtr, this);
  }

  public void setMDistance(float value) {
    navigation_systemJNI.RgMajorRoad_mDistance_set(swigCPtr, this, value);
  }

  public void setMName(String value) {
    navigation_systemJNI.RgMajorRoad_mName_set(swigCPtr, this, value);
  }

  public void setMTime(float value) {
    navigation_systemJNI.RgMajorRoad_mTime_set(swigCPtr, this, value);
  }

}
