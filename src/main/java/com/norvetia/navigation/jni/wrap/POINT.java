/*
 * Java handle for a native point with two int coordinates, x and y, read and written through
 * navigation_systemJNI using the stored pointer; the public constructors own the native point and
 * delete() frees it once.
 */
package com.norvetia.navigation.jni.wrap;

public class POINT {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected POINT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(POINT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_POINT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    navigation_systemJNI.POINT_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return navigation_systemJNI.POINT_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    navigation_systemJNI.POINT_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return navigation_systemJNI.POINT_y_get(swigCPtr, this);
  }

  public POINT() {
    this(navigation_systemJNI.new_POINT__SWIG_0(), true);
  }

  /**
   * Copies from obj's native point, pointer 0 when obj is null, into a new one this object owns.
   */
  public POINT(POINT obj) {
    this(navigation_systemJNI.new_POINT__SWIG_1(POINT.getCPtr(obj), obj), true);
  }

}
