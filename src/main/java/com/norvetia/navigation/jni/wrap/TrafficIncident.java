/*
 * Wraps one native traffic incident record and exposes its fields as getter and setter pairs:
 * date, time, coordinates in degrees, event code, description, road name and an array of affected
 * links. Each accessor passes the native pointer and this wrapper to a navigation_systemJNI call,
 * and the wrapper itself stores only the pointer and an ownership flag. Instances are owning when
 * made by the public constructors. They are borrowed views when handed out by
 * TrafficIncidentVector.get or TrafficIncident_OnRoute.getT_Event.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficIncident {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficIncident(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncident obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only owning instances reach the native delete. Borrowed views just drop their pointer, so
   * calling delete on one leaves the record in place for its container.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncident(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficIncident() {
    this(navigation_systemJNI.new_TrafficIncident__SWIG_0(), true);
  }

  /**
   * Builds a new owning native record from obj's record; getCPtr yields 0 when obj is null.
   */
  public TrafficIncident(TrafficIncident obj) {
    this(navigation_systemJNI.new_TrafficIncident__SWIG_1(getCPtr(obj), obj), true);
  }

  public String getDate() {
    return navigation_systemJNI.TrafficIncident_date_get(swigCPtr, this);
  }

  public float getFLatDegrees() {
    return navigation_systemJNI.TrafficIncident_fLatDegrees_get(swigCPtr, this);
  }

  public float getFLongDegrees() {
    return navigation_systemJNI.TrafficIncident_fLongDegrees_get(swigCPtr, this);
  }

  public long getIEventCode() {
    return navigation_systemJNI.TrafficIncident_iEventCode_get(swigCPtr, this);
  }

  public String getSDescription() {
    return navigation_systemJNI.TrafficIncident_sDescription_get(swigCPtr, this);
  }

  public String getSRoadName() {
    return navigation_systemJNI.TrafficIncident_sRoadName_get(swigCPtr, this);
  }

  public String getTime() {
    return navigation_systemJNI.TrafficIncident_time_get(swigCPtr, this);
  }

  public int[] getUlAffectedLinks() {
    return navigation_systemJNI.TrafficIncident_ulAffectedLinks_get(swigCPtr, this);
  }

  public void setDate(String value) {
    navigation_systemJNI.TrafficIncident_date_set(swigCPtr, this, value);
  }

  public void setFLatDegrees(float value) {
    navigation_systemJNI.TrafficIncident_fLatDegrees_set(swigCPtr, this, value);
  }

  public void setFLongDegrees(float value) {
    navigation_systemJNI.TrafficIncident_fLongDegrees_set(swigCPtr, this, value);
  }

  public void setIEventCode(long value) {
    navigation_systemJNI.TrafficIncident_iEventCode_set(swigCPtr, this, value);
  }

  public void setSDescription(String value) {
    navigation_systemJNI.TrafficIncident_sDescription_set(swigCPtr, this, value);
  }

  public void setSRoadName(String value) {
    navigation_systemJNI.TrafficIncident_sRoadName_set(swigCPtr, this, value);
  }

  public void setTime(String value) {
    navigation_systemJNI.TrafficIncident_time_set(swigCPtr, this, value);
  }

  public void setUlAffectedLinks(int[] value) {
    navigation_systemJNI.TrafficIncident_ulAffectedLinks_set(swigCPtr, this, value);
  }

}
