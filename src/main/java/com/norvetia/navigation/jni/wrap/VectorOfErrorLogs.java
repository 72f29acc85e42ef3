/*
 * Exposes a native growable list of t_stQiError records to Java, forwarding add, get, set, size,
 * capacity and reserve to native calls on the held pointer. Vectors built by the public
 * constructors own their storage and free it on delete or at finalization. The protected
 * constructor can wrap a pointer without ownership. Elements read with get come back as non-owning
 * views.
 */
package com.norvetia.navigation.jni.wrap;

public class VectorOfErrorLogs {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VectorOfErrorLogs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorOfErrorLogs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before the native free and zeroes the pointer afterwards, so repeated calls
   * and the later finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_VectorOfErrorLogs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorOfErrorLogs() {
    this(navigation_systemJNI.new_VectorOfErrorLogs__SWIG_0(), true);
  }
  
  public VectorOfErrorLogs(long size) {
    this(navigation_systemJNI.new_VectorOfErrorLogs__SWIG_1(size), true);
  }
  
  public VectorOfErrorLogs(VectorOfErrorLogs theVector) {
    this(navigation_systemJNI.new_VectorOfErrorLogs__SWIG_2(VectorOfErrorLogs.getCPtr(theVector), theVector), true);
  }
  
  public void add(t_stQiError value) {
    navigation_systemJNI.VectorOfErrorLogs_add(swigCPtr, this, t_stQiError.getCPtr(value), value);
  }
  
  public long capacity() {
    return navigation_systemJNI.VectorOfErrorLogs_capacity(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.VectorOfErrorLogs_clear(swigCPtr, this);
  }
  
  /**
   * The returned wrapper is built with ownership false, so its own delete or finalizer frees
   * nothing; the record stays owned by this vector.
   */
  public t_stQiError get(int index) {
    return new t_stQiError(navigation_systemJNI.VectorOfErrorLogs_get(swigCPtr, this, index), false);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.VectorOfErrorLogs_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.VectorOfErrorLogs_reserve(swigCPtr, this, n);
  }
  
  public void set(int index, t_stQiError value) {
    navigation_systemJNI.VectorOfErrorLogs_set(swigCPtr, this, index, t_stQiError.getCPtr(value), value);
  }
  
  /**
   * Sizes are long, but get and set take an int index, so an index past Integer.MAX_VALUE cannot
   * be reached.
   */
  public long size() {
    return navigation_systemJNI.VectorOfErrorLogs_size(swigCPtr, this);
  }
  
}
