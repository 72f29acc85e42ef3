/*
 * Proxy for a native coordinate with double X and Y and an integer ID, reached through get/set
 * pairs and SetID/GetID. Each call forwards the native pointer to navigation_systemJNI.
 */
package com.norvetia.navigation.jni.wrap;

public class CFCoord {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete() will free it.
   */
  protected CFCoord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CFCoord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a finalize() after an explicit delete() frees
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CFCoord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    navigation_systemJNI.CFCoord_X_set(swigCPtr, this, value);
  }

  public double getX() {
    return navigation_systemJNI.CFCoord_X_get(swigCPtr, this);
  }

  public void setY(double value) {
    navigation_systemJNI.CFCoord_Y_set(swigCPtr, this, value);
  }

  public double getY() {
    return navigation_systemJNI.CFCoord_Y_get(swigCPtr, this);
  }

  public void SetID(int in_lID) {
    navigation_systemJNI.CFCoord_SetID(swigCPtr, this, in_lID);
  }

  public int GetID() {
    return navigation_systemJNI.CFCoord_GetID(swigCPtr, this);
  }

  public CFCoord() {
    this(navigation_systemJNI.new_CFCoord__SWIG_0(), true);
  }

  public CFCoord(double in_lX, double in_lY) {
    this(navigation_systemJNI.new_CFCoord__SWIG_1(in_lX, in_lY), true);
  }

  /**
   * The ID comes first here, unlike CCoord's (x, y, id) order: new CFCoord(7, 1.5, 2.5) has ID 7,
   * X 1.5 and Y 2.5.
   */
  public CFCoord(int in_lID, double in_lX, double in_lY) {
    this(navigation_systemJNI.new_CFCoord__SWIG_2(in_lID, in_lX, in_lY), true);
  }

  public CFCoord(CFCoord stFCoord) {
    this(navigation_systemJNI.new_CFCoord__SWIG_3(CFCoord.getCPtr(stFCoord), stFCoord), true);
  }

}
