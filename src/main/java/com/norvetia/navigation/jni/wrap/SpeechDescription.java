/*
 * Native record of up to six short ids plus an extra speech string. Each constructor, from six ids
 * down to none, calls its own numbered native constructor, and the copy constructor calls another,
 * so the record is always created natively and owned by this wrapper. The Java side holds only the
 * pointer and the ownership flag. Each getter and setter reads or writes one native field per
 * call, and reset() works on the native record in place.
 */
package com.norvetia.navigation.jni.wrap;

public class SpeechDescription {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SpeechDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Six ids map to native constructor 0, and each id left off moves to the next number, down to 6
   * for none; the native constructor decides what the omitted ids hold. Java short is signed
   * 16-bit, so a value such as (short) 40000 arrives as -25536.
   */
  public SpeechDescription(short _cId1, short _cId2, short _cId3, short _cId4, short _cId5, short _cId6) {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_0(_cId1, _cId2, _cId3, _cId4, _cId5, _cId6), true);
  }

  public SpeechDescription(short _cId1, short _cId2, short _cId3, short _cId4, short _cId5) {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_1(_cId1, _cId2, _cId3, _cId4, _cId5), true);
  }

  public SpeechDescription(short _cId1, short _cId2, short _cId3, short _cId4) {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_2(_cId1, _cId2, _cId3, _cId4), true);
  }

  public SpeechDescription(short _cId1, short _cId2, short _cId3) {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_3(_cId1, _cId2, _cId3), true);
  }

  public SpeechDescription(short _cId1, short _cId2) {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_4(_cId1, _cId2), true);
  }

  public SpeechDescription(short _cId1) {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_5(_cId1), true);
  }

  public SpeechDescription() {
    this(navigation_systemJNI.new_SpeechDescription__SWIG_6(), true);
  }

  public SpeechDescription(SpeechDescription speechDescription) {
    // Copies speechDescription into a separate native record that this wrapper owns.
    this(navigation_systemJNI.new_SpeechDescription__SWIG_7(SpeechDescription.getCPtr(speechDescription), speechDescription), true);
  }

  protected static long getCPtr(SpeechDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record only when owned, then zeroes the pointer, so a second call or finalize does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SpeechDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public short getCId1() {
    // Reads the native field at call time, as a signed short.
    return navigation_systemJNI.SpeechDescription_cId1_get(swigCPtr, this);
  }

  public short getCId2() {
    return navigation_systemJNI.SpeechDescription_cId2_get(swigCPtr, this);
  }

  public short getCId3() {
    return navigation_systemJNI.SpeechDescription_cId3_get(swigCPtr, this);
  }

  public short getCId4() {
    return navigation_systemJNI.SpeechDescription_cId4_get(swigCPtr, this);
  }

  public short getCId5() {
    return navigation_systemJNI.SpeechDescription_cId5_get(swigCPtr, this);
  }

  public short getCId6() {
    return navigation_systemJNI.SpeechDescription_cId6_get(swigCPtr, this);
  }

  public String getSAdditionalSpeech() {
    // Returns the native string as a new Java String, so editing the result cannot change the
    // record; use the setter for that.
    return navigation_systemJNI.SpeechDescription_sAdditionalSpeech_get(swigCPtr, this);
  }

  public void reset() {
    // Runs the native reset on the record; the wrapper's pointer and ownership flag stay as they
    // were.
    navigation_systemJNI.SpeechDescription_reset(swigCPtr, this);
  }

  public void setCId1(short cId1) {
    // The short is passed through unchanged, so negative values reach the native field as given.
    navigation_systemJNI.SpeechDescription_cId1_set(swigCPtr, this, cId1);
  }

  public void setCId2(short cId2) {
    navigation_systemJNI.SpeechDescription_cId2_set(swigCPtr, this, cId2);
  }

  public void setCId3(short cId3) {
    navigation_systemJNI.SpeechDescription_cId3_set(swigCPtr, this, cId3);
  }

  public void setCId4(short cId4) {
    navigation_systemJNI.SpeechDescription_cId4_set(swigCPtr, this, cId4);
  }

  public void setCId5(short cId5) {
    navigation_systemJNI.SpeechDescription_cId5_set(swigCPtr, this, cId5);
  }

  public void setCId6(short cId6) {
    navigation_systemJNI.SpeechDescription_cId6_set(swigCPtr, this, cId6);
  }

  public void setSAdditionalSpeech(String sAdditionalSpeech) {
    // The text crosses JNI as a Java String.
    navigation_systemJNI.SpeechDescription_sAdditionalSpeech_set(swigCPtr, this, sAdditionalSpeech);
  }

}
