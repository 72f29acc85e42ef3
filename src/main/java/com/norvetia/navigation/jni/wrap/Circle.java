/*
 * Wraps a circle held behind a handle: center coordinates, a radiusSq value and a Box, all reached
 * through navigation_systemJNI. The scalar fields are doubles passed straight through. The Box is
 * set by its handle and read back as a wrapper that owns nothing.
 */
package com.norvetia.navigation.jni.wrap;

public class Circle {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Circle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Circle obj) {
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
        navigation_systemJNI.delete_Circle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setABox(Box value) {
    navigation_systemJNI.Circle_aBox_set(swigCPtr, this, Box.getCPtr(value), value);
  }

  public Box getABox() {
    long cPtr = navigation_systemJNI.Circle_aBox_get(swigCPtr, this);
    // The wrapper is built with ownership false, so its delete or finalization frees nothing; a 0
    // handle gives null.
    return (cPtr == 0) ? null : new Box(cPtr, false);
  }

  public void setCenterx(double value) {
    navigation_systemJNI.Circle_centerx_set(swigCPtr, this, value);
  }

  public double getCenterx() {
    return navigation_systemJNI.Circle_centerx_get(swigCPtr, this);
  }

  public void setCentery(double value) {
    navigation_systemJNI.Circle_centery_set(swigCPtr, this, value);
  }

  public double getCentery() {
    return navigation_systemJNI.Circle_centery_get(swigCPtr, this);
  }

  public void setRadiusSq(double value) {
    // Stored as given; this class does no squaring and no check on the value.
    navigation_systemJNI.Circle_radiusSq_set(swigCPtr, this, value);
  }

  public double getRadiusSq() {
    return navigation_systemJNI.Circle_radiusSq_get(swigCPtr, this);
  }

  public Circle() {
    this(navigation_systemJNI.new_Circle__SWIG_0(), true);
  }

  public Circle(Circle aCircle) {
    // Owned copy; a null aCircle passes handle 0.
    this(navigation_systemJNI.new_Circle__SWIG_1(Circle.getCPtr(aCircle), aCircle), true);
  }

}
