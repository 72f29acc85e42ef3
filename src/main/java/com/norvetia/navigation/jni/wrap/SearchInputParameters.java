/*
 * Native parameters of one search request: the input text, a display language and a sort order
 * kept as enum values, two refinements (by category and by place) and a set of sources. The enums
 * cross JNI as ints: getters turn the int back into a constant with swigToEnum, and setters send
 * swigValue(). Getters for objects return wrappers that do not own their native objects, or null
 * when the native pointer is 0. The Java side holds only the pointer and the ownership flag.
 */
package com.norvetia.navigation.jni.wrap;

public class SearchInputParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SearchInputParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SearchInputParameters() {
    this(navigation_systemJNI.new_SearchInputParameters__SWIG_0(), true);
  }

  public SearchInputParameters(SearchInputParameters searchInputParameters) {
    // Copies the given parameters natively into a new object that this wrapper owns.
    this(navigation_systemJNI.new_SearchInputParameters__SWIG_1(SearchInputParameters.getCPtr(searchInputParameters), searchInputParameters), true);
  }

  protected static long getCPtr(SearchInputParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when owned, then zeroes the pointer, so repeated calls are
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchInputParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public eKeypad_Unicode getDisplayLanguage() {
    // The native field comes back as an int and is mapped to its constant by
    // eKeypad_Unicode.swigToEnum.
    return eKeypad_Unicode.swigToEnum(navigation_systemJNI.SearchInputParameters_displayLanguage_get(swigCPtr, this));
  }

  public String getInput() {
    return navigation_systemJNI.SearchInputParameters_input_get(swigCPtr, this);
  }

  public OrderBy getOrderBy() {
    return OrderBy.swigToEnum(navigation_systemJNI.SearchInputParameters_orderBy_get(swigCPtr, this));
  }

  public CSearchRefinement getSearchRefinementByCategory() {
    // A pointer of 0 gives null; otherwise the CSearchRefinement is built with ownership false.
    long cPtr = navigation_systemJNI.SearchInputParameters_searchRefinementByCategory_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSearchRefinement(cPtr, false);
  }

  public CSearchRefinement getSearchRefinementByGeo() {
    long cPtr = navigation_systemJNI.SearchInputParameters_searchRefinementByGeo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSearchRefinement(cPtr, false);
  }

  public CSearchSourceSet getSearchSource() {
    // The CSearchSourceSet is built with ownership false, so its delete() frees nothing here.
    long cPtr = navigation_systemJNI.SearchInputParameters_searchSource_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSearchSourceSet(cPtr, false);
  }

  public void setDisplayLanguage(eKeypad_Unicode _value) {
    // swigValue() is called on the argument in Java before the native call, so a null _value
    // throws NullPointerException and the native field stays unchanged.
    navigation_systemJNI.SearchInputParameters_displayLanguage_set(swigCPtr, this, _value.swigValue());
  }

  public void setInput(String m_input) {
    navigation_systemJNI.SearchInputParameters_input_set(swigCPtr, this, m_input);
  }

  public void setOrderBy(OrderBy m_orderBy) {
    // Same as the display language setter: a null m_orderBy throws before anything reaches native
    // code.
    navigation_systemJNI.SearchInputParameters_orderBy_set(swigCPtr, this, m_orderBy.swigValue());
  }

  public void setSearchRefinementByCategory(CSearchRefinement m_searchRefinementByCategory) {
    // A null refinement is sent as pointer 0 together with the null object.
    navigation_systemJNI.SearchInputParameters_searchRefinementByCategory_set(swigCPtr, this, CSearchRefinement.getCPtr(m_searchRefinementByCategory), m_searchRefinementByCategory);
  }

  public void setSearchRefinementByGeo(CSearchRefinement m_searchRefinementByGeo) {
    navigation_systemJNI.SearchInputParameters_searchRefinementByGeo_set(swigCPtr, this, CSearchRefinement.getCPtr(m_searchRefinementByGeo), m_searchRefinementByGeo);
  }

  public void setSearchSource(CSearchSourceSet _value) {
    // Passes both the pointer and the object so _value stays reachable during the call.
    navigation_systemJNI.SearchInputParameters_searchSource_set(swigCPtr, this, CSearchSourceSet.getCPtr(_value), _value);
  }

}
