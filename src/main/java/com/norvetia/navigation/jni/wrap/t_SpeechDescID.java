/*
 * Gives Java access to the two short fields, ucPreID and ucSpID, of a native record held by
 * address, with one JNI call per read or write.
 */
package com.norvetia.navigation.jni.wrap;

public class t_SpeechDescID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected t_SpeechDescID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_SpeechDescID() {
    this(navigation_systemJNI.new_t_SpeechDescID__SWIG_0(), true);
  }

  public t_SpeechDescID(t_SpeechDescID other) {
    this(navigation_systemJNI.new_t_SpeechDescID__SWIG_1(t_SpeechDescID.getCPtr(other), other), true);
  }

  protected static long getCPtr(t_SpeechDescID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_SpeechDescID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Returned as short. Both getters pass the current address, which is 0 after delete.
   */
  public short getUcPreID() {
    return navigation_systemJNI.t_SpeechDescID_ucPreID_get(swigCPtr, this);
  }

  public short getUcSpID() {
    return navigation_systemJNI.t_SpeechDescID_ucSpID_get(swigCPtr, this);
  }

  /**
   * Any short from -32768 to 32767 is accepted on the Java side, and the native set call decides
   * what is stored.
   */
  public void setUcPreID(short value) {
    navigation_systemJNI.t_SpeechDescID_ucPreID_set(swigCPtr, this, value);
  }

  public void setUcSpID(short value) {
    navigation_systemJNI.t_SpeechDescID_ucSpID_set(swigCPtr, this, value);
  }

}
