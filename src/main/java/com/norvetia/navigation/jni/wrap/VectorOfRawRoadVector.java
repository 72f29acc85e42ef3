/*
 * Holds a native list of RawRoadVector entries, the container that the static route queries of
 * VNSLogUtility fill in. Each method passes this wrapper's pointer, together with the wrapper
 * itself, to a native call. Wrappers from the public constructors own the native list and free it
 * through delete, which the finalizer also calls. getCPtr hands the raw pointer, or 0 for null, to
 * other wrappers in the package.
 */
package com.norvetia.navigation.jni.wrap;

public class VectorOfRawRoadVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VectorOfRawRoadVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorOfRawRoadVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Repeated calls do nothing, because ownership is dropped before the native free and the pointer
   * is zeroed after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_VectorOfRawRoadVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorOfRawRoadVector() {
    this(navigation_systemJNI.new_VectorOfRawRoadVector__SWIG_0(), true);
  }
  
  public VectorOfRawRoadVector(long size) {
    this(navigation_systemJNI.new_VectorOfRawRoadVector__SWIG_1(size), true);
  }
  
  /**
   * Creates a new owning native list from theVector, which stays under the control of its own
   * wrapper.
   */
  public VectorOfRawRoadVector(VectorOfRawRoadVector theVector) {
    this(navigation_systemJNI.new_VectorOfRawRoadVector__SWIG_2(VectorOfRawRoadVector.getCPtr(theVector), theVector), true);
  }
  
  public void add(RawRoadVector value) {
    navigation_systemJNI.VectorOfRawRoadVector_add(swigCPtr, this, RawRoadVector.getCPtr(value), value);
  }
  
  public long capacity() {
    return navigation_systemJNI.VectorOfRawRoadVector_capacity(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.VectorOfRawRoadVector_clear(swigCPtr, this);
  }
  
  /**
   * Wraps the element with ownership false, so deleting the returned view frees nothing and the
   * entry stays owned by this list.
   */
  public RawRoadVector get(int index) {
    return new RawRoadVector(navigation_systemJNI.VectorOfRawRoadVector_get(swigCPtr, this, index), false);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.VectorOfRawRoadVector_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.VectorOfRawRoadVector_reserve(swigCPtr, this, n);
  }
  
  /**
   * Sends value's pointer along with value itself, so value stays reachable while the native call
   * runs.
   */
  public void set(int index, RawRoadVector value) {
    navigation_systemJNI.VectorOfRawRoadVector_set(swigCPtr, this, index, RawRoadVector.getCPtr(value), value);
  }
  
  public long size() {
    return navigation_systemJNI.VectorOfRawRoadVector_size(swigCPtr, this);
  }
  
}
