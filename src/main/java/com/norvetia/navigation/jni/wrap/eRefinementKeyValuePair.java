/*
 * Holds a Java handle to a native refinement pair made of a refinement kind and an integer value.
 * The getters and setters read and write the native fields directly. delete frees the native
 * object only when this wrapper owns it.
 */
package com.norvetia.navigation.jni.wrap;

public class eRefinementKeyValuePair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected eRefinementKeyValuePair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(eRefinementKeyValuePair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free and the pointer is
   * zeroed after it. A second call, or finalize after an explicit delete, therefore frees nothing
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_eRefinementKeyValuePair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public eRefinementKeyValuePair() {
    this(navigation_systemJNI.new_eRefinementKeyValuePair__SWIG_0(), true);
  }

  public eRefinementKeyValuePair(eRefinementKeyValuePair other) {
    this(navigation_systemJNI.new_eRefinementKeyValuePair__SWIG_1(getCPtr(other), other), true);
  }

  public eSearchRefinement getERefType() {
    return eSearchRefinement.swigToEnum(navigation_systemJNI.eRefinementKeyValuePair_eRefType_get(swigCPtr, this));
  }

  public int getIRefValue() {
    return navigation_systemJNI.eRefinementKeyValuePair_iRefValue_get(swigCPtr, this);
  }

  public void setERefType(eSearchRefinement value) {
    // value must be non-null; a null value throws NullPointerException before the native call is
    // made.
    navigation_systemJNI.eRefinementKeyValuePair_eRefType_set(swigCPtr, this, value.swigValue());
  }

  public void setIRefValue(int value) {
    navigation_systemJNI.eRefinementKeyValuePair_iRefValue_set(swigCPtr, this, value);
  }

}
