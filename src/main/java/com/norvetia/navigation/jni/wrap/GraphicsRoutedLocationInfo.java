/*
 * Gives Java access to a native record of a routed location: its name, id, coordinate, object-type
 * int, and day and night name colours. Each accessor is one native call on the stored handle. The
 * coordinate comes back as a CFCoord wrapper around native memory rather than as a Java value.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsRoutedLocationInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GraphicsRoutedLocationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GraphicsRoutedLocationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when this wrapper owns it, then zeroes the handle so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsRoutedLocationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    navigation_systemJNI.GraphicsRoutedLocationInfo_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return navigation_systemJNI.GraphicsRoutedLocationInfo_name_get(swigCPtr, this);
  }

  public void setId(int value) {
    navigation_systemJNI.GraphicsRoutedLocationInfo_id_set(swigCPtr, this, value);
  }

  public int getId() {
    return navigation_systemJNI.GraphicsRoutedLocationInfo_id_get(swigCPtr, this);
  }

  public void setLocation(CFCoord value) {
    // Sends the CFCoord's handle (0 for null) together with the object itself, so the coordinate
    // stays reachable during the call.
    navigation_systemJNI.GraphicsRoutedLocationInfo_location_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  public CFCoord getLocation() {
    // A zero handle from native code becomes null. Any other handle is wrapped without ownership,
    // so deleting the returned CFCoord does not free this record's location.
    long cPtr = navigation_systemJNI.GraphicsRoutedLocationInfo_location_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  public void setObjectType(int value) {
    navigation_systemJNI.GraphicsRoutedLocationInfo_objectType_set(swigCPtr, this, value);
  }

  public int getObjectType() {
    return navigation_systemJNI.GraphicsRoutedLocationInfo_objectType_get(swigCPtr, this);
  }

  /**
   * The array goes to native code as given. Its length and component order are not checked here.
   */
  public void setNameColorDayRGBA(float[] value) {
    navigation_systemJNI.GraphicsRoutedLocationInfo_nameColorDayRGBA_set(swigCPtr, this, value);
  }

  public float[] getNameColorDayRGBA() {
    return navigation_systemJNI.GraphicsRoutedLocationInfo_nameColorDayRGBA_get(swigCPtr, this);
  }

  public void setNameColorNightRGBA(float[] value) {
    navigation_systemJNI.GraphicsRoutedLocationInfo_nameColorNightRGBA_set(swigCPtr, this, value);
  }

  public float[] getNameColorNightRGBA() {
    return navigation_systemJNI.GraphicsRoutedLocationInfo_nameColorNightRGBA_get(swigCPtr, this);
  }

  public GraphicsRoutedLocationInfo() {
    this(navigation_systemJNI.new_GraphicsRoutedLocationInfo__SWIG_0(), true);
  }

  public GraphicsRoutedLocationInfo(GraphicsRoutedLocationInfo other) {
    // Passing other together with its handle keeps it reachable while the native constructor reads
    // it. The result is owned by this wrapper.
    this(navigation_systemJNI.new_GraphicsRoutedLocationInfo__SWIG_1(GraphicsRoutedLocationInfo.getCPtr(other), other), true);
  }

}
