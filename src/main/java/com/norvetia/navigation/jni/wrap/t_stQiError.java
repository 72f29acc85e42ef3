/*
 * Wraps a native record of a BigInteger timestamp and two Strings, m_sErrorCode and m_sErrorText,
 * which are read and written field by field over JNI. Besides the empty and copy constructors, a
 * three-argument constructor fills all fields in one native call. Every public constructor owns
 * the record it gets.
 */
package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

public class t_stQiError {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected t_stQiError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_stQiError() {
    this(navigation_systemJNI.new_t_stQiError__SWIG_0(), true);
  }

  /**
   * The arguments go straight to the native constructor, so the values are set in one step rather
   * than through three setters afterwards.
   */
  public t_stQiError(BigInteger ullTimestamp, String sErrorCode, String sErrorText) {
    this(navigation_systemJNI.new_t_stQiError__SWIG_1(ullTimestamp, sErrorCode, sErrorText), true);
  }

  public t_stQiError(t_stQiError other) {
    this(navigation_systemJNI.new_t_stQiError__SWIG_2(t_stQiError.getCPtr(other), other), true);
  }

  protected static long getCPtr(t_stQiError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_stQiError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getM_sErrorCode() {
    return navigation_systemJNI.t_stQiError_m_sErrorCode_get(swigCPtr, this);
  }

  public String getM_sErrorText() {
    return navigation_systemJNI.t_stQiError_m_sErrorText_get(swigCPtr, this);
  }

  /**
   * BigInteger lets the timestamp carry values above Long.MAX_VALUE, such as 2^63, which a Java
   * long cannot hold.
   */
  public BigInteger getM_ullTimestamp() {
    return navigation_systemJNI.t_stQiError_m_ullTimestamp_get(swigCPtr, this);
  }

  public void setM_sErrorCode(String value) {
    navigation_systemJNI.t_stQiError_m_sErrorCode_set(swigCPtr, this, value);
  }

  public void setM_sErrorText(String value) {
    navigation_systemJNI.t_stQiError_m_sErrorText_set(swigCPtr, this, value);
  }

  public void setM_ullTimestamp(BigInteger value) {
    navigation_systemJNI.t_stQiError_m_ullTimestamp_set(swigCPtr, this, value);
  }

}
