/*
 * Wraps a native growable float array whose values are appended, read and written by index, and
 * sized through JNI calls on the object at swigCPtr. Public constructors make an owning wrapper,
 * which delete frees once and then zeroes. finalize calls delete if the caller has not.
 */
package com.norvetia.navigation.jni.wrap;

public class FloatVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public FloatVector() {
    this(navigation_systemJNI.new_FloatVector__SWIG_0(), true);
  }

  /**
   * Passes n straight to native code; size() and capacity() report a long, while get and set take
   * an int index.
   */
  public FloatVector(long n) {
    this(navigation_systemJNI.new_FloatVector__SWIG_1(n), true);
  }

  public FloatVector(FloatVector other) {
    this(navigation_systemJNI.new_FloatVector__SWIG_2(getCPtr(other), other), true);
  }

  protected static long getCPtr(FloatVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(float value) {
    navigation_systemJNI.FloatVector_add(swigCPtr, this, value);
  }

  public long capacity() {
    return navigation_systemJNI.FloatVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.FloatVector_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so a repeated delete, including the one from finalize,
        // cannot free the same vector twice.
        swigCMemOwn = false;
        navigation_systemJNI.delete_FloatVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public float get(int index) {
    return navigation_systemJNI.FloatVector_get(swigCPtr, this, index);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.FloatVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.FloatVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, float value) {
    navigation_systemJNI.FloatVector_set(swigCPtr, this, index, value);
  }

  public long size() {
    return navigation_systemJNI.FloatVector_size(swigCPtr, this);
  }

}
