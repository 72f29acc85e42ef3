/*
 * Proxy for a native pair of int X and Y values. Getters and setters forward the native pointer to
 * navigation_systemJNI, and both public constructors create an owned native object.
 */
package com.norvetia.navigation.jni.wrap;

public class CCoordBasic {
  private transient long swigCPtr;
  /**
   * Protected so that CCoord can clear it in its own delete() before calling up here, which keeps
   * the native object from being freed a second time.
   */
  protected transient boolean swigCMemOwn;

  protected CCoordBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCoordBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CCoordBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    navigation_systemJNI.CCoordBasic_X_set(swigCPtr, this, value);
  }

  public int getX() {
    return navigation_systemJNI.CCoordBasic_X_get(swigCPtr, this);
  }

  public void setY(int value) {
    navigation_systemJNI.CCoordBasic_Y_set(swigCPtr, this, value);
  }

  public int getY() {
    return navigation_systemJNI.CCoordBasic_Y_get(swigCPtr, this);
  }

  public CCoordBasic(int in_lX, int in_lY) {
    this(navigation_systemJNI.new_CCoordBasic__SWIG_0(in_lX, in_lY), true);
  }

  public CCoordBasic(CCoordBasic stCCoordBasic) {
    this(navigation_systemJNI.new_CCoordBasic__SWIG_1(CCoordBasic.getCPtr(stCCoordBasic), stCCoordBasic), true);
  }

}
