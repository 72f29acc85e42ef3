/*
 * Gives Java code access to one native record through the handle held in swigCPtr. Every getter
 * and setter passes that handle and this wrapper to a static native method in
 * navigation_systemJNI, which reads or writes the named field on the native side. The public
 * constructors create a new native record, or a copy of another one, and mark it as owned. The
 * protected constructor wraps an existing pointer with an ownership flag chosen by the caller.
 * delete() frees owned memory once and zeroes the handle, and finalize() calls it when the wrapper
 * is collected; nested record and vector fields come back as wrappers built with ownership false.
 */
package com.norvetia.navigation.jni.wrap;

public class RgBasicPerSec {
  /**
   * True when this wrapper is responsible for freeing the native record; delete() clears it before
   * freeing, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, held as a long; 0 means there is no record, either because none
   * was wrapped or because delete() has already run.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native pointer without allocating anything; cMemoryOwn decides whether
   * delete() will free it, so pass true only when this wrapper should be the one to release that
   * memory.
   */
  protected RgBasicPerSec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Allocates a fresh native record and takes ownership of it.
   */
  public RgBasicPerSec() {
    this(navigation_systemJNI.new_RgBasicPerSec__SWIG_0(), true);
  }

  /**
   * Asks the native side to build a copy of other's record and owns the result; other itself is
   * passed beside its pointer so it stays reachable, and cannot be finalized, while the native
   * copy is made.
   */
  public RgBasicPerSec(RgBasicPerSec other) {
    this(navigation_systemJNI.new_RgBasicPerSec__SWIG_1(RgBasicPerSec.getCPtr(other), other), true);
  }

