/*
 * Wraps a search refinement held behind a handle: a vector of key/value pairs, a maximum distance
 * and a coordinate. Add passes an eSearchRefinement, as its int value, together with an int to
 * navigation_systemJNI. Clear forwards to the held object.
 */
package com.norvetia.navigation.jni.wrap;

public class CSearchRefinement {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CSearchRefinement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CSearchRefinement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared before this call, so the object cannot be freed twice.
        navigation_systemJNI.delete_CSearchRefinement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_vRefine(eRefinementKeyValuePairVector value) {
    navigation_systemJNI.CSearchRefinement_m_vRefine_set(swigCPtr, this, eRefinementKeyValuePairVector.getCPtr(value), value);
  }

  public eRefinementKeyValuePairVector getM_vRefine() {
    long cPtr = navigation_systemJNI.CSearchRefinement_m_vRefine_get(swigCPtr, this);
    // The returned vector does not own its handle, so its delete frees nothing; a 0 handle gives
    // null.
    return (cPtr == 0) ? null : new eRefinementKeyValuePairVector(cPtr, false);
  }

  public void setM_iMaxDistance(int value) {
    navigation_systemJNI.CSearchRefinement_m_iMaxDistance_set(swigCPtr, this, value);
  }

  public int getM_iMaxDistance() {
    return navigation_systemJNI.CSearchRefinement_m_iMaxDistance_get(swigCPtr, this);
  }

  public void setM_oCoord(CCoord value) {
    navigation_systemJNI.CSearchRefinement_m_oCoord_set(swigCPtr, this, CCoord.getCPtr(value), value);
  }

  public CCoord getM_oCoord() {
    long cPtr = navigation_systemJNI.CSearchRefinement_m_oCoord_get(swigCPtr, this);
    // The same holds for the coordinate: it comes back as a CCoord that owns nothing, or as null
    // for a 0 handle.
    return (cPtr == 0) ? null : new CCoord(cPtr, false);
  }

  public CSearchRefinement() {
    this(navigation_systemJNI.new_CSearchRefinement__SWIG_0(), true);
  }

  public CSearchRefinement(CSearchRefinement aWSR) {
    this(navigation_systemJNI.new_CSearchRefinement__SWIG_1(CSearchRefinement.getCPtr(aWSR), aWSR), true);
  }

  public void Add(eSearchRefinement aType, int aValue) {
    // A null aType throws NullPointerException before navigation_systemJNI is reached.
    navigation_systemJNI.CSearchRefinement_Add(swigCPtr, this, aType.swigValue(), aValue);
  }

  public void Clear() {
    navigation_systemJNI.CSearchRefinement_Clear(swigCPtr, this);
  }

}
