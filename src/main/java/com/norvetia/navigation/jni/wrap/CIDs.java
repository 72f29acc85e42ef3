/*
 * Proxy for a native sequence of ints with indexed, slice, front/back and deque-style operations,
 * reporting sizes as long. Each call forwards this wrapper's native pointer to
 * navigation_systemJNI. Slice reads come back as new owned CIDs, while slice writes and swap take
 * another CIDs's pointer. Nothing here checks indexes or emptiness; those calls go straight to
 * native code.
 */
package com.norvetia.navigation.jni.wrap;

public class CIDs {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CIDs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CIDs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CIDs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getitem(int i) {
    return navigation_systemJNI.CIDs_getitem(swigCPtr, this, i);
  }

  public void setitem(int i, int x) {
    navigation_systemJNI.CIDs_setitem(swigCPtr, this, i, x);
  }

  public void delitem(int i) {
    navigation_systemJNI.CIDs_delitem(swigCPtr, this, i);
  }

  /**
   * The result owns its own native object, so it is freed by its own delete() or finalization,
   * separately from this sequence.
   */
  public CIDs getslice(int i, int j) {
    return new CIDs(navigation_systemJNI.CIDs_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, final CIDs v) {
    navigation_systemJNI.CIDs_setslice(swigCPtr, this, i, j, CIDs.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    navigation_systemJNI.CIDs_delslice(swigCPtr, this, i, j);
  }

  public boolean empty() {
    return navigation_systemJNI.CIDs_empty(swigCPtr, this);
  }

  public long size() {
    return navigation_systemJNI.CIDs_size(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.CIDs_clear(swigCPtr, this);
  }

  /**
   * The exchange happens natively. Each Java wrapper keeps its own pointer and ownership flag,
   * which swap leaves untouched.
   */
  public void swap(CIDs v) {
    navigation_systemJNI.CIDs_swap(swigCPtr, this, CIDs.getCPtr(v), v);
  }

  public int front() {
    return navigation_systemJNI.CIDs_front(swigCPtr, this);
  }

  public int back() {
    return navigation_systemJNI.CIDs_back(swigCPtr, this);
  }

  public void push_back(int x) {
    navigation_systemJNI.CIDs_push_back(swigCPtr, this, x);
  }

  public void push_front(int x) {
    navigation_systemJNI.CIDs_push_front(swigCPtr, this, x);
  }

  public void pop_front() {
    navigation_systemJNI.CIDs_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    navigation_systemJNI.CIDs_pop_back(swigCPtr, this);
  }

  public void assign(long n, int x) {
    navigation_systemJNI.CIDs_assign(swigCPtr, this, n, x);
  }

  public long max_size() {
    return navigation_systemJNI.CIDs_max_size(swigCPtr, this);
  }

  /**
   * This overload passes a fill value x along with the new size; the one-argument version below
   * passes only the size.
   */
  public void resize(long new_size, int x) {
    navigation_systemJNI.CIDs_resize__SWIG_0(swigCPtr, this, new_size, x);
  }

  public void resize(long new_size) {
    navigation_systemJNI.CIDs_resize__SWIG_1(swigCPtr, this, new_size);
  }

  public CIDs() {
    this(navigation_systemJNI.new_CIDs__SWIG_0(), true);
  }

  /**
   * The long count comes first and then the int value, matching assign(long, int). CIDs(long)
   * passes only the count.
   */
  public CIDs(long n, int value) {
    this(navigation_systemJNI.new_CIDs__SWIG_1(n, value), true);
  }

  public CIDs(long n) {
    this(navigation_systemJNI.new_CIDs__SWIG_2(n), true);
  }

  public CIDs(CIDs other) {
    this(navigation_systemJNI.new_CIDs__SWIG_3(CIDs.getCPtr(other), other), true);
  }

}
