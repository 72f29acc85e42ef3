/*
 * Wraps a native link record holding a CLink and a CCoords, reaching each field through
 * navigation_systemJNI calls on the address in swigCPtr. The record is freed only if swigCMemOwn
 * is true.
 */
package com.norvetia.navigation.jni.wrap;

public class TLink {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TLink(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TLink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the pointer is zeroed after it, so a
   * second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TLink(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TLink() {
    this(navigation_systemJNI.new_TLink__SWIG_0(), true);
  }

  public TLink(TLink other) {
    this(navigation_systemJNI.new_TLink__SWIG_1(getCPtr(other), other), true);
  }

  public void setOLink(CLink value) {
    navigation_systemJNI.TLink_oLink_set(swigCPtr, this, CLink.getCPtr(value), value);
  }

  public CLink getOLink() {
    long cPtr = navigation_systemJNI.TLink_oLink_get(swigCPtr, this);
    // The CLink is built with ownership false, so it must not be used after this TLink's record is
    // deleted.
    return (cPtr == 0) ? null : new CLink(cPtr, false);
  }

  public void setVCoords(CCoords value) {
    navigation_systemJNI.TLink_vCoords_set(swigCPtr, this, CCoords.getCPtr(value), value);
  }

  public CCoords getVCoords() {
    long cPtr = navigation_systemJNI.TLink_vCoords_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CCoords(cPtr, false);
  }

}
