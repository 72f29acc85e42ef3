/*
 * Java handle over a native search-word record that holds a word list, two counts and two strings.
 * The constructors allocate the record through navigation_systemJNI and mark it owned. Each getter
 * and setter is one JNI call on swigCPtr, so nothing is cached on the Java side. delete() frees
 * the record once, whether it is called directly or from finalize.
 */
package com.norvetia.navigation.jni.wrap;

public class SearchBasicWord {
  private transient long swigCPtr;
  /**
   * True only when this wrapper allocated the native record and must free it; wrappers built with
   * false never free anything.
   */
  protected transient boolean swigCMemOwn;

  protected SearchBasicWord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SearchBasicWord() {
    this(navigation_systemJNI.new_SearchBasicWord__SWIG_0(), true);
  }

  public SearchBasicWord(SearchBasicWord searchBasicWord) {
    // Copies through the native copy constructor, so the new wrapper owns its own record; passing
    // the source wrapper beside its pointer keeps it reachable for the length of the call.
    this(navigation_systemJNI.new_SearchBasicWord__SWIG_1(SearchBasicWord.getCPtr(searchBasicWord), searchBasicWord), true);
  }

  protected static long getCPtr(SearchBasicWord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean HasMaxWords() {
    return navigation_systemJNI.SearchBasicWord_HasMaxWords(swigCPtr, this);
  }

  /**
   * Frees the native record only when it is owned, then zeroes the pointer, so a second call, or
   * the later finalize, does nothing; synchronized so two threads cannot both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchBasicWord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets garbage collection free an owned record that no caller deleted.
   */
  protected void finalize() {
    delete();
  }

  /**
   * A native pointer of 0 maps to null; otherwise the StringVector is built with ownership false,
   * so its delete() only clears its own pointer and frees nothing.
   */
  public StringVector getM_Words() {
    long cPtr = navigation_systemJNI.SearchBasicWord_m_Words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public int getM_iTotalSearchResultsCount() {
    return navigation_systemJNI.SearchBasicWord_m_iTotalSearchResultsCount_get(swigCPtr, this);
  }

  public int getM_iWordCount() {
    return navigation_systemJNI.SearchBasicWord_m_iWordCount_get(swigCPtr, this);
  }

  public String getM_sNext() {
    return navigation_systemJNI.SearchBasicWord_m_sNext_get(swigCPtr, this);
  }

  public String getM_szSuggestion() {
    return navigation_systemJNI.SearchBasicWord_m_szSuggestion_get(swigCPtr, this);
  }

  public void setM_Words(StringVector m_Words) {
    // A null argument is sent as pointer 0 along with the null object.
    navigation_systemJNI.SearchBasicWord_m_Words_set(swigCPtr, this, StringVector.getCPtr(m_Words), m_Words);
  }

  public void setM_iTotalSearchResultsCount(int m_iTotalSearchResultsCount) {
    navigation_systemJNI.SearchBasicWord_m_iTotalSearchResultsCount_set(swigCPtr, this, m_iTotalSearchResultsCount);
  }

  public void setM_iWordCount(int m_iWordCount) {
    navigation_systemJNI.SearchBasicWord_m_iWordCount_set(swigCPtr, this, m_iWordCount);
  }

  public void setM_sNext(String m_sNext) {
    navigation_systemJNI.SearchBasicWord_m_sNext_set(swigCPtr, this, m_sNext);
  }

  public void setM_szSuggestion(String m_szSuggestion) {
    navigation_systemJNI.SearchBasicWord_m_szSuggestion_set(swigCPtr, this, m_szSuggestion);
  }

}
