/*
 * Wraps the list of RegionCountry entries that RegionList exposes, with each operation forwarded
 * to navigation_systemJNI. A wrapper returned by RegionList.getRegionCountries does not own its
 * handle, so its delete only zeroes swigCPtr. One made by a public constructor owns its handle and
 * releases it once through delete_RegionCountriesVector. Elements taken out with get also do not
 * own their handles.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionCountriesVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionCountriesVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionCountriesVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * For a wrapper obtained from RegionList.getRegionCountries, the flag is false and this call
   * leaves the list alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionCountriesVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RegionCountriesVector() {
    this(navigation_systemJNI.new_RegionCountriesVector__SWIG_0(), true);
  }
  
  public RegionCountriesVector(RegionCountriesVector other) {
    this(navigation_systemJNI.new_RegionCountriesVector__SWIG_2(RegionCountriesVector.getCPtr(other), other), true);
  }
  
  public long size() {
    return navigation_systemJNI.RegionCountriesVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.RegionCountriesVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.RegionCountriesVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.RegionCountriesVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.RegionCountriesVector_clear(swigCPtr, this);
  }
  
  /**
   * x goes in as its handle. RegionCountry.getCPtr turns a null x into 0.
   */
  public void add(RegionCountry x) {
    navigation_systemJNI.RegionCountriesVector_add(swigCPtr, this, RegionCountry.getCPtr(x), x);
  }
  
  /**
   * The handle is wrapped without a 0 check. RegionCountry.delete on the result skips
   * delete_RegionCountry because the flag is false.
   */
  public RegionCountry get(int i) {
    long cPtr = navigation_systemJNI.RegionCountriesVector_get(swigCPtr, this, i);
    return new RegionCountry(cPtr, false);
  }
  
  /**
   * Replaces the element at index i with the record behind val's handle.
   */
  public void set(int i, RegionCountry val) {
    navigation_systemJNI.RegionCountriesVector_set(swigCPtr, this, i, RegionCountry.getCPtr(val), val);
  }
  
  /**
   * Passes the count n to new_RegionCountriesVector__SWIG_1, and the new handle is owned here.
   */
  public RegionCountriesVector(long n) {
    this(navigation_systemJNI.new_RegionCountriesVector__SWIG_1(n), true);
  }
  
}
