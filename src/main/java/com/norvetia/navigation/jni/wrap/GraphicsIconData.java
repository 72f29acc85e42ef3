/*
 * Java handle for one native map-icon record holding an id, a latitude, a longitude and an icon
 * type, each read or written by a native call on the stored address. It uses the same owned-flag
 * and delete pattern as the other record wrappers, so wrappers from the public constructors own
 * their record and free it.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsIconData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected GraphicsIconData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GraphicsIconData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Zeroes the address after the first call, so later calls do nothing; the native delete runs
   * only while the flag still says this object owns the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsIconData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setId(int value) {
    navigation_systemJNI.GraphicsIconData_id_set(swigCPtr, this, value);
  }
  
  public int getId() {
    return navigation_systemJNI.GraphicsIconData_id_get(swigCPtr, this);
  }
  
  public void setLat(float value) {
    // Latitude and longitude are floats on this side, so the values keep only float precision.
    navigation_systemJNI.GraphicsIconData_lat_set(swigCPtr, this, value);
  }
  
  public float getLat() {
    return navigation_systemJNI.GraphicsIconData_lat_get(swigCPtr, this);
  }
  
  public void setLng(float value) {
    navigation_systemJNI.GraphicsIconData_lng_set(swigCPtr, this, value);
  }
  
  public float getLng() {
    return navigation_systemJNI.GraphicsIconData_lng_get(swigCPtr, this);
  }
  
  public void setIconType(int value) {
    navigation_systemJNI.GraphicsIconData_iconType_set(swigCPtr, this, value);
  }
  
  public int getIconType() {
    return navigation_systemJNI.GraphicsIconData_iconType_get(swigCPtr, this);
  }
  
  public GraphicsIconData() {
    this(navigation_systemJNI.new_GraphicsIconData__SWIG_0(), true);
  }
  
  public GraphicsIconData(GraphicsIconData other) {
    this(navigation_systemJNI.new_GraphicsIconData__SWIG_1(getCPtr(other), other), true);
  }
  
}
