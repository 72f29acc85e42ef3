/*
 * Gives Java a native sequence of TLink elements with vector- and deque-style operations plus
 * index and slice access; each call forwards swigCPtr and, where needed, an element's address to
 * navigation_systemJNI. Element accessors return non-owning TLink views, while the constructors
 * and getslice produce containers that this class frees in delete.
 */
package com.norvetia.navigation.jni.wrap;

public class TLinks {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TLinks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TLinks obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TLinks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * _x is passed both as an address and as an object, which keeps it reachable while the native
   * call reads it; TLink.getCPtr turns a null _x into address 0.
   */
  public void resize(long n, TLink _x) {
    navigation_systemJNI.TLinks_resize__SWIG_0(swigCPtr, this, n, TLink.getCPtr(_x), _x);
  }

  public void resize(long n) {
    navigation_systemJNI.TLinks_resize__SWIG_1(swigCPtr, this, n);
  }

  public TLinks() {
    this(navigation_systemJNI.new_TLinks__SWIG_0(), true);
  }

  public TLinks(long n, TLink value) {
    this(navigation_systemJNI.new_TLinks__SWIG_1(n, TLink.getCPtr(value), value), true);
  }

  public TLinks(long n) {
    this(navigation_systemJNI.new_TLinks__SWIG_2(n), true);
  }

  public TLinks(TLinks other) {
    this(navigation_systemJNI.new_TLinks__SWIG_3(getCPtr(other), other), true);
  }

  public long size() {
    return navigation_systemJNI.TLinks_size(swigCPtr, this);
  }

  public long max_size() {
    return navigation_systemJNI.TLinks_max_size(swigCPtr, this);
  }

  public boolean empty() {
    return navigation_systemJNI.TLinks_empty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TLinks_clear(swigCPtr, this);
  }

  public void swap(TLinks v) {
    navigation_systemJNI.TLinks_swap(swigCPtr, this, TLinks.getCPtr(v), v);
  }

  public void assign(long n, TLink val) {
    navigation_systemJNI.TLinks_assign(swigCPtr, this, n, TLink.getCPtr(val), val);
  }

  public void pop_back() {
    navigation_systemJNI.TLinks_pop_back(swigCPtr, this);
  }

  public void push_back(TLink x) {
    navigation_systemJNI.TLinks_push_back(swigCPtr, this, TLink.getCPtr(x), x);
  }

  /**
   * front, back and getitem wrap element addresses with ownership false, so deleting the view
   * frees nothing and the view is valid only while that element stays in this container.
   */
  public TLink front() {
    return new TLink(navigation_systemJNI.TLinks_front(swigCPtr, this), false);
  }

  public TLink back() {
    return new TLink(navigation_systemJNI.TLinks_back(swigCPtr, this), false);
  }

  public void pop_front() {
    navigation_systemJNI.TLinks_pop_front(swigCPtr, this);
  }

  public void push_front(TLink x) {
    navigation_systemJNI.TLinks_push_front(swigCPtr, this, TLink.getCPtr(x), x);
  }

  /**
   * Indexes are ints while size() returns a long, so elements beyond Integer.MAX_VALUE cannot be
   * addressed through these methods.
   */
  public TLink getitem(int index) {
    return new TLink(navigation_systemJNI.TLinks_getitem(swigCPtr, this, index), false);
  }

  public void setitem(int index, TLink val) {
    navigation_systemJNI.TLinks_setitem(swigCPtr, this, index, TLink.getCPtr(val), val);
  }

  public void delitem(int index) {
    navigation_systemJNI.TLinks_delitem(swigCPtr, this, index);
  }

  /**
   * Unlike the element accessors, the slice is a new container marked as owned, so its own delete
   * or finalizer releases it independently of this one.
   */
  public TLinks getslice(int i, int j) {
    return new TLinks(navigation_systemJNI.TLinks_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, TLinks v) {
    navigation_systemJNI.TLinks_setslice(swigCPtr, this, i, j, TLinks.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    navigation_systemJNI.TLinks_delslice(swigCPtr, this, i, j);
  }

}
