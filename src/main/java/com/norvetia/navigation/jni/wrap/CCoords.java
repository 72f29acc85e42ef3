/*
 * Proxy for a native list of CCoord values with indexed get and set, add, clear, and size and
 * capacity queries returned as long. Elements go in and out through CCoord pointers, and get()
 * returns a wrapper that does not own its element.
 */
package com.norvetia.navigation.jni.wrap;

public class CCoords {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CCoords(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCoords obj) {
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
        navigation_systemJNI.delete_CCoords(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void add(final CCoord coord) {
    navigation_systemJNI.CCoords_add(swigCPtr, this, CCoord.getCPtr(coord), coord);
  }

  /**
   * Ownership false means the returned CCoord's delete() and finalize() only zero its pointers, so
   * discarding or deleting the result never frees native memory.
   */
  public CCoord get(int i) {
    return new CCoord(navigation_systemJNI.CCoords_get(swigCPtr, this, i), false);
  }

  public void set(int i, final CCoord val) {
    navigation_systemJNI.CCoords_set(swigCPtr, this, i, CCoord.getCPtr(val), val);
  }

  /**
   * The size comes back as a Java long, so a caller using it as an index for get(int) or set(int,
   * ...) must narrow it to int.
   */
  public long size() {
    return navigation_systemJNI.CCoords_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.CCoords_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.CCoords_clear(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.CCoords_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.CCoords_reserve(swigCPtr, this, n);
  }

  public CCoords() {
    this(navigation_systemJNI.new_CCoords__SWIG_0(), true);
  }

  public CCoords(long n) {
    this(navigation_systemJNI.new_CCoords__SWIG_1(n), true);
  }

  public CCoords(CCoords otheref) {
    this(navigation_systemJNI.new_CCoords__SWIG_2(CCoords.getCPtr(otheref), otheref), true);
  }

}
