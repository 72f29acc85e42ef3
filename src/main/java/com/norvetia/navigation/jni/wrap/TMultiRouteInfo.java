/*
 * Wraps a native route-info record that extends TRouteInfo with a string ID. It keeps its own
 * address, while the base class holds the upcast one.
 */
package com.norvetia.navigation.jni.wrap;

public class TMultiRouteInfo extends TRouteInfo {
  private transient long swigCPtr;

  protected TMultiRouteInfo(long cPtr, boolean cMemoryOwn) {
    super(navigation_systemJNI.TMultiRouteInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TMultiRouteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the inherited swigCMemOwn here means the native object is freed once, through the
      // derived deleter, before super.delete runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TMultiRouteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setSID(String value) {
    navigation_systemJNI.TMultiRouteInfo_sID_set(swigCPtr, this, value);
  }

  public String getSID() {
    return navigation_systemJNI.TMultiRouteInfo_sID_get(swigCPtr, this);
  }

  public TMultiRouteInfo() {
    this(navigation_systemJNI.new_TMultiRouteInfo__SWIG_0(), true);
  }

  public TMultiRouteInfo(TMultiRouteInfo o) {
    this(navigation_systemJNI.new_TMultiRouteInfo__SWIG_1(getCPtr(o), o), true);
  }

}
