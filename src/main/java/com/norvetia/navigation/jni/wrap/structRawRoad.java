/*
 * Holds a native record through a JNI pointer and reads or writes its two fields,
 * m_iDigitizationDirection and m_iRoadID, with one native call each. The record is freed by delete
 * or, failing that, by finalization.
 */
package com.norvetia.navigation.jni.wrap;

public class structRawRoad {
  /**
   * Native address. It becomes 0 once delete has run, and after that every accessor passes 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected structRawRoad(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public structRawRoad() {
    this(navigation_systemJNI.new_structRawRoad__SWIG_0(), true);
  }

  public structRawRoad(structRawRoad other) {
    this(navigation_systemJNI.new_structRawRoad__SWIG_1(structRawRoad.getCPtr(other), other), true);
  }

  protected static long getCPtr(structRawRoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before freeing, so repeated calls free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_structRawRoad(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getM_iDigitizationDirection() {
    return navigation_systemJNI.structRawRoad_m_iDigitizationDirection_get(swigCPtr, this);
  }

  public long getM_iRoadID() {
    return navigation_systemJNI.structRawRoad_m_iRoadID_get(swigCPtr, this);
  }

  public void setM_iDigitizationDirection(int value) {
    navigation_systemJNI.structRawRoad_m_iDigitizationDirection_set(swigCPtr, this, value);
  }

  public void setM_iRoadID(long value) {
    navigation_systemJNI.structRawRoad_m_iRoadID_set(swigCPtr, this, value);
  }

}
