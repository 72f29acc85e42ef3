/*
 * Holds the top of the region tree. RegionList holds a RegionCountriesVector, each RegionCountry
 * in it holds a RegionDetail, and each country also holds a RegionDetailsVector of city
 * RegionDetail entries. Each level is reached through navigation_systemJNI, and every getter
 * returns a non-owning wrapper.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Only an owned RegionList calls delete_RegionList. Afterwards swigCPtr is 0 and any later
   * accessor passes handle 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setRegionCountries(RegionCountriesVector value) {
    navigation_systemJNI.RegionList_regionCountries_set(swigCPtr, this, RegionCountriesVector.getCPtr(value), value);
  }
  
  /**
   * A 0 handle returns null. Otherwise the list is wrapped with ownership false, so
   * RegionCountriesVector.delete on it only clears its field.
   */
  public RegionCountriesVector getRegionCountries() {
    long cPtr = navigation_systemJNI.RegionList_regionCountries_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionCountriesVector(cPtr, false);
  }
  
  public RegionList() {
    this(navigation_systemJNI.new_RegionList__SWIG_0(), true);
  }
  
  public RegionList(RegionList other) {
    this(navigation_systemJNI.new_RegionList__SWIG_1(RegionList.getCPtr(other), other), true);
  }
  
}