  /**
   * Lets classes in this package hand a wrapper to native calls; a null wrapper maps to pointer 0
   * instead of throwing here.
   */
  protected static long getCPtr(RgBasicPerSec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the ownership
   * check and free the record twice. A second call finds swigCPtr already 0 and does nothing, and
   * a non-owning wrapper only forgets its pointer, leaving the native memory to its owner.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgBasicPerSec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Fallback cleanup when the garbage collector reclaims the wrapper; code that needs the native
   * memory released at a known time should call delete() itself.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Each getter hands the current handle plus this wrapper to its native accessor, keeping the
   * wrapper reachable while the field is read; after delete() the handle passed is 0.
   */
  public String getAlarmString() {
    return navigation_systemJNI.RgBasicPerSec_alarmString_get(swigCPtr, this);
  }

  /**
   * Wraps the returned field pointer with ownership false, so the result is not marked as the
   * owner of that memory; a 0 pointer from the native side becomes null.
   */
  public TrafficIncident_OnRouteVector getCurIncident() {
    long cPtr = navigation_systemJNI.RgBasicPerSec_curIncident_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TrafficIncident_OnRouteVector(cPtr, false);
  }

  public boolean getIsDestinationReached() {
    return navigation_systemJNI.RgBasicPerSec_isDestinationReached_get(swigCPtr, this);
  }

  public boolean getIsNew() {
    return navigation_systemJNI.RgBasicPerSec_isNew_get(swigCPtr, this);
  }

  public boolean getIsReRouteNeeded() {
    return navigation_systemJNI.RgBasicPerSec_isReRouteNeeded_get(swigCPtr, this);
  }

  public boolean getIsWaypointReached() {
    return navigation_systemJNI.RgBasicPerSec_isWaypointReached_get(swigCPtr, this);
  }

  public String getJtnBinFileName() {
    return navigation_systemJNI.RgBasicPerSec_jtnBinFileName_get(swigCPtr, this);
  }

  public int getJunctionViewImageOffset() {
    return navigation_systemJNI.RgBasicPerSec_junctionViewImageOffset_get(swigCPtr, this);
  }

  public int getJunctionViewLen() {
    return navigation_systemJNI.RgBasicPerSec_junctionViewLen_get(swigCPtr, this);
  }

  public int getLaneAssitanceCount() {
    return navigation_systemJNI.RgBasicPerSec_laneAssitanceCount_get(swigCPtr, this);
  }

  /**
   * The array comes straight from the native accessor; its length is not checked in Java against
   * getLaneAssitanceCount().
   */
  public int[] getLaneAssitanceId() {
    return navigation_systemJNI.RgBasicPerSec_laneAssitanceId_get(swigCPtr, this);
  }

  public int[] getLaneAssitanceOnOff() {
    return navigation_systemJNI.RgBasicPerSec_laneAssitanceOnOff_get(swigCPtr, this);
  }

  public String getM_CurNames() {
    return navigation_systemJNI.RgBasicPerSec_m_CurNames_get(swigCPtr, this);
  }

  public int getM_CurRoadCat() {
    return navigation_systemJNI.RgBasicPerSec_m_CurRoadCat_get(swigCPtr, this);
  }

  public int getM_CurSpeed() {
    return navigation_systemJNI.RgBasicPerSec_m_CurSpeed_get(swigCPtr, this);
  }

  public int getM_CurSpeedLimit() {
    return navigation_systemJNI.RgBasicPerSec_m_CurSpeedLimit_get(swigCPtr, this);
  }

  public String getM_RoadNames() {
    return navigation_systemJNI.RgBasicPerSec_m_RoadNames_get(swigCPtr, this);
  }

  public String getM_RoadNames2() {
    return navigation_systemJNI.RgBasicPerSec_m_RoadNames2_get(swigCPtr, this);
  }

  public int getM_directionCount() {
    return navigation_systemJNI.RgBasicPerSec_m_directionCount_get(swigCPtr, this);
  }

  public float getM_distance() {
    return navigation_systemJNI.RgBasicPerSec_m_distance_get(swigCPtr, this);
  }

  public float[] getM_distanceInstruction() {
    return navigation_systemJNI.RgBasicPerSec_m_distanceInstruction_get(swigCPtr, this);
  }

  public int[] getM_iExtInfo() {
    return navigation_systemJNI.RgBasicPerSec_m_iExtInfo_get(swigCPtr, this);
  }

  public double getM_idealTime() {
    return navigation_systemJNI.RgBasicPerSec_m_idealTime_get(swigCPtr, this);
  }

  public int[] getM_instructionId() {
    return navigation_systemJNI.RgBasicPerSec_m_instructionId_get(swigCPtr, this);
  }

  public float getM_junctionViewDistance() {
    return navigation_systemJNI.RgBasicPerSec_m_junctionViewDistance_get(swigCPtr, this);
  }

  public int[] getM_linkArray() {
    return navigation_systemJNI.RgBasicPerSec_m_linkArray_get(swigCPtr, this);
  }

  public float getM_rCost() {
    return navigation_systemJNI.RgBasicPerSec_m_rCost_get(swigCPtr, this);
  }

  /**
   * Same pattern as getCurIncident: the nested RgBasic is wrapped with ownership false, and a 0
   * pointer yields null.
   */
  public RgBasic getRGBasic_perSec_Instruct() {
    long cPtr = navigation_systemJNI.RgBasicPerSec_RGBasic_perSec_Instruct_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RgBasic(cPtr, false);
  }

  public int getRoadNotificationType() {
    return navigation_systemJNI.RgBasicPerSec_roadNotificationType_get(swigCPtr, this);
  }

  public double getRoadWarningCost() {
    return navigation_systemJNI.RgBasicPerSec_roadWarningCost_get(swigCPtr, this);
  }

  public float getRoadWarningDistance() {
    return navigation_systemJNI.RgBasicPerSec_roadWarningDistance_get(swigCPtr, this);
  }

  public int getRoadWarningType() {
    return navigation_systemJNI.RgBasicPerSec_roadWarningType_get(swigCPtr, this);
  }

  public String getSpeechString() {
    return navigation_systemJNI.RgBasicPerSec_speechString_get(swigCPtr, this);
  }

  public long getTrafficDelay() {
    return navigation_systemJNI.RgBasicPerSec_trafficDelay_get(swigCPtr, this);
  }

  /**
   * Setters mirror the getters: each passes the handle, this wrapper and the new value to the
   * native side, which stores it in the record.
   */
  public void setAlarmString(String value) {
    navigation_systemJNI.RgBasicPerSec_alarmString_set(swigCPtr, this, value);
  }

  /**
   * Passes the argument's native pointer, or 0 when value is null, together with value itself so
   * it cannot be collected while the native side reads it. Neither wrapper's ownership flag is
   * changed.
   */
  public void setCurIncident(TrafficIncident_OnRouteVector value) {
    navigation_systemJNI.RgBasicPerSec_curIncident_set(swigCPtr, this, TrafficIncident_OnRouteVector.getCPtr(value), value);
  }

  public void setIsDestinationReached(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isDestinationReached_set(swigCPtr, this, value);
  }

  public void setIsNew(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isNew_set(swigCPtr, this, value);
  }

  public void setIsReRouteNeeded(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isReRouteNeeded_set(swigCPtr, this, value);
  }

  public void setIsWaypointReached(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isWaypointReached_set(swigCPtr, this, value);
  }

  public void setJtnBinFileName(String value) {
    navigation_systemJNI.RgBasicPerSec_jtnBinFileName_set(swigCPtr, this, value);
  }

  public void setJunctionViewImageOffset(int value) {
    navigation_systemJNI.RgBasicPerSec_junctionViewImageOffset_set(swigCPtr, this, value);
  }

  public void setJunctionViewLen(int value) {
    navigation_systemJNI.RgBasicPerSec_junctionViewLen_set(swigCPtr, this, value);
  }

  public void setLaneAssitanceCount(int value) {
    navigation_systemJNI.RgBasicPerSec_laneAssitanceCount_set(swigCPtr, this, value);
  }

  /**
   * The whole Java array is passed in a single native call.
   */
  public void setLaneAssitanceId(int[] value) {
    navigation_systemJNI.RgBasicPerSec_laneAssitanceId_set(swigCPtr, this, value);
  }

  public void setLaneAssitanceOnOff(int[] value) {
    navigation_systemJNI.RgBasicPerSec_laneAssitanceOnOff_set(swigCPtr, this, value);
  }

  public void setM_CurNames(String value) {
    navigation_systemJNI.RgBasicPerSec_m_CurNames_set(swigCPtr, this, value);
  }

  public void setM_CurRoadCat(int value) {
    navigation_systemJNI.RgBasicPerSec_m_CurRoadCat_set(swigCPtr, this, value);
  }

  public void setM_CurSpeed(int value) {
    navigation_systemJNI.RgBasicPerSec_m_CurSpeed_set(swigCPtr, this, value);
  }

  public void setM_CurSpeedLimit(int value) {
    navigation_systemJNI.RgBasicPerSec_m_CurSpeedLimit_set(swigCPtr, this, value);
  }

  public void setM_RoadNames(String value) {
    navigation_systemJNI.RgBasicPerSec_m_RoadNames_set(swigCPtr, this, value);
  }

  public void setM_RoadNames2(String value) {
    navigation_systemJNI.RgBasicPerSec_m_RoadNames2_set(swigCPtr, this, value);
  }

  public void setM_directionCount(int value) {
    navigation_systemJNI.RgBasicPerSec_m_directionCount_set(swigCPtr, this, value);
  }

  public void setM_distance(float value) {
    navigation_systemJNI.RgBasicPerSec_m_distance_set(swigCPtr, this, value);
  }

  public void setM_distanceInstruction(float[] value) {
    navigation_systemJNI.RgBasicPerSec_m_distanceInstruction_set(swigCPtr, this, value);
  }

  public void setM_iExtInfo(int[] value) {
    navigation_systemJNI.RgBasicPerSec_m_iExtInfo_set(swigCPtr, this, value);
  }

  public void setM_idealTime(double value) {
    navigation_systemJNI.RgBasicPerSec_m_idealTime_set(swigCPtr, this, value);
  }

  public void setM_instructionId(int[] value) {
    navigation_systemJNI.RgBasicPerSec_m_instructionId_set(swigCPtr, this, value);
  }

  public void setM_junctionViewDistance(float value) {
    navigation_systemJNI.RgBasicPerSec_m_junctionViewDistance_set(swigCPtr, this, value);
  }

  public void setM_linkArray(int[] value) {
    navigation_systemJNI.RgBasicPerSec_m_linkArray_set(swigCPtr, this, value);
  }

  public void setM_rCost(float value) {
    navigation_systemJNI.RgBasicPerSec_m_rCost_set(swigCPtr, this, value);
  }

  /**
   * Like setCurIncident, a null value is sent as pointer 0, and value stays reachable for the
   * duration of the native call.
   */
  public void setRGBasic_perSec_Instruct(RgBasic value) {
    navigation_systemJNI.RgBasicPerSec_RGBasic_perSec_Instruct_set(swigCPtr, this, RgBasic.getCPtr(value), value);
  }

  public void setRoadNotificationType(int value) {
    navigation_systemJNI.RgBasicPerSec_roadNotificationType_set(swigCPtr, this, value);
  }

  public void setRoadWarningCost(double value) {
    navigation_systemJNI.RgBasicPerSec_roadWarningCost_set(swigCPtr, this, value);
  }

  public void setRoadWarningDistance(float value) {
    navigation_systemJNI.RgBasicPerSec_roadWarningDistance_set(swigCPtr, this, value);
  }

  public void setRoadWarningType(int value) {
    navigation_systemJNI.RgBasicPerSec_roadWarningType_set(swigCPtr, this, value);
  }

  public void setSpeechString(String value) {
    navigation_systemJNI.RgBasicPerSec_speechString_set(swigCPtr, this, value);
  }

  /**
   * Takes a Java long, matching the type returned by getTrafficDelay.
   */
  public void setTrafficDelay(long value) {
    navigation_systemJNI.RgBasicPerSec_trafficDelay_set(swigCPtr, this, value);
  }

}
