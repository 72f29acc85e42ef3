/*
 * Wraps a native record of four fields behind a JNI pointer. The m_eWarning field is converted
 * between the eRoad_Warning enum and its integer form on each access, while the float and int
 * fields pass straight through. Instances made with the public constructors own their record and
 * free it in delete.
 */
package com.norvetia.navigation.jni.wrap;

public class t_RoadWarningInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected t_RoadWarningInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_RoadWarningInfo() {
    this(navigation_systemJNI.new_t_RoadWarningInfo__SWIG_0(), true);
  }

  /**
   * Copies other's record into a new owned one. other itself is passed along so it stays reachable
   * during the native call.
   */
  public t_RoadWarningInfo(t_RoadWarningInfo other) {
    this(navigation_systemJNI.new_t_RoadWarningInfo__SWIG_1(t_RoadWarningInfo.getCPtr(other), other), true);
  }

  protected static long getCPtr(t_RoadWarningInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_RoadWarningInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public eRoad_Warning getM_eWarning() {
    // Each read maps the stored integer back to an enum constant through swigToEnum.
    return eRoad_Warning.swigToEnum(navigation_systemJNI.t_RoadWarningInfo_m_eWarning_get(swigCPtr, this));
  }

  public float getM_fDistToWarning() {
    return navigation_systemJNI.t_RoadWarningInfo_m_fDistToWarning_get(swigCPtr, this);
  }

  public float getM_fWarningCost() {
    return navigation_systemJNI.t_RoadWarningInfo_m_fWarningCost_get(swigCPtr, this);
  }

  public int getM_iID() {
    return navigation_systemJNI.t_RoadWarningInfo_m_iID_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at swigValue before any native call is made.
   */
  public void setM_eWarning(eRoad_Warning value) {
    navigation_systemJNI.t_RoadWarningInfo_m_eWarning_set(swigCPtr, this, value.swigValue());
  }

  public void setM_fDistToWarning(float value) {
    navigation_systemJNI.t_RoadWarningInfo_m_fDistToWarning_set(swigCPtr, this, value);
  }

  public void setM_fWarningCost(float value) {
    navigation_systemJNI.t_RoadWarningInfo_m_fWarningCost_set(swigCPtr, this, value);
  }

  public void setM_iID(int value) {
    navigation_systemJNI.t_RoadWarningInfo_m_iID_set(swigCPtr, this, value);
  }

}
