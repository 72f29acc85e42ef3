/*
 * Wraps a native routing point that extends the RoutingPoint wrapper with an ID string, an address
 * flag and a bearing. It keeps its own pointer for its own fields and hands the base class an
 * upcast pointer. delete frees through its own native call, then runs the base delete.
 */
package com.norvetia.navigation.jni.wrap;

public class MultiRoutingPoint extends RoutingPoint {
  /**
   * Pointer for this class's native calls; the base class keeps the upcast pointer separately.
   */
  private transient long swigCPtr;

  protected MultiRoutingPoint(long cPtr, boolean cMemoryOwn) {
    // Native code converts the pointer for the base class; cMemoryOwn is stored in the inherited
    // flag.
    super(navigation_systemJNI.MultiRoutingPoint_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MultiRoutingPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared here before super.delete() runs, so the inherited flag is already false
   * when the base method sees it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_MultiRoutingPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setSID(String value) {
    navigation_systemJNI.MultiRoutingPoint_sID_set(swigCPtr, this, value);
  }

  public String getSID() {
    return navigation_systemJNI.MultiRoutingPoint_sID_get(swigCPtr, this);
  }

  public void setBIsAddress(boolean value) {
    navigation_systemJNI.MultiRoutingPoint_bIsAddress_set(swigCPtr, this, value);
  }

  public boolean getBIsAddress() {
    return navigation_systemJNI.MultiRoutingPoint_bIsAddress_get(swigCPtr, this);
  }

  public void setIBearing(int value) {
    navigation_systemJNI.MultiRoutingPoint_iBearing_set(swigCPtr, this, value);
  }

  public int getIBearing() {
    return navigation_systemJNI.MultiRoutingPoint_iBearing_get(swigCPtr, this);
  }

  public MultiRoutingPoint() {
    this(navigation_systemJNI.new_MultiRoutingPoint__SWIG_0(), true);
  }

  public MultiRoutingPoint(MultiRoutingPoint _MultiRoutingPoint) {
    this(navigation_systemJNI.new_MultiRoutingPoint__SWIG_1(MultiRoutingPoint.getCPtr(_MultiRoutingPoint), _MultiRoutingPoint), true);
  }

}
