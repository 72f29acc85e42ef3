/*
 * Wraps a native GoodiesLocationStatus that holds integer x and y values, a goodie ID and a
 * boolean status. Each of these is read and written directly in native memory through
 * gamification_api_swigJNI.
 */
package com.norvetia.navigation.jni.wrap;

public class GoodiesLocationStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GoodiesLocationStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(GoodiesLocationStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, clearing the flag first. The pointer
   * is zeroed either way, so any later accessor passes 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gamification_api_swigJNI.delete_GoodiesLocationStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIY(int value) {
    gamification_api_swigJNI.GoodiesLocationStatus_iY_set(swigCPtr, this, value);
  }

  public int getIY() {
    return gamification_api_swigJNI.GoodiesLocationStatus_iY_get(swigCPtr, this);
  }

  public void setIX(int value) {
    gamification_api_swigJNI.GoodiesLocationStatus_iX_set(swigCPtr, this, value);
  }

  public int getIX() {
    return gamification_api_swigJNI.GoodiesLocationStatus_iX_get(swigCPtr, this);
  }

  public void setIGoodieID(int value) {
    gamification_api_swigJNI.GoodiesLocationStatus_iGoodieID_set(swigCPtr, this, value);
  }

  public int getIGoodieID() {
    return gamification_api_swigJNI.GoodiesLocationStatus_iGoodieID_get(swigCPtr, this);
  }

  public void setBStatus(boolean value) {
    gamification_api_swigJNI.GoodiesLocationStatus_bStatus_set(swigCPtr, this, value);
  }

  public boolean getBStatus() {
    return gamification_api_swigJNI.GoodiesLocationStatus_bStatus_get(swigCPtr, this);
  }

  public GoodiesLocationStatus() {
    // Allocates an owned native object. The copy constructor below does the same from an existing
    // wrapper's pointer and passes 0 when given null.
    this(gamification_api_swigJNI.new_GoodiesLocationStatus__SWIG_0(), true);
  }

  public GoodiesLocationStatus(GoodiesLocationStatus aGoodiesLocationStatus) {
    this(gamification_api_swigJNI.new_GoodiesLocationStatus__SWIG_1(GoodiesLocationStatus.getCPtr(aGoodiesLocationStatus), aGoodiesLocationStatus), true);
  }

}
