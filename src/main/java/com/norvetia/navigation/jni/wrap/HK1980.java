/*
 * Wraps a native object of this type and offers two static conversions, from latitude/longitude to
 * planar X/Y and back. Each conversion passes the argument's native pointer to
 * navigation_systemJNI and wraps the result in an owning CFCoord or CLatLon.
 */
package com.norvetia.navigation.jni.wrap;

public class HK1980 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected HK1980(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public HK1980() {
    this(navigation_systemJNI.new_HK1980__SWIG_0(), true);
  }

  public HK1980(HK1980 other) {
    this(navigation_systemJNI.new_HK1980__SWIG_1(HK1980.getCPtr(other), other), true);
  }

  protected static long getCPtr(HK1980 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the pointer, so a second
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_HK1980(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned CFCoord is built with ownership true, so its own delete or finalize frees the
   * native result.
   */
  public static CFCoord ConvertLatLonToXY(CLatLon ll) {
    return new CFCoord(navigation_systemJNI.HK1980_ConvertLatLonToXY(CLatLon.getCPtr(ll), ll), true);
  }

  public static CLatLon ConvertXYToLatLon(CFCoord fc) {
    return new CLatLon(navigation_systemJNI.HK1980_ConvertXYToLatLon(CFCoord.getCPtr(fc), fc), true);
  }

}
