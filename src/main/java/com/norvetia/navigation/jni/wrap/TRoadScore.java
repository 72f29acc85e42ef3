/*
 * Wraps a native per-link score record that can be built empty, from a CLink or as a copy. Its
 * fields are a link ID, a category, a float-array score, start and end junction elevations, a link
 * state and the link's coordinates. IsJtnLink queries the native object, and one overload leaves
 * out bIncludePass.
 */
package com.norvetia.navigation.jni.wrap;

public class TRoadScore {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TRoadScore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public boolean IsJtnLink(boolean bIncludePass) {
    // bIncludePass is forwarded unchanged, and the no-argument overload calls a separate native
    // entry, so what it does is decided there, not in Java.
    return navigation_systemJNI.TRoadScore_IsJtnLink__SWIG_0(swigCPtr, this, bIncludePass);
  }

  public boolean IsJtnLink() {
    return navigation_systemJNI.TRoadScore_IsJtnLink__SWIG_1(swigCPtr, this);
  }

  public TRoadScore() {
    this(navigation_systemJNI.new_TRoadScore__SWIG_0(), true);
  }

  public TRoadScore(CLink link) {
    // The link is passed as both an address and an object, which keeps it reachable while the
    // native constructor reads it; the new record is owned by this wrapper.
    this(navigation_systemJNI.new_TRoadScore__SWIG_1(CLink.getCPtr(link), link), true);
  }

  public TRoadScore(TRoadScore score) {
    this(navigation_systemJNI.new_TRoadScore__SWIG_2(getCPtr(score), score), true);
  }

  protected static long getCPtr(TRoadScore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only owned records are freed. The flag is cleared before the free, so a later finalize or
   * repeated call leaves memory that other wrappers view untouched.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRoadScore(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLLinkID(int value) {
    navigation_systemJNI.TRoadScore_lLinkID_set(swigCPtr, this, value);
  }

  public int getLLinkID() {
    return navigation_systemJNI.TRoadScore_lLinkID_get(swigCPtr, this);
  }

  public void setECat(enumCategory value) {
    navigation_systemJNI.TRoadScore_eCat_set(swigCPtr, this, value.swigValue());
  }

  public enumCategory getECat() {
    return enumCategory.swigToEnum(navigation_systemJNI.TRoadScore_eCat_get(swigCPtr, this));
  }

  public void setFThreeScore(float[] value) {
    navigation_systemJNI.TRoadScore_fThreeScore_set(swigCPtr, this, value);
  }

  public float[] getFThreeScore() {
    return navigation_systemJNI.TRoadScore_fThreeScore_get(swigCPtr, this);
  }

  public void setIStartJtnElevation(int value) {
    navigation_systemJNI.TRoadScore_iStartJtnElevation_set(swigCPtr, this, value);
  }

  public int getIStartJtnElevation() {
    return navigation_systemJNI.TRoadScore_iStartJtnElevation_get(swigCPtr, this);
  }

  public void setIEndJtnElevation(int value) {
    navigation_systemJNI.TRoadScore_iEndJtnElevation_set(swigCPtr, this, value);
  }

  public int getIEndJtnElevation() {
    return navigation_systemJNI.TRoadScore_iEndJtnElevation_get(swigCPtr, this);
  }

  public void setM_iState(enumLinkState value) {
    // A null enumLinkState throws at swigValue() before the native call is made.
    navigation_systemJNI.TRoadScore_m_iState_set(swigCPtr, this, value.swigValue());
  }

  public enumLinkState getM_iState() {
    return enumLinkState.swigToEnum(navigation_systemJNI.TRoadScore_m_iState_get(swigCPtr, this));
  }

  public void setVLinkCoords(CCoords value) {
    navigation_systemJNI.TRoadScore_vLinkCoords_set(swigCPtr, this, CCoords.getCPtr(value), value);
  }

  public CCoords getVLinkCoords() {
    // Zero maps to null; any other address becomes a non-owning CCoords that is valid only while
    // this TRoadScore's native record lives.
    long cPtr = navigation_systemJNI.TRoadScore_vLinkCoords_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CCoords(cPtr, false);
  }

}
