/*
 * Java handle for a native growable list of CLink objects, using the same address-and-ownership
 * scheme as CLink. Size and capacity are long values, while get and set take an int index.
 */
package com.norvetia.navigation.jni.wrap;

public class CLinks {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CLinks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CLinks obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CLinks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CLinks() {
    this(navigation_systemJNI.new_CLinks__SWIG_0(), true);
  }

  /**
   * Creates the list with room reserved for capacity elements, as reported by capacity().
   */
  public CLinks(long capacity) {
    this(navigation_systemJNI.new_CLinks__SWIG_1(capacity), true);
  }

  public void clear() {
    navigation_systemJNI.CLinks_clear(swigCPtr, this);
  }

  public void reserve(long capacity) {
    navigation_systemJNI.CLinks_reserve(swigCPtr, this, capacity);
  }

  public long capacity() {
    return navigation_systemJNI.CLinks_capacity(swigCPtr, this);
  }

  /**
   * Sends the element's address together with its wrapper. A null instance becomes address 0.
   */
  public void set(int index, CLink instance) {
    navigation_systemJNI.CLinks_set(swigCPtr, this, index, CLink.getCPtr(instance), instance);
  }

  /**
   * The returned CLink does not own its address, so calling delete() on it only clears that
   * wrapper and never frees the element.
   */
  public CLink get(int index) {
    return new CLink(navigation_systemJNI.CLinks_get(swigCPtr, this, index), false);
  }

  public long size() {
    return navigation_systemJNI.CLinks_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.CLinks_isEmpty(swigCPtr, this);
  }

  public void add(CLink elem) {
    navigation_systemJNI.CLinks_add(swigCPtr, this, CLink.getCPtr(elem), elem);
  }

  /**
   * Copies from other's address into a newly owned native list.
   */
  public CLinks(CLinks other) {
    this(navigation_systemJNI.new_CLinks__SWIG_2(CLinks.getCPtr(other), other), true);
  }

}
