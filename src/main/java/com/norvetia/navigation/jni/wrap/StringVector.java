/*
 * Native vector of strings whose elements cross JNI as Java String values rather than as wrappers,
 * so no element carries its own ownership flag. The Java side keeps only the pointer and the
 * ownership flag, and every method is one navigation_systemJNI call. SearchBasicWord hands out
 * instances of this class that do not own their native vector.
 */
package com.norvetia.navigation.jni.wrap;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public StringVector() {
    this(navigation_systemJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(long n) {
    this(navigation_systemJNI.new_StringVector__SWIG_1(n), true);
  }

  public StringVector(StringVector vec) {
    // Makes an owned native copy of vec.
    this(navigation_systemJNI.new_StringVector__SWIG_2(StringVector.getCPtr(vec), vec), true);
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(String x) {
    // The String is passed by value, so later changes to the Java variable do not affect the
    // stored element.
    navigation_systemJNI.StringVector_add(swigCPtr, this, x);
  }

  public long capacity() {
    return navigation_systemJNI.StringVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.StringVector_clear(swigCPtr, this);
  }

  /**
   * Frees the vector only when owned, then zeroes the pointer; non-owning views handed out by
   * other wrappers free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Returns a new Java String each time; to change an element, call set.
   */
  public String get(int i) {
    return navigation_systemJNI.StringVector_get(swigCPtr, this, i);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, String val) {
    navigation_systemJNI.StringVector_set(swigCPtr, this, i, val);
  }

  /**
   * Returns a long, while get and set take an int index.
   */
  public long size() {
    return navigation_systemJNI.StringVector_size(swigCPtr, this);
  }

}
