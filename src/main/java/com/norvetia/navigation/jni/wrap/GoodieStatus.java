/*
 * Wraps a native GoodieStatus record of total, collected, new and redeemed goodie counts. Each
 * getter and setter reads or writes the native field through gamification_api_swigJNI, so no value
 * is cached in Java. Wrappers from the public constructors own their native memory and free it
 * once through delete or finalize. Those built with cMemoryOwn false leave freeing to native code.
 */
package com.norvetia.navigation.jni.wrap;

public class GoodieStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GoodieStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GoodieStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer after it, so repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gamification_api_swigJNI.delete_GoodieStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setITotalGoodies(int value) {
    gamification_api_swigJNI.GoodieStatus_iTotalGoodies_set(swigCPtr, this, value);
  }

  public int getITotalGoodies() {
    return gamification_api_swigJNI.GoodieStatus_iTotalGoodies_get(swigCPtr, this);
  }

  public void setICollectedGoodies(int value) {
    gamification_api_swigJNI.GoodieStatus_iCollectedGoodies_set(swigCPtr, this, value);
  }

  public int getICollectedGoodies() {
    return gamification_api_swigJNI.GoodieStatus_iCollectedGoodies_get(swigCPtr, this);
  }

  public void setINewGoodies(int value) {
    gamification_api_swigJNI.GoodieStatus_iNewGoodies_set(swigCPtr, this, value);
  }

  public int getINewGoodies() {
    return gamification_api_swigJNI.GoodieStatus_iNewGoodies_get(swigCPtr, this);
  }

  public void setIRedeemedGoodeis(int value) {
    gamification_api_swigJNI.GoodieStatus_iRedeemedGoodeis_set(swigCPtr, this, value);
  }

  public int getIRedeemedGoodeis() {
    return gamification_api_swigJNI.GoodieStatus_iRedeemedGoodeis_get(swigCPtr, this);
  }

  public GoodieStatus() {
    this(gamification_api_swigJNI.new_GoodieStatus__SWIG_0(), true);
  }

  public GoodieStatus(GoodieStatus aGoodieStatus) {
    // Builds a separate owned native object from the given status's pointer, or from 0 when the
    // argument is null.
    this(gamification_api_swigJNI.new_GoodieStatus__SWIG_1(GoodieStatus.getCPtr(aGoodieStatus), aGoodieStatus), true);
  }

}
