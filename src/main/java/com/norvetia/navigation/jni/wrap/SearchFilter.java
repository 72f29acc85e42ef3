/*
 * Native search filter holding three region lists (country, state and city), a vector of
 * categories, and three on/off switches for address, road and word search. The Java side stores
 * only the pointer and the ownership flag. Each accessor is one navigation_systemJNI call on
 * swigCPtr, so values are read and written in native memory at the moment of the call. Getters for
 * lists return wrappers that do not own their native objects, so freeing them is left to the
 * native side.
 */
package com.norvetia.navigation.jni.wrap;

public class SearchFilter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SearchFilter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SearchFilter() {
    this(navigation_systemJNI.new_SearchFilter__SWIG_0(), true);
  }

  public SearchFilter(SearchFilter filter) {
    // Makes an owned, separate native copy of filter through the native copy constructor.
    this(navigation_systemJNI.new_SearchFilter__SWIG_1(SearchFilter.getCPtr(filter), filter), true);
  }

  protected static long getCPtr(SearchFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native filter only when this wrapper owns it, then zeroes the pointer, so a second
   * call or the later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * A native pointer of 0 becomes null; otherwise the RegionVector is made with ownership false,
   * so deleting it never frees the list.
   */
  public RegionVector getCity() {
    long cPtr = navigation_systemJNI.SearchFilter_city_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionVector(cPtr, false);
  }

  public RegionVector getCountry() {
    long cPtr = navigation_systemJNI.SearchFilter_country_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionVector(cPtr, false);
  }

  public boolean getIsAddressEnabled() {
    // The switch is read from the native filter at call time; no Java copy exists.
    return navigation_systemJNI.SearchFilter_isAddressEnabled_get(swigCPtr, this);
  }

  public boolean getIsRoadEnabled() {
    return navigation_systemJNI.SearchFilter_isRoadEnabled_get(swigCPtr, this);
  }

  public boolean getIsWordSearchEnabled() {
    return navigation_systemJNI.SearchFilter_isWordSearchEnabled_get(swigCPtr, this);
  }

  public SearchCategoryVector getSearchCategory() {
    // Returned with ownership false, like the region getters; a pointer of 0 gives null.
    long cPtr = navigation_systemJNI.SearchFilter_searchCategory_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SearchCategoryVector(cPtr, false);
  }

  public RegionVector getState() {
    long cPtr = navigation_systemJNI.SearchFilter_state_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionVector(cPtr, false);
  }

  public void setCity(RegionVector m_city) {
    // A null list is sent as pointer 0 together with the null object.
    navigation_systemJNI.SearchFilter_city_set(swigCPtr, this, RegionVector.getCPtr(m_city), m_city);
  }

  public void setCountry(RegionVector m_country) {
    navigation_systemJNI.SearchFilter_country_set(swigCPtr, this, RegionVector.getCPtr(m_country), m_country);
  }

  public void setIsAddressEnabled(boolean isAddressEnabled) {
    navigation_systemJNI.SearchFilter_isAddressEnabled_set(swigCPtr, this, isAddressEnabled);
  }

  public void setIsRoadEnabled(boolean isRoadEnabled) {
    navigation_systemJNI.SearchFilter_isRoadEnabled_set(swigCPtr, this, isRoadEnabled);
  }

  public void setIsWordSearchEnabled(boolean isWordSearchEnabled) {
    navigation_systemJNI.SearchFilter_isWordSearchEnabled_set(swigCPtr, this, isWordSearchEnabled);
  }

  public void setSearchCategory(SearchCategoryVector m_searchCategory) {
    // Passes the vector's pointer and the vector object together, so the vector stays reachable
    // while the native side reads it.
    navigation_systemJNI.SearchFilter_searchCategory_set(swigCPtr, this, SearchCategoryVector.getCPtr(m_searchCategory), m_searchCategory);
  }

  public void setState(RegionVector m_state) {
    navigation_systemJNI.SearchFilter_state_set(swigCPtr, this, RegionVector.getCPtr(m_state), m_state);
  }

}
