/*
 * Gives Java list-style access to a native sequence of probe results. Each method makes one native
 * call on the stored handle. Ownership works as in GraphicsProbeResult: the public constructors
 * create a native vector owned by this wrapper, and delete frees it at most once.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsProbeResultVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GraphicsProbeResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GraphicsProbeResultVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is checked and cleared before the native free, and the handle is then zeroed, so
   * later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsProbeResultVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GraphicsProbeResultVector() {
    this(navigation_systemJNI.new_GraphicsProbeResultVector__SWIG_0(), true);
  }

  /**
   * n is taken as a long, matching the longs returned by size and capacity.
   */
  public GraphicsProbeResultVector(long n) {
    this(navigation_systemJNI.new_GraphicsProbeResultVector__SWIG_1(n), true);
  }

  public GraphicsProbeResultVector(GraphicsProbeResultVector rhs) {
    this(navigation_systemJNI.new_GraphicsProbeResultVector__SWIG_2(GraphicsProbeResultVector.getCPtr(rhs), rhs), true);
  }

  public long size() {
    return navigation_systemJNI.GraphicsProbeResultVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.GraphicsProbeResultVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.GraphicsProbeResultVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.GraphicsProbeResultVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.GraphicsProbeResultVector_clear(swigCPtr, this);
  }

  public void add(GraphicsProbeResult x) {
    // Passes x's handle (0 when x is null) together with x, which keeps x reachable until the
    // native call returns.
    navigation_systemJNI.GraphicsProbeResultVector_add(swigCPtr, this, GraphicsProbeResult.getCPtr(x), x);
  }

  public GraphicsProbeResult get(int i) {
    // The element wrapper is built without ownership, so deleting it or letting it be collected
    // never frees the element itself.
    return new GraphicsProbeResult(navigation_systemJNI.GraphicsProbeResultVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, GraphicsProbeResult val) {
    navigation_systemJNI.GraphicsProbeResultVector_set(swigCPtr, this, i, GraphicsProbeResult.getCPtr(val), val);
  }

}
