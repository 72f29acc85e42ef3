/*
 * Holds day, start-time and end-time strings plus a link id behind a handle. Each field is read
 * and written through navigation_systemJNI, and the strings cross as Java String values.
 */
package com.norvetia.navigation.jni.wrap;

public class LinkTBRDetails {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected LinkTBRDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(LinkTBRDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared before the release call and the handle zeroed
   * after it, so a repeated delete or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_LinkTBRDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Day and times are plain strings, and no format rules are enforced in this class.
   */
  public void setDay(String value) {
    navigation_systemJNI.LinkTBRDetails_day_set(swigCPtr, this, value);
  }
  
  public String getDay() {
    return navigation_systemJNI.LinkTBRDetails_day_get(swigCPtr, this);
  }
  
  public void setStartTime(String value) {
    navigation_systemJNI.LinkTBRDetails_startTime_set(swigCPtr, this, value);
  }
  
  public String getStartTime() {
    return navigation_systemJNI.LinkTBRDetails_startTime_get(swigCPtr, this);
  }
  
  public void setEndTime(String value) {
    navigation_systemJNI.LinkTBRDetails_endTime_set(swigCPtr, this, value);
  }
  
  public String getEndTime() {
    return navigation_systemJNI.LinkTBRDetails_endTime_get(swigCPtr, this);
  }
  
  public void setLinkid(int value) {
    navigation_systemJNI.LinkTBRDetails_linkid_set(swigCPtr, this, value);
  }
  
  public int getLinkid() {
    return navigation_systemJNI.LinkTBRDetails_linkid_get(swigCPtr, this);
  }
  
  /**
   * The fields start with whatever defaults navigation_systemJNI gives them.
   */
  public LinkTBRDetails() {
    this(navigation_systemJNI.new_LinkTBRDetails__SWIG_0(), true);
  }
  
  public LinkTBRDetails(LinkTBRDetails other) {
    this(navigation_systemJNI.new_LinkTBRDetails__SWIG_1(LinkTBRDetails.getCPtr(other), other), true);
  }
  
}
