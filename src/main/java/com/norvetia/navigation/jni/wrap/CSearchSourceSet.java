/*
 * Wraps a search source set held behind a handle: a search type and a ResultTypeVector of sources,
 * both reached through navigation_systemJNI. Set takes the type together with an eKeypad_Unicode
 * value and turns both into ints with swigValue.
 */
package com.norvetia.navigation.jni.wrap;

public class CSearchSourceSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CSearchSourceSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CSearchSourceSet obj) {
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
        navigation_systemJNI.delete_CSearchSourceSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_eType(eSearch_Type value) {
    navigation_systemJNI.CSearchSourceSet_m_eType_set(swigCPtr, this, value.swigValue());
  }

  public eSearch_Type getM_eType() {
    return eSearch_Type.swigToEnum(navigation_systemJNI.CSearchSourceSet_m_eType_get(swigCPtr, this));
  }

  public void setM_vSources(ResultTypeVector value) {
    navigation_systemJNI.CSearchSourceSet_m_vSources_set(swigCPtr, this, ResultTypeVector.getCPtr(value), value);
  }

  public ResultTypeVector getM_vSources() {
    long cPtr = navigation_systemJNI.CSearchSourceSet_m_vSources_get(swigCPtr, this);
    // The wrapper owns nothing, so deleting it frees nothing.
    return (cPtr == 0) ? null : new ResultTypeVector(cPtr, false);
  }

  public CSearchSourceSet() {
    this(navigation_systemJNI.new_CSearchSourceSet__SWIG_0(), true);
  }

  public CSearchSourceSet(CSearchSourceSet aWSSSet) {
    // Owned copy of aWSSSet's object; a null aWSSSet passes handle 0.
    this(navigation_systemJNI.new_CSearchSourceSet__SWIG_1(CSearchSourceSet.getCPtr(aWSSSet), aWSSSet), true);
  }

  public void Set(eSearch_Type aType, eKeypad_Unicode aAdentifyInputSource) {
    // If either argument is null, swigValue throws NullPointerException before the call.
    navigation_systemJNI.CSearchSourceSet_Set(swigCPtr, this, aType.swigValue(), aAdentifyInputSource.swigValue());
  }

  public void Clear() {
    navigation_systemJNI.CSearchSourceSet_Clear(swigCPtr, this);
  }

}
