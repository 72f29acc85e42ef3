/*
 * Wraps one country entry. It holds a RegionDetail for the country itself and a
 * RegionDetailsVector of city details, both reached through navigation_systemJNI. Both getters
 * return wrappers with ownership false, so calling delete on them only zeroes their own handles.
 * Only this wrapper's delete, and only when it owns the handle, calls delete_RegionCountry.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionCountry {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionCountry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionCountry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionCountry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * A null value is passed as handle 0 through RegionDetail.getCPtr.
   */
  public void setRegionCountry(RegionDetail value) {
    navigation_systemJNI.RegionCountry_regionCountry_set(swigCPtr, this, RegionDetail.getCPtr(value), value);
  }
  
  /**
   * A 0 handle returns null. Otherwise the RegionDetail is built with ownership false, so
   * RegionDetail.delete on it skips delete_RegionDetail.
   */
  public RegionDetail getRegionCountry() {
    long cPtr = navigation_systemJNI.RegionCountry_regionCountry_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionDetail(cPtr, false);
  }
  
  public void setRegionCities(RegionDetailsVector value) {
    navigation_systemJNI.RegionCountry_regionCities_set(swigCPtr, this, RegionDetailsVector.getCPtr(value), value);
  }
  
  /**
   * Works the same way for the city list, returning null for a 0 handle and a non-owning
   * RegionDetailsVector otherwise.
   */
  public RegionDetailsVector getRegionCities() {
    long cPtr = navigation_systemJNI.RegionCountry_regionCities_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionDetailsVector(cPtr, false);
  }
  
  public RegionCountry() {
    this(navigation_systemJNI.new_RegionCountry__SWIG_0(), true);
  }
  
  public RegionCountry(RegionCountry other) {
    this(navigation_systemJNI.new_RegionCountry__SWIG_1(RegionCountry.getCPtr(other), other), true);
  }
  
}
