/*
 * Java handle for a native prayer time entry holding a time string, a name string and the time as
 * a double, each read and written through navigation_systemJNI with the stored pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class PrayerTimeBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Also used for borrowed entries; PrayerTimeBasicVector.get passes false here.
   */
  protected PrayerTimeBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimeBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the pointer is zeroed after it, so calling
   * delete() twice frees only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimeBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_time(String value) {
    navigation_systemJNI.PrayerTimeBasic_m_time_set(swigCPtr, this, value);
  }

  public String getM_time() {
    return navigation_systemJNI.PrayerTimeBasic_m_time_get(swigCPtr, this);
  }

  public void setM_timeName(String value) {
    navigation_systemJNI.PrayerTimeBasic_m_timeName_set(swigCPtr, this, value);
  }

  public String getM_timeName() {
    return navigation_systemJNI.PrayerTimeBasic_m_timeName_get(swigCPtr, this);
  }

  public void setTimeInFloat(double value) {
    navigation_systemJNI.PrayerTimeBasic_timeInFloat_set(swigCPtr, this, value);
  }

  public double getTimeInFloat() {
    return navigation_systemJNI.PrayerTimeBasic_timeInFloat_get(swigCPtr, this);
  }

  /**
   * Both public constructors own their native entry; the copy form sends obj's pointer, 0 if obj
   * is null.
   */
  public PrayerTimeBasic() {
    this(navigation_systemJNI.new_PrayerTimeBasic__SWIG_0(), true);
  }

  public PrayerTimeBasic(PrayerTimeBasic obj) {
    this(navigation_systemJNI.new_PrayerTimeBasic__SWIG_1(PrayerTimeBasic.getCPtr(obj), obj), true);
  }

}
