/*
 * Wraps a native key/value record held at a raw address and forwards each read and write of its
 * three wide-string fields across JNI. The wrapper owns the native memory when made through a
 * public constructor, and borrows it otherwise. delete releases owned memory once and then zeroes
 * the address, and finalize calls delete as a fallback.
 */
package com.norvetia.navigation.jni.wrap;

public class DetailKeyValue {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DetailKeyValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public DetailKeyValue() {
    this(navigation_systemJNI.new_DetailKeyValue__SWIG_0(), true);
  }

  public DetailKeyValue(DetailKeyValue other) {
    this(navigation_systemJNI.new_DetailKeyValue__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * Maps a null wrapper to address 0, so native calls can be given null.
   */
  protected static long getCPtr(DetailKeyValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free so a second delete, from finalize or another
        // thread, cannot free the same memory twice.
        swigCMemOwn = false;
        navigation_systemJNI.delete_DetailKeyValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_wstring getSDefaultKeyName() {
    long cPtr = navigation_systemJNI.DetailKeyValue_sDefaultKeyName_get(swigCPtr, this);
    return new SWIGTYPE_p_wstring(cPtr, true);
  }

  public SWIGTYPE_p_wstring getSKey() {
    long cPtr = navigation_systemJNI.DetailKeyValue_sKey_get(swigCPtr, this);
    return new SWIGTYPE_p_wstring(cPtr, true);
  }

  public SWIGTYPE_p_wstring getSValue() {
    long cPtr = navigation_systemJNI.DetailKeyValue_sValue_get(swigCPtr, this);
    return new SWIGTYPE_p_wstring(cPtr, true);
  }

  public void setSDefaultKeyName(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.DetailKeyValue_sDefaultKeyName_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public void setSKey(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.DetailKeyValue_sKey_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public void setSValue(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.DetailKeyValue_sValue_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

}
