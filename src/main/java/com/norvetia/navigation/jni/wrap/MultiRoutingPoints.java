/*
 * Gives Java a native list of routing points, with vector-style methods that each forward swigCPtr
 * and this to navigation_systemJNI. It feeds MultiRouteInput, whose origin and destination getters
 * return this type without ownership. Elements read out through front, back or getitem are
 * non-owning MultiRoutingPoint wrappers, while getslice and every public constructor produce lists
 * this wrapper frees. Counts are long, single indexes and slice bounds are int.
 */
package com.norvetia.navigation.jni.wrap;

public class MultiRoutingPoints {
  private transient long swigCPtr;
  /**
   * Controls whether delete frees the native list; false for lists handed out by MultiRouteInput
   * getters.
   */
  protected transient boolean swigCMemOwn;

  protected MultiRoutingPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MultiRoutingPoints obj) {
    // Used when this list is passed into another call; null becomes 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeatable: ownership is dropped first, then the pointer is zeroed, so only the first call on
   * an owning wrapper frees anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_MultiRoutingPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void assign(long n, MultiRoutingPoint vec) {
    // The element goes over as pointer plus wrapper; null becomes pointer 0.
    navigation_systemJNI.MultiRoutingPoints_assign(swigCPtr, this, n, MultiRoutingPoint.getCPtr(vec), vec);
  }

  public void resize(long n, MultiRoutingPoint vec) {
    navigation_systemJNI.MultiRoutingPoints_resize__SWIG_0(swigCPtr, this, n, MultiRoutingPoint.getCPtr(vec), vec);
  }

  public void resize(long n) {
    // Takes only a count; the other resize also passes an element.
    navigation_systemJNI.MultiRoutingPoints_resize__SWIG_1(swigCPtr, this, n);
  }

  public long size() {
    return navigation_systemJNI.MultiRoutingPoints_size(swigCPtr, this);
  }

  public MultiRoutingPoint back() {
    // Wrapper does not own the point; delete on it only zeroes its pointers.
    return new MultiRoutingPoint(navigation_systemJNI.MultiRoutingPoints_back(swigCPtr, this), false);
  }

  public MultiRoutingPoint front() {
    return new MultiRoutingPoint(navigation_systemJNI.MultiRoutingPoints_front(swigCPtr, this), false);
  }

  public boolean empty() {
    return navigation_systemJNI.MultiRoutingPoints_empty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.MultiRoutingPoints_clear(swigCPtr, this);
  }

  public void swap(MultiRoutingPoints other) {
    navigation_systemJNI.MultiRoutingPoints_swap(swigCPtr, this, MultiRoutingPoints.getCPtr(other), other);
  }

  public void pop_back() {
    navigation_systemJNI.MultiRoutingPoints_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    navigation_systemJNI.MultiRoutingPoints_pop_front(swigCPtr, this);
  }

  public void push_back(MultiRoutingPoint x) {
    navigation_systemJNI.MultiRoutingPoints_push_back(swigCPtr, this, MultiRoutingPoint.getCPtr(x), x);
  }

  public void push_front(MultiRoutingPoint x) {
    navigation_systemJNI.MultiRoutingPoints_push_front(swigCPtr, this, MultiRoutingPoint.getCPtr(x), x);
  }

  public long max_size() {
    return navigation_systemJNI.MultiRoutingPoints_max_size(swigCPtr, this);
  }

  public MultiRoutingPoint getitem(int index) {
    // The index is an int; the returned point wrapper is non-owning.
    return new MultiRoutingPoint(navigation_systemJNI.MultiRoutingPoints_getitem(swigCPtr, this, index), false);
  }

  public void setitem(int index, MultiRoutingPoint val) {
    // Passes the element by pointer, with the wrapper kept reachable for the call.
    navigation_systemJNI.MultiRoutingPoints_setitem(swigCPtr, this, index, MultiRoutingPoint.getCPtr(val), val);
  }

  public void delitem(int index) {
    navigation_systemJNI.MultiRoutingPoints_delitem(swigCPtr, this, index);
  }

  public MultiRoutingPoints getslice(int i, int j) {
    // Built with ownership true, unlike getitem, so this slice is freed by its own delete or
    // finalize.
    return new MultiRoutingPoints(navigation_systemJNI.MultiRoutingPoints_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, MultiRoutingPoints v) {
    navigation_systemJNI.MultiRoutingPoints_setslice(swigCPtr, this, i, j, MultiRoutingPoints.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    navigation_systemJNI.MultiRoutingPoints_delslice(swigCPtr, this, i, j);
  }

  public MultiRoutingPoints() {
    this(navigation_systemJNI.new_MultiRoutingPoints__SWIG_0(), true);
  }

  public MultiRoutingPoints(long n, MultiRoutingPoint value) {
    // Owning list from a count and a point; a null value sends pointer 0.
    this(navigation_systemJNI.new_MultiRoutingPoints__SWIG_1(n, MultiRoutingPoint.getCPtr(value), value), true);
  }

  public MultiRoutingPoints(long n) {
    this(navigation_systemJNI.new_MultiRoutingPoints__SWIG_2(n), true);
  }

  public MultiRoutingPoints(MultiRoutingPoints other) {
    // The new wrapper owns the copy even when other is a non-owning view.
    this(navigation_systemJNI.new_MultiRoutingPoints__SWIG_3(MultiRoutingPoints.getCPtr(other), other), true);
  }

}
