/*
 * Wraps a pair of ints reached through a long handle. Each accessor forwards that handle to
 * navigation_systemJNI. The public constructors make wrappers that own, and later release, what
 * they create.
 */
package com.norvetia.navigation.jni.wrap;

public class IntPair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IntPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IntPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the owner flag before the release call and zeroes the handle after it, so a repeated
   * call, or finalize after delete, does nothing. A non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_IntPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setFirst(int value) {
    navigation_systemJNI.IntPair_first_set(swigCPtr, this, value);
  }
  
  public int getFirst() {
    return navigation_systemJNI.IntPair_first_get(swigCPtr, this);
  }
  
  public void setSecond(int value) {
    navigation_systemJNI.IntPair_second_set(swigCPtr, this, value);
  }
  
  public int getSecond() {
    return navigation_systemJNI.IntPair_second_get(swigCPtr, this);
  }
  
  public IntPair() {
    this(navigation_systemJNI.new_IntPair__SWIG_0(), true);
  }
  
  public IntPair(int i, int i2) {
    this(navigation_systemJNI.new_IntPair__SWIG_1(i, i2), true);
  }
  
  public IntPair(IntPair p) {
    this(navigation_systemJNI.new_IntPair__SWIG_2(IntPair.getCPtr(p), p), true);
  }
  
}
