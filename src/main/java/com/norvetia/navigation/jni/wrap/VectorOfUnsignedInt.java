/*
 * Wraps a native list of unsigned integers and carries each element across the boundary as a Java
 * long rather than an int. Ownership follows the same rule as the other vector wrappers: public
 * constructors own the list, delete frees it once, and the finalizer calls delete. Unlike the
 * object vectors, get returns a plain value, so no element view can outlive the list.
 */
package com.norvetia.navigation.jni.wrap;

public class VectorOfUnsignedInt {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VectorOfUnsignedInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorOfUnsignedInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Drops ownership before the native free and zeroes the pointer after it, so the finalizer that
   * follows a manual delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_VectorOfUnsignedInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorOfUnsignedInt() {
    this(navigation_systemJNI.new_VectorOfUnsignedInt__SWIG_0(), true);
  }
  
  /**
   * Passes n straight to native construction without any check on the Java side.
   */
  public VectorOfUnsignedInt(long n) {
    this(navigation_systemJNI.new_VectorOfUnsignedInt__SWIG_1(n), true);
  }
  
  public VectorOfUnsignedInt(VectorOfUnsignedInt theVector) {
    this(navigation_systemJNI.new_VectorOfUnsignedInt__SWIG_2(VectorOfUnsignedInt.getCPtr(theVector), theVector), true);
  }
  
  /**
   * Takes a long so that element values outside the int range can be passed.
   */
  public void add(long value) {
    navigation_systemJNI.VectorOfUnsignedInt_add(swigCPtr, this, value);
  }
  
  public long capacity() {
    return navigation_systemJNI.VectorOfUnsignedInt_capacity(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.VectorOfUnsignedInt_clear(swigCPtr, this);
  }
  
  public long get(int index) {
    return navigation_systemJNI.VectorOfUnsignedInt_get(swigCPtr, this, index);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.VectorOfUnsignedInt_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.VectorOfUnsignedInt_reserve(swigCPtr, this, n);
  }
  
  public void set(int index, long value) {
    navigation_systemJNI.VectorOfUnsignedInt_set(swigCPtr, this, index, value);
  }
  
  public long size() {
    return navigation_systemJNI.VectorOfUnsignedInt_size(swigCPtr, this);
  }
  
}
