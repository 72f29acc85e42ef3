/*
 * Proxy for a native integer coordinate with an ID, layered on CCoordBasic. The constructor hands
 * the superclass an upcast pointer from CCoord_SWIGUpcast and keeps the original for its own
 * calls. Both levels share the inherited ownership flag.
 */
package com.norvetia.navigation.jni.wrap;

public class CCoord extends CCoordBasic {
  private transient long swigCPtr;

  protected CCoord(long cPtr, boolean cMemoryOwn) {
    super(navigation_systemJNI.CCoord_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCoord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared here before super.delete(). When this wrapper owns the object, it is
   * freed once as a CCoord, and the base class then only zeroes its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CCoord(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void SetID(int in_lID) {
    navigation_systemJNI.CCoord_SetID(swigCPtr, this, in_lID);
  }

  public int GetID() {
    return navigation_systemJNI.CCoord_GetID(swigCPtr, this);
  }

  public CCoord() {
    this(navigation_systemJNI.new_CCoord__SWIG_0(), true);
  }

  public CCoord(int in_lX, int in_lY) {
    this(navigation_systemJNI.new_CCoord__SWIG_1(in_lX, in_lY), true);
  }

  public CCoord(int in_lX, int in_lY, int in_lID) {
    this(navigation_systemJNI.new_CCoord__SWIG_2(in_lX, in_lY, in_lID), true);
  }

  public CCoord(CCoord stCCoord) {
    this(navigation_systemJNI.new_CCoord__SWIG_3(CCoord.getCPtr(stCCoord), stCCoord), true);
  }

}
