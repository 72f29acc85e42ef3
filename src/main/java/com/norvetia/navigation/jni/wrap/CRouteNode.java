/*
 * Wraps a route node that extends CPOI. It keeps its own handle, while the base wrapper gets the
 * handle converted by CRouteNode_SWIGUpcast. The two layers share the inherited ownership flag.
 */
package com.norvetia.navigation.jni.wrap;

public class CRouteNode extends CPOI {
  private transient long swigCPtr;

  protected CRouteNode(long cPtr, boolean cMemoryOwn) {
    super(navigation_systemJNI.CRouteNode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CRouteNode obj) {
    // Returns this class's own handle, not the converted one given to the base.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees through delete_CRouteNode only if owned, clearing the shared inherited flag first so
   * that the base sees the handle as not owned, then runs the base class's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CRouteNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setTRouteInfo(TRouteInfo value) {
    navigation_systemJNI.CRouteNode_tRouteInfo_set(swigCPtr, this, TRouteInfo.getCPtr(value), value);
  }

  public TRouteInfo getTRouteInfo() {
    long cPtr = navigation_systemJNI.CRouteNode_tRouteInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TRouteInfo(cPtr, false);
  }

  public CRouteNode() {
    this(navigation_systemJNI.new_CRouteNode__SWIG_0(), true);
  }

  public CRouteNode(CRouteNode aHW) {
    this(navigation_systemJNI.new_CRouteNode__SWIG_1(CRouteNode.getCPtr(aHW), aHW), true);
  }

  public void clear() {
    navigation_systemJNI.CRouteNode_clear(swigCPtr, this);
  }

}
