/*
 * Java handle for a native calendar event with six wide-string fields: name, begin date and time,
 * end date and time, and location. Each field is reached only through its own native setter and
 * getter, keyed by this object's address. Strings cross as SWIGTYPE_p_std__wstring handles rather
 * than Java Strings, so callers need such a handle to set a field.
 */
package com.norvetia.navigation.jni.wrap;

public class COnlineCalender {
  private transient long swigCPtr;
  /**
   * Set only while this wrapper must free the native event. delete() clears it before the native
   * free, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;

  protected COnlineCalender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(COnlineCalender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat. After the first call the address is 0, so neither a repeat
   * nor the finalizer frees again.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_COnlineCalender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public COnlineCalender() {
    this(navigation_systemJNI.new_COnlineCalender__SWIG_0(), true);
  }

  /**
   * Builds a new owned native event from other's address.
   */
  public COnlineCalender(COnlineCalender other) {
    this(navigation_systemJNI.new_COnlineCalender__SWIG_1(COnlineCalender.getCPtr(other), other), true);
  }

  /**
   * Only the value's raw address is passed. Unlike the CLink calls, the value wrapper object
   * itself is not handed to the native side.
   */
  public void setEventName(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlineCalender_EventName_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  /**
   * Each call wraps the returned address in a new SWIGTYPE_p_std__wstring and passes true as its
   * second constructor argument. The other five getters follow the same pattern.
   */
  public SWIGTYPE_p_std__wstring getEventName() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlineCalender_EventName_get(swigCPtr, this), true);
  }

  public void setEventBeginDate(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlineCalender_EventBeginDate_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getEventBeginDate() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlineCalender_EventBeginDate_get(swigCPtr, this), true);
  }

  public void setEventBeginTime(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlineCalender_EventBeginTime_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getEventBeginTime() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlineCalender_EventBeginTime_get(swigCPtr, this), true);
  }

  public void setEventEndDate(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlineCalender_EventEndDate_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getEventEndDate() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlineCalender_EventEndDate_get(swigCPtr, this), true);
  }

  public void setEventEndTime(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlineCalender_EventEndTime_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getEventEndTime() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlineCalender_EventEndTime_get(swigCPtr, this), true);
  }

  public void setEventLoc(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlineCalender_EventLoc_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getEventLoc() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlineCalender_EventLoc_get(swigCPtr, this), true);
  }

}
