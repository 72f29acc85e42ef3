/*
 * Holds a native record of a boolean flag, two floats and an int link ID behind a JNI pointer, and
 * moves each field with its own get or set call. The public constructors create and own a record,
 * and delete frees it once and zeroes the pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class t_TollGantry {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false this is a borrowed view, and its delete only zeroes the pointer.
   */
  protected t_TollGantry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_TollGantry() {
    this(navigation_systemJNI.new_t_TollGantry__SWIG_0(), true);
  }

  /**
   * Builds an owned record from other's address. other is also passed so it is not collected
   * mid-call.
   */
  public t_TollGantry(t_TollGantry other) {
    this(navigation_systemJNI.new_t_TollGantry__SWIG_1(t_TollGantry.getCPtr(other), other), true);
  }

  /**
   * A null argument maps to address 0 rather than throwing.
   */
  protected static long getCPtr(t_TollGantry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_TollGantry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public boolean getBIsTimeBasedToll() {
    return navigation_systemJNI.t_TollGantry_bIsTimeBasedToll_get(swigCPtr, this);
  }

  public float getFCost() {
    return navigation_systemJNI.t_TollGantry_fCost_get(swigCPtr, this);
  }

  public float getFDistanceOnLink() {
    return navigation_systemJNI.t_TollGantry_fDistanceOnLink_get(swigCPtr, this);
  }

  public int getLLinkID() {
    return navigation_systemJNI.t_TollGantry_lLinkID_get(swigCPtr, this);
  }

  public void setBIsTimeBasedToll(boolean value) {
    navigation_systemJNI.t_TollGantry_bIsTimeBasedToll_set(swigCPtr, this, value);
  }

  public void setFCost(float value) {
    navigation_systemJNI.t_TollGantry_fCost_set(swigCPtr, this, value);
  }

  public void setFDistanceOnLink(float value) {
    navigation_systemJNI.t_TollGantry_fDistanceOnLink_set(swigCPtr, this, value);
  }

  public void setLLinkID(int value) {
    navigation_systemJNI.t_TollGantry_lLinkID_set(swigCPtr, this, value);
  }

}
