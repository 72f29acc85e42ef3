/*
 * Java handle for a native list of PLACE records, with size, capacity and element access forwarded
 * to personal_data_engineJNI through the stored pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class PLACEVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PLACEVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PLACEVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the list only when owned; PLACE wrappers returned by get() are built without ownership,
   * so deleting them does not free elements here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        personal_data_engineJNI.delete_PLACEVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return personal_data_engineJNI.PLACEVector_size(swigCPtr, this);
  }

  public long capacity() {
    return personal_data_engineJNI.PLACEVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    personal_data_engineJNI.PLACEVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return personal_data_engineJNI.PLACEVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    personal_data_engineJNI.PLACEVector_clear(swigCPtr, this);
  }

  public void add(PLACE x) {
    personal_data_engineJNI.PLACEVector_add(swigCPtr, this, PLACE.getCPtr(x), x);
  }

  /**
   * Returns a non-owning PLACE over the element at index i, so calling delete() on it does not
   * free list storage; size() returns a long but the index is an int.
   */
  public PLACE get(int i) {
    return new PLACE(personal_data_engineJNI.PLACEVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, PLACE val) {
    personal_data_engineJNI.PLACEVector_set(swigCPtr, this, i, PLACE.getCPtr(val), val);
  }

  public PLACEVector() {
    this(personal_data_engineJNI.new_PLACEVector__SWIG_0(), true);
  }

  /**
   * Owned list created natively from count n; like the no-argument and copy constructors, it takes
   * ownership.
   */
  public PLACEVector(long n) {
    this(personal_data_engineJNI.new_PLACEVector__SWIG_1(n), true);
  }

  public PLACEVector(PLACEVector other) {
    this(personal_data_engineJNI.new_PLACEVector__SWIG_2(PLACEVector.getCPtr(other), other), true);
  }

}
