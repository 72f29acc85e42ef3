/*
 * Java handle for a native sequence of icon records, used the same way as the junction-action
 * vector. The public constructors create and own the native vector, and each element access goes
 * through a native call keyed by the stored address.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsIconDataVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected GraphicsIconDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GraphicsIconDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Checks both the address and the ownership flag, so repeated calls are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsIconDataVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GraphicsIconDataVector() {
    this(navigation_systemJNI.new_GraphicsIconDataVector__SWIG_0(), true);
  }
  
  /**
   * n is passed unchanged to the native sized constructor.
   */
  public GraphicsIconDataVector(long n) {
    this(navigation_systemJNI.new_GraphicsIconDataVector__SWIG_1(n), true);
  }
  
  public GraphicsIconDataVector(GraphicsIconDataVector vector) {
    this(navigation_systemJNI.new_GraphicsIconDataVector__SWIG_2(getCPtr(vector), vector), true);
  }
  
  public long capacity() {
    return navigation_systemJNI.GraphicsIconDataVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.GraphicsIconDataVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.GraphicsIconDataVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.GraphicsIconDataVector_clear(swigCPtr, this);
  }
  
  public void add(GraphicsIconData x) {
    // Passes x's address, or 0 when x is null, together with x itself.
    navigation_systemJNI.GraphicsIconDataVector_add(swigCPtr, this, GraphicsIconData.getCPtr(x), x);
  }
  
  public GraphicsIconData get(int i) {
    // Element wrappers are made with ownership false, so calling delete on one only zeroes its own
    // address and never frees the record.
    return new GraphicsIconData(navigation_systemJNI.GraphicsIconDataVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, GraphicsIconData val) {
    navigation_systemJNI.GraphicsIconDataVector_set(swigCPtr, this, i, GraphicsIconData.getCPtr(val), val);
  }
  
  public long size() {
    return navigation_systemJNI.GraphicsIconDataVector_size(swigCPtr, this);
  }
  
}
