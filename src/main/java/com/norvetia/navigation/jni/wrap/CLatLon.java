/*
 * Proxy for a native latitude/longitude pair of doubles, with getters and setters for dLat and
 * dLon that forward the native pointer to navigation_systemJNI.
 */
package com.norvetia.navigation.jni.wrap;

public class CLatLon {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CLatLon(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CLatLon obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * After delete() the pointer is 0, and any later accessor call passes 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CLatLon(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDLat(double value) {
    navigation_systemJNI.CLatLon_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return navigation_systemJNI.CLatLon_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    navigation_systemJNI.CLatLon_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return navigation_systemJNI.CLatLon_dLon_get(swigCPtr, this);
  }

  public CLatLon() {
    this(navigation_systemJNI.new_CLatLon__SWIG_0(), true);
  }

  /**
   * Latitude comes before longitude: new CLatLon(48.1, 11.6) gives dLat 48.1 and dLon 11.6.
   */
  public CLatLon(double in_Lat, double in_Lon) {
    this(navigation_systemJNI.new_CLatLon__SWIG_1(in_Lat, in_Lon), true);
  }

  /**
   * Builds a new owned native object from the source's pointer; a null source sends 0.
   */
  public CLatLon(final CLatLon stCLatLon) {
    this(navigation_systemJNI.new_CLatLon__SWIG_2(CLatLon.getCPtr(stCLatLon), stCLatLon), true);
  }

}
