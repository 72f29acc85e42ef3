/*
 * Gives Java a native list of multi-route results, with vector-style methods that all forward to
 * navigation_systemJNI. Elements come back from front, back and getitem as wrappers that do not
 * own their memory, while getslice and the constructors return owning wrappers. Sizes cross JNI as
 * long values but single indexes and slice bounds as int. Element arguments are passed as pointer
 * plus wrapper, with null becoming pointer 0.
 */
package com.norvetia.navigation.jni.wrap;

public class MultiRouteResults {
  private transient long swigCPtr;
  /**
   * Set true only for lists this wrapper created, including those from getslice; false means
   * delete leaves the native list alone.
   */
  protected transient boolean swigCMemOwn;

  protected MultiRouteResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MultiRouteResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before calling the native free, so repeated delete calls and the finalizer
   * cannot free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_MultiRouteResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void assign(long n, MultiRouteResult vec) {
    // The element is passed by pointer with the wrapper beside it; a null vec sends pointer 0.
    navigation_systemJNI.MultiRouteResults_assign(swigCPtr, this, n, MultiRouteResult.getCPtr(vec), vec);
  }

  public void resize(long n, MultiRouteResult vec) {
    // Overload with an explicit element; the one-argument resize below passes no element at all.
    navigation_systemJNI.MultiRouteResults_resize__SWIG_0(swigCPtr, this, n, MultiRouteResult.getCPtr(vec), vec);
  }

  public void resize(long n) {
    navigation_systemJNI.MultiRouteResults_resize__SWIG_1(swigCPtr, this, n);
  }

  public long size() {
    return navigation_systemJNI.MultiRouteResults_size(swigCPtr, this);
  }

  public MultiRouteResult back() {
    // Non-owning wrapper: deleting it frees nothing, and it is not null-checked like the
    // single-field getters elsewhere.
    return new MultiRouteResult(navigation_systemJNI.MultiRouteResults_back(swigCPtr, this), false);
  }

  public MultiRouteResult front() {
    return new MultiRouteResult(navigation_systemJNI.MultiRouteResults_front(swigCPtr, this), false);
  }

  public boolean empty() {
    return navigation_systemJNI.MultiRouteResults_empty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.MultiRouteResults_clear(swigCPtr, this);
  }

  public void swap(MultiRouteResults other) {
    navigation_systemJNI.MultiRouteResults_swap(swigCPtr, this, MultiRouteResults.getCPtr(other), other);
  }

  public void pop_back() {
    navigation_systemJNI.MultiRouteResults_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    navigation_systemJNI.MultiRouteResults_pop_front(swigCPtr, this);
  }

  public void push_back(MultiRouteResult x) {
    navigation_systemJNI.MultiRouteResults_push_back(swigCPtr, this, MultiRouteResult.getCPtr(x), x);
  }

  public void push_front(MultiRouteResult x) {
    navigation_systemJNI.MultiRouteResults_push_front(swigCPtr, this, MultiRouteResult.getCPtr(x), x);
  }

  public long max_size() {
    return navigation_systemJNI.MultiRouteResults_max_size(swigCPtr, this);
  }

  public MultiRouteResult getitem(int index) {
    // Index is an int although size() returns long; the returned wrapper does not own the element.
    return new MultiRouteResult(navigation_systemJNI.MultiRouteResults_getitem(swigCPtr, this, index), false);
  }

  public void setitem(int index, MultiRouteResult val) {
    navigation_systemJNI.MultiRouteResults_setitem(swigCPtr, this, index, MultiRouteResult.getCPtr(val), val);
  }

  public void delitem(int index) {
    navigation_systemJNI.MultiRouteResults_delitem(swigCPtr, this, index);
  }

  public MultiRouteResults getslice(int i, int j) {
    // Unlike getitem, this wrapper is built with ownership true, so delete or finalize frees the
    // slice's native list.
    return new MultiRouteResults(navigation_systemJNI.MultiRouteResults_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, MultiRouteResults v) {
    // v is sent as pointer plus wrapper; a null v becomes pointer 0.
    navigation_systemJNI.MultiRouteResults_setslice(swigCPtr, this, i, j, MultiRouteResults.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    navigation_systemJNI.MultiRouteResults_delslice(swigCPtr, this, i, j);
  }

  public MultiRouteResults() {
    this(navigation_systemJNI.new_MultiRouteResults__SWIG_0(), true);
  }

  public MultiRouteResults(long n, MultiRouteResult value) {
    // Owning constructor from a count and an element; a null value sends pointer 0.
    this(navigation_systemJNI.new_MultiRouteResults__SWIG_1(n, MultiRouteResult.getCPtr(value), value), true);
  }

  public MultiRouteResults(long n) {
    this(navigation_systemJNI.new_MultiRouteResults__SWIG_2(n), true);
  }

  public MultiRouteResults(MultiRouteResults other) {
    // The copy belongs to the new wrapper whether or not other owned its list.
    this(navigation_systemJNI.new_MultiRouteResults__SWIG_3(MultiRouteResults.getCPtr(other), other), true);
  }

}
