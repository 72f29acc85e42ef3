/*
 * Wraps a search parameter set held behind a handle: coordinate type, priority, estimated count,
 * offset, limit and a float schema version, each reached through navigation_systemJNI. Enum fields
 * go out as ints via swigValue and come back via swigToEnum. Numeric fields pass straight through.
 * Clear forwards to the held object in place.
 */
package com.norvetia.navigation.jni.wrap;

public class CSearchParameterSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CSearchParameterSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CSearchParameterSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing, so a repeated delete frees nothing; concurrent calls
   * are serialized by synchronized.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CSearchParameterSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_eCoordType(eSearchCoordType value) {
    // A null value throws NullPointerException at swigValue, so navigation_systemJNI is never
    // called.
    navigation_systemJNI.CSearchParameterSet_m_eCoordType_set(swigCPtr, this, value.swigValue());
  }

  public eSearchCoordType getM_eCoordType() {
    return eSearchCoordType.swigToEnum(navigation_systemJNI.CSearchParameterSet_m_eCoordType_get(swigCPtr, this));
  }

  public void setM_ePriority(eSearchPriority value) {
    navigation_systemJNI.CSearchParameterSet_m_ePriority_set(swigCPtr, this, value.swigValue());
  }

  public eSearchPriority getM_ePriority() {
    return eSearchPriority.swigToEnum(navigation_systemJNI.CSearchParameterSet_m_ePriority_get(swigCPtr, this));
  }

  public void setM_iEstimated(int value) {
    navigation_systemJNI.CSearchParameterSet_m_iEstimated_set(swigCPtr, this, value);
  }

  public int getM_iEstimated() {
    return navigation_systemJNI.CSearchParameterSet_m_iEstimated_get(swigCPtr, this);
  }

  public void setM_iOffset(int value) {
    // Offset, limit and the other ints are passed on with no check on the Java side.
    navigation_systemJNI.CSearchParameterSet_m_iOffset_set(swigCPtr, this, value);
  }

  public int getM_iOffset() {
    return navigation_systemJNI.CSearchParameterSet_m_iOffset_get(swigCPtr, this);
  }

  public void setM_iLimit(int value) {
    navigation_systemJNI.CSearchParameterSet_m_iLimit_set(swigCPtr, this, value);
  }

  public int getM_iLimit() {
    return navigation_systemJNI.CSearchParameterSet_m_iLimit_get(swigCPtr, this);
  }

  public void setM_fSchemaVersion(float value) {
    navigation_systemJNI.CSearchParameterSet_m_fSchemaVersion_set(swigCPtr, this, value);
  }

  public float getM_fSchemaVersion() {
    return navigation_systemJNI.CSearchParameterSet_m_fSchemaVersion_get(swigCPtr, this);
  }

  public CSearchParameterSet() {
    this(navigation_systemJNI.new_CSearchParameterSet__SWIG_0(), true);
  }

  public CSearchParameterSet(CSearchParameterSet aWSSSet) {
    // Owned copy; handle 0 is passed when aWSSSet is null.
    this(navigation_systemJNI.new_CSearchParameterSet__SWIG_1(CSearchParameterSet.getCPtr(aWSSSet), aWSSSet), true);
  }

  public void Clear() {
    navigation_systemJNI.CSearchParameterSet_Clear(swigCPtr, this);
  }

}
