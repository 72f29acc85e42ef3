/*
 * Wraps a native log utility object and exposes static queries about the current and previous
 * routes. Each instance holds a native pointer plus an ownership flag, and only an owning wrapper
 * frees the native object, either on an explicit delete or at finalization. The road queries write
 * into a VectorOfRawRoadVector that the caller supplies and report the outcome as a boolean.
 */
package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

public class VNSLogUtility {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VNSLogUtility(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, which is the pointer the native side receives when a caller passes no
   * object.
   */
  protected static long getCPtr(VNSLogUtility obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and repeatable. The flag is cleared before the native free and the pointer is
   * zeroed after it, so a second call, or the finalizer after a manual delete, frees nothing
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_VNSLogUtility(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VNSLogUtility() {
    this(navigation_systemJNI.new_VNSLogUtility__SWIG_0(), true);
  }
  
  public VNSLogUtility(VNSLogUtility inObj) {
    // Passes inObj along with its pointer, which keeps inObj reachable for the length of the
    // native call. A null inObj sends pointer 0.
    this(navigation_systemJNI.new_VNSLogUtility__SWIG_1(VNSLogUtility.getCPtr(inObj), inObj), true);
  }
  
  /**
   * Fills the caller's vector, so the caller must create it first. The returned boolean comes
   * straight from the native call.
   */
  public static boolean GetCurrentRouteRoads(VectorOfRawRoadVector vector) {
    return navigation_systemJNI.VNSLogUtility_GetCurrentRouteRoads(VectorOfRawRoadVector.getCPtr(vector), vector);
  }
  
  public static boolean GetCurrentRouteRoadsUptoCurrentPosition(VectorOfRawRoadVector vector) {
    return navigation_systemJNI.VNSLogUtility_GetCurrentRouteRoadsUptoCurrentPosition(VectorOfRawRoadVector.getCPtr(vector), vector);
  }
  
  public static boolean GetPreviousRouteRoads(VectorOfRawRoadVector vector) {
    return navigation_systemJNI.VNSLogUtility_GetPreviousRouteRoads(VectorOfRawRoadVector.getCPtr(vector), vector);
  }
  
  public static BigInteger GetRttiTimestamp() {
    return navigation_systemJNI.VNSLogUtility_GetRttiTimestamp();
  }
  
  public static boolean IsLatestRouteWithRTTI() {
    return navigation_systemJNI.VNSLogUtility_IsLatestRouteWithRTTI();
  }
  
  public static boolean IsReRoute() {
    return navigation_systemJNI.VNSLogUtility_IsReRoute();
  }
  
}
