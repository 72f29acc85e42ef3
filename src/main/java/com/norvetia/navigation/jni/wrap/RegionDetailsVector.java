/*
 * Wraps the list of RegionDetail entries that RegionCountry exposes as its cities, with each
 * operation forwarded to navigation_systemJNI. An instance returned by
 * RegionCountry.getRegionCities is not owned, so its delete leaves the list in place. An instance
 * built by a public constructor owns its handle. Elements from get are always non-owning
 * RegionDetail wrappers.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionDetailsVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionDetailsVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionDetailsVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Runs delete_RegionDetailsVector at most once, because the flag is cleared before the call and
   * the handle is zeroed after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionDetailsVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RegionDetailsVector() {
    this(navigation_systemJNI.new_RegionDetailsVector__SWIG_0(), true);
  }
  
  public RegionDetailsVector(RegionDetailsVector other) {
    this(navigation_systemJNI.new_RegionDetailsVector__SWIG_2(RegionDetailsVector.getCPtr(other), other), true);
  }
  
  /**
   * The count is a long, but get and set index with an int.
   */
  public long size() {
    return navigation_systemJNI.RegionDetailsVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.RegionDetailsVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.RegionDetailsVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.RegionDetailsVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.RegionDetailsVector_clear(swigCPtr, this);
  }
  
  /**
   * x is passed as its handle, and a null x becomes 0 through RegionDetail.getCPtr.
   */
  public void add(RegionDetail x) {
    navigation_systemJNI.RegionDetailsVector_add(swigCPtr, this, RegionDetail.getCPtr(x), x);
  }
  
  /**
   * No 0 check is made. RegionDetail.delete on the returned wrapper only zeroes its own handle,
   * since the flag is false.
   */
  public RegionDetail get(int i) {
    long cPtr = navigation_systemJNI.RegionDetailsVector_get(swigCPtr, this, i);
    return new RegionDetail(cPtr, false);
  }
  
  public void set(int i, RegionDetail val) {
    navigation_systemJNI.RegionDetailsVector_set(swigCPtr, this, i, RegionDetail.getCPtr(val), val);
  }
  
  /**
   * Passes the count n to new_RegionDetailsVector__SWIG_1, and this wrapper owns the result.
   */
  public RegionDetailsVector(long n) {
    this(navigation_systemJNI.new_RegionDetailsVector__SWIG_1(n), true);
  }
  
}
