/*
 * Extends the PLACE wrapper with X and Y coordinates stored as doubles in a native object, reading
 * and writing them across JNI.
 */
package com.norvetia.navigation.jni.wrap;

public class ExtendedPlace extends PLACE {
  private transient long swigCPtr;

  protected ExtendedPlace(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the address converted to its own type, while this class keeps the
    // original address for its own native calls.
    super(personal_data_engineJNI.ExtendedPlace_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ExtendedPlace() {
    this(personal_data_engineJNI.new_ExtendedPlace__SWIG_0(), true);
  }

  public ExtendedPlace(ExtendedPlace other) {
    this(personal_data_engineJNI.new_ExtendedPlace__SWIG_1(getCPtr(other), other), true);
  }

  protected static long getCPtr(ExtendedPlace obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited ownership flag before the native free means it is already false
        // when super.delete() runs next.
        swigCMemOwn = false;
        personal_data_engineJNI.delete_ExtendedPlace(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getX() {
    return personal_data_engineJNI.ExtendedPlace_X_get(swigCPtr, this);
  }

  public double getY() {
    return personal_data_engineJNI.ExtendedPlace_Y_get(swigCPtr, this);
  }

  public void setX(double value) {
    personal_data_engineJNI.ExtendedPlace_X_set(swigCPtr, this, value);
  }

  public void setY(double value) {
    personal_data_engineJNI.ExtendedPlace_Y_set(swigCPtr, this, value);
  }

}
