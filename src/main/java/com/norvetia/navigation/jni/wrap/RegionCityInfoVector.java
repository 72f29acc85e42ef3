/*
 * Wraps a list of RegionCityInfo records behind a handle and forwards each operation to
 * navigation_systemJNI. Elements go in through add and set as handles taken from
 * RegionCityInfo.getCPtr. They come out of get as RegionCityInfo wrappers with ownership false, so
 * deleting one of them never calls delete_RegionCityInfo. The list itself is released by delete
 * only when this wrapper owns it.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionCityInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionCityInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionCityInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing swigCMemOwn before the release call means delete_RegionCityInfoVector runs at most
   * once per owned handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionCityInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RegionCityInfoVector() {
    this(navigation_systemJNI.new_RegionCityInfoVector__SWIG_0(), true);
  }
  
  public RegionCityInfoVector(RegionCityInfoVector other) {
    this(navigation_systemJNI.new_RegionCityInfoVector__SWIG_2(RegionCityInfoVector.getCPtr(other), other), true);
  }
  
  /**
   * Returned as a long, while the index for get and set is an int.
   */
  public long size() {
    return navigation_systemJNI.RegionCityInfoVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.RegionCityInfoVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.RegionCityInfoVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.RegionCityInfoVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.RegionCityInfoVector_clear(swigCPtr, this);
  }
  
  /**
   * x is passed as its handle, so a null x reaches navigation_systemJNI as 0.
   */
  public void add(RegionCityInfo x) {
    navigation_systemJNI.RegionCityInfoVector_add(swigCPtr, this, RegionCityInfo.getCPtr(x), x);
  }
  
  /**
   * No 0 check is made here, unlike the field getters. The result is always a non-owning
   * RegionCityInfo, and calling delete on it only clears its own handle.
   */
  public RegionCityInfo get(int i) {
    long cPtr = navigation_systemJNI.RegionCityInfoVector_get(swigCPtr, this, i);
    return new RegionCityInfo(cPtr, false);
  }
  
  public void set(int i, RegionCityInfo val) {
    navigation_systemJNI.RegionCityInfoVector_set(swigCPtr, this, i, RegionCityInfo.getCPtr(val), val);
  }
  
  /**
   * Passes the count n to new_RegionCityInfoVector__SWIG_1 and owns the resulting handle.
   */
  public RegionCityInfoVector(long n) {
    this(navigation_systemJNI.new_RegionCityInfoVector__SWIG_1(n), true);
  }
  
}
