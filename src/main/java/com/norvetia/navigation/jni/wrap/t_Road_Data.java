/*
 * Exposes five numeric fields of a native record through paired get and set calls over JNI, four
 * as Java long and uiLinkID as int. A wrapper built by the protected constructor with cMemoryOwn
 * false only borrows its pointer, so delete then forgets the address without freeing anything.
 */
package com.norvetia.navigation.jni.wrap;

public class t_Road_Data {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected t_Road_Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_Road_Data() {
    this(navigation_systemJNI.new_t_Road_Data__SWIG_0(), true);
  }

  public t_Road_Data(t_Road_Data other) {
    this(navigation_systemJNI.new_t_Road_Data__SWIG_1(t_Road_Data.getCPtr(other), other), true);
  }

  protected static long getCPtr(t_Road_Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads calling delete, or delete racing finalize, cannot both reach
   * the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_Road_Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Returned as long, which can hold values such as 3000000000 that exceed the int range used by
   * getUiLinkID.
   */
  public long getUiIdealDistance() {
    return navigation_systemJNI.t_Road_Data_uiIdealDistance_get(swigCPtr, this);
  }

  public long getUiIdealSpeed() {
    return navigation_systemJNI.t_Road_Data_uiIdealSpeed_get(swigCPtr, this);
  }

  public int getUiLinkID() {
    return navigation_systemJNI.t_Road_Data_uiLinkID_get(swigCPtr, this);
  }

  public long getUiNaturalSpeed() {
    return navigation_systemJNI.t_Road_Data_uiNaturalSpeed_get(swigCPtr, this);
  }

  public long getUiNodeID() {
    return navigation_systemJNI.t_Road_Data_uiNodeID_get(swigCPtr, this);
  }

  public void setUiIdealDistance(long value) {
    navigation_systemJNI.t_Road_Data_uiIdealDistance_set(swigCPtr, this, value);
  }

  public void setUiIdealSpeed(long value) {
    navigation_systemJNI.t_Road_Data_uiIdealSpeed_set(swigCPtr, this, value);
  }

  /**
   * Unlike the other setters this takes an int, so a long value must be narrowed by the caller
   * first.
   */
  public void setUiLinkID(int value) {
    navigation_systemJNI.t_Road_Data_uiLinkID_set(swigCPtr, this, value);
  }

  public void setUiNaturalSpeed(long value) {
    navigation_systemJNI.t_Road_Data_uiNaturalSpeed_set(swigCPtr, this, value);
  }

  public void setUiNodeID(long value) {
    navigation_systemJNI.t_Road_Data_uiNodeID_set(swigCPtr, this, value);
  }

}
