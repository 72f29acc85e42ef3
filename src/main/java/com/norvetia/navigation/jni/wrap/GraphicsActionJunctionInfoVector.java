/*
 * Java handle for a native sequence of junction-action records, using the same owned-address and
 * delete scheme as the element wrapper. Sizes and capacities travel as long, but element indexes
 * travel as int.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsActionJunctionInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected GraphicsActionJunctionInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GraphicsActionJunctionInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native vector at most once: ownership is dropped before the native call, and the
   * address is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsActionJunctionInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GraphicsActionJunctionInfoVector() {
    this(navigation_systemJNI.new_GraphicsActionJunctionInfoVector__SWIG_0(), true);
  }
  
  /**
   * Passes n straight to the native sized constructor; this object owns the new vector.
   */
  public GraphicsActionJunctionInfoVector(long n) {
    this(navigation_systemJNI.new_GraphicsActionJunctionInfoVector__SWIG_1(n), true);
  }
  
  /**
   * Copies through native code from the other vector's address; a null argument sends address 0.
   */
  public GraphicsActionJunctionInfoVector(GraphicsActionJunctionInfoVector vector) {
    this(navigation_systemJNI.new_GraphicsActionJunctionInfoVector__SWIG_2(getCPtr(vector), vector), true);
  }
  
  public long capacity() {
    return navigation_systemJNI.GraphicsActionJunctionInfoVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.GraphicsActionJunctionInfoVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.GraphicsActionJunctionInfoVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.GraphicsActionJunctionInfoVector_clear(swigCPtr, this);
  }
  
  /**
   * The element is passed by address, so a null x reaches native code as address 0.
   */
  public void add(GraphicsActionJunctionInfo x) {
    navigation_systemJNI.GraphicsActionJunctionInfoVector_add(swigCPtr, this, GraphicsActionJunctionInfo.getCPtr(x), x);
  }
  
  public GraphicsActionJunctionInfo get(int i) {
    // The returned wrapper is built with ownership false, so deleting or finalizing it never calls
    // delete_GraphicsActionJunctionInfo on the element.
    return new GraphicsActionJunctionInfo(navigation_systemJNI.GraphicsActionJunctionInfoVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, GraphicsActionJunctionInfo val) {
    navigation_systemJNI.GraphicsActionJunctionInfoVector_set(swigCPtr, this, i, GraphicsActionJunctionInfo.getCPtr(val), val);
  }
  
  public long size() {
    return navigation_systemJNI.GraphicsActionJunctionInfoVector_size(swigCPtr, this);
  }
  
}
