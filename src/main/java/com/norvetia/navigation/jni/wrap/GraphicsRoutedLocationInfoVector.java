/*
 * Gives Java list-style access to a native sequence of routed-location records. Each method
 * forwards to one native call on the stored handle. The public constructors create and own the
 * native vector, and the protected constructor wraps an existing handle with the caller's
 * ownership choice.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsRoutedLocationInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GraphicsRoutedLocationInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GraphicsRoutedLocationInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so that calls from the finalizer thread and from user code see one consistent
   * handle. Clearing the flag before freeing stops a double free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsRoutedLocationInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GraphicsRoutedLocationInfoVector() {
    this(navigation_systemJNI.new_GraphicsRoutedLocationInfoVector__SWIG_0(), true);
  }

  /**
   * Passes n to native code as a long, the same type size and capacity return.
   */
  public GraphicsRoutedLocationInfoVector(long n) {
    this(navigation_systemJNI.new_GraphicsRoutedLocationInfoVector__SWIG_1(n), true);
  }

  public GraphicsRoutedLocationInfoVector(GraphicsRoutedLocationInfoVector rhs) {
    this(navigation_systemJNI.new_GraphicsRoutedLocationInfoVector__SWIG_2(GraphicsRoutedLocationInfoVector.getCPtr(rhs), rhs), true);
  }

  public long size() {
    return navigation_systemJNI.GraphicsRoutedLocationInfoVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.GraphicsRoutedLocationInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.GraphicsRoutedLocationInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.GraphicsRoutedLocationInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.GraphicsRoutedLocationInfoVector_clear(swigCPtr, this);
  }

  public void add(GraphicsRoutedLocationInfo x) {
    // The element's handle (0 for null) travels together with x, keeping x reachable until the
    // native call ends.
    navigation_systemJNI.GraphicsRoutedLocationInfoVector_add(swigCPtr, this, GraphicsRoutedLocationInfo.getCPtr(x), x);
  }

  public GraphicsRoutedLocationInfo get(int i) {
    // Returns a wrapper without ownership, so releasing it leaves the element in the vector
    // untouched.
    return new GraphicsRoutedLocationInfo(navigation_systemJNI.GraphicsRoutedLocationInfoVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, GraphicsRoutedLocationInfo val) {
    navigation_systemJNI.GraphicsRoutedLocationInfoVector_set(swigCPtr, this, i, GraphicsRoutedLocationInfo.getCPtr(val), val);
  }

}
