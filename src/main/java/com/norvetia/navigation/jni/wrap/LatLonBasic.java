/*
 * Holds GPS time, latitude, longitude, speed, heading, accuracy and altitude behind a handle.
 * Every field is read and written through navigation_systemJNI, so the Java object keeps only the
 * handle and its ownership flag.
 */
package com.norvetia.navigation.jni.wrap;

public class LatLonBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected LatLonBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(LatLonBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared before the release call and the handle zeroed
   * after it, so repeated delete or finalize does nothing. A non-owning wrapper just forgets its
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_LatLonBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The GPS time is passed through as a Java long unchanged; this class does no unit conversion.
   */
  public void setGpsTime(long value) {
    navigation_systemJNI.LatLonBasic_gpsTime_set(swigCPtr, this, value);
  }
  
  public long getGpsTime() {
    return navigation_systemJNI.LatLonBasic_gpsTime_get(swigCPtr, this);
  }
  
  public void setLatitude(double value) {
    navigation_systemJNI.LatLonBasic_latitude_set(swigCPtr, this, value);
  }
  
  public double getLatitude() {
    return navigation_systemJNI.LatLonBasic_latitude_get(swigCPtr, this);
  }
  
  public void setLongitude(double value) {
    navigation_systemJNI.LatLonBasic_longitude_set(swigCPtr, this, value);
  }
  
  public double getLongitude() {
    return navigation_systemJNI.LatLonBasic_longitude_get(swigCPtr, this);
  }
  
  /**
   * Speed, heading and accuracy are floats, whereas coordinates and altitude are doubles, so
   * callers holding doubles must cast these values down.
   */
  public void setSpeed(float value) {
    navigation_systemJNI.LatLonBasic_speed_set(swigCPtr, this, value);
  }
  
  public float getSpeed() {
    return navigation_systemJNI.LatLonBasic_speed_get(swigCPtr, this);
  }
  
  public void setHeadingAngle(float value) {
    navigation_systemJNI.LatLonBasic_headingAngle_set(swigCPtr, this, value);
  }
  
  public float getHeadingAngle() {
    return navigation_systemJNI.LatLonBasic_headingAngle_get(swigCPtr, this);
  }
  
  public void setAccuracy(float value) {
    navigation_systemJNI.LatLonBasic_accuracy_set(swigCPtr, this, value);
  }
  
  public float getAccuracy() {
    return navigation_systemJNI.LatLonBasic_accuracy_get(swigCPtr, this);
  }
  
  public void setAltitude(double value) {
    navigation_systemJNI.LatLonBasic_altitude_set(swigCPtr, this, value);
  }
  
  public double getAltitude() {
    return navigation_systemJNI.LatLonBasic_altitude_get(swigCPtr, this);
  }
  
  public LatLonBasic() {
    this(navigation_systemJNI.new_LatLonBasic__SWIG_0(), true);
  }
  
  /**
   * Builds a record from the coordinates alone; the other fields take whatever values
   * navigation_systemJNI gives them.
   */
  public LatLonBasic(double latitude, double longitude) {
    this(navigation_systemJNI.new_LatLonBasic__SWIG_1(latitude, longitude), true);
  }
  
  /**
   * Copies other through its handle; a null other becomes handle 0 through getCPtr.
   */
  public LatLonBasic(LatLonBasic other) {
    this(navigation_systemJNI.new_LatLonBasic__SWIG_2(LatLonBasic.getCPtr(other), other), true);
  }
  
}
