/*
 * Proxy for a native box with double xmin, xmax, ymin and ymax. Every accessor forwards the stored
 * native pointer to navigation_systemJNI, and both public constructors create native objects that
 * this wrapper owns.
 */
package com.norvetia.navigation.jni.wrap;

public class Box {
  /**
   * Native address, or 0 once delete() has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Box(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Box obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing, so a repeat call or a later finalize() never frees
   * the object twice. A non-owning wrapper just drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_Box(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setXmin(double value) {
    navigation_systemJNI.Box_xmin_set(swigCPtr, this, value);
  }

  public double getXmin() {
    return navigation_systemJNI.Box_xmin_get(swigCPtr, this);
  }

  public void setXmax(double value) {
    navigation_systemJNI.Box_xmax_set(swigCPtr, this, value);
  }

  public double getXmax() {
    return navigation_systemJNI.Box_xmax_get(swigCPtr, this);
  }

  public void setYmin(double value) {
    navigation_systemJNI.Box_ymin_set(swigCPtr, this, value);
  }

  public double getYmin() {
    return navigation_systemJNI.Box_ymin_get(swigCPtr, this);
  }

  public void setYmax(double value) {
    navigation_systemJNI.Box_ymax_set(swigCPtr, this, value);
  }

  public double getYmax() {
    return navigation_systemJNI.Box_ymax_get(swigCPtr, this);
  }

  public Box() {
    this(navigation_systemJNI.new_Box__SWIG_0(), true);
  }

  /**
   * A null b is sent as source pointer 0.
   */
  public Box(Box b) {
    this(navigation_systemJNI.new_Box__SWIG_1(getCPtr(b), b), true);
  }

}
