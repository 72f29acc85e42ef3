/*
 * Wraps a native record that mixes flags, integer IDs and distances with an embedded CCoord, and
 * reads or writes each field with one JNI call. Plain fields are copied by value, whereas
 * getCoords hands back a second wrapper over native coordinate memory whose ownership this object
 * does not transfer. A field's getter and setter both use the same stored pointer, so after delete
 * both pass 0.
 */
package com.norvetia.navigation.jni.wrap;

public class t_RouteFurniture {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address. With cMemoryOwn true, this object becomes responsible for freeing
   * it in delete.
   */
  protected t_RouteFurniture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public t_RouteFurniture() {
    this(navigation_systemJNI.new_t_RouteFurniture__SWIG_0(), true);
  }

  public t_RouteFurniture(t_RouteFurniture other) {
    this(navigation_systemJNI.new_t_RouteFurniture__SWIG_1(t_RouteFurniture.getCPtr(other), other), true);
  }

  protected static long getCPtr(t_RouteFurniture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_RouteFurniture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    // Runs only when the collector reclaims this wrapper, so owned memory may stay allocated long
    // after last use unless delete is called.
    delete();
  }

  public boolean getBProcessed() {
    return navigation_systemJNI.t_RouteFurniture_bProcessed_get(swigCPtr, this);
  }

  public boolean getBStart() {
    return navigation_systemJNI.t_RouteFurniture_bStart_get(swigCPtr, this);
  }

  /**
   * A native result of 0 becomes null. Otherwise each call creates a fresh CCoord built with
   * ownership false, so deleting or finalizing that CCoord leaves the native memory alone.
   */
  public CCoord getCoords() {
    long cPtr = navigation_systemJNI.t_RouteFurniture_Coords_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CCoord(cPtr, false);
  }

  public int getIDistanceOFF() {
    return navigation_systemJNI.t_RouteFurniture_iDistanceOFF_get(swigCPtr, this);
  }

  public int getIDistanceON() {
    return navigation_systemJNI.t_RouteFurniture_iDistanceON_get(swigCPtr, this);
  }

  public int getIRoutedPathIndex() {
    return navigation_systemJNI.t_RouteFurniture_iRoutedPathIndex_get(swigCPtr, this);
  }

  public int getLFurId() {
    return navigation_systemJNI.t_RouteFurniture_lFurId_get(swigCPtr, this);
  }

  public int getLFurnLinkID() {
    return navigation_systemJNI.t_RouteFurniture_lFurnLinkID_get(swigCPtr, this);
  }

  public int getLLinkID() {
    return navigation_systemJNI.t_RouteFurniture_lLinkID_get(swigCPtr, this);
  }

  public long getUiPOIType() {
    return navigation_systemJNI.t_RouteFurniture_uiPOIType_get(swigCPtr, this);
  }

  public void setBProcessed(boolean value) {
    navigation_systemJNI.t_RouteFurniture_bProcessed_set(swigCPtr, this, value);
  }

  public void setBStart(boolean value) {
    navigation_systemJNI.t_RouteFurniture_bStart_set(swigCPtr, this, value);
  }

  /**
   * A null value is sent as address 0 through CCoord.getCPtr. value is also passed so it stays
   * reachable during the call.
   */
  public void setCoords(CCoord value) {
    navigation_systemJNI.t_RouteFurniture_Coords_set(swigCPtr, this, CCoord.getCPtr(value), value);
  }

  public void setIDistanceOFF(int value) {
    navigation_systemJNI.t_RouteFurniture_iDistanceOFF_set(swigCPtr, this, value);
  }

  public void setIDistanceON(int value) {
    navigation_systemJNI.t_RouteFurniture_iDistanceON_set(swigCPtr, this, value);
  }

  public void setIRoutedPathIndex(int value) {
    navigation_systemJNI.t_RouteFurniture_iRoutedPathIndex_set(swigCPtr, this, value);
  }

  public void setLFurId(int value) {
    navigation_systemJNI.t_RouteFurniture_lFurId_set(swigCPtr, this, value);
  }

  public void setLFurnLinkID(int value) {
    navigation_systemJNI.t_RouteFurniture_lFurnLinkID_set(swigCPtr, this, value);
  }

  public void setLLinkID(int value) {
    navigation_systemJNI.t_RouteFurniture_lLinkID_set(swigCPtr, this, value);
  }

  public void setUiPOIType(long value) {
    navigation_systemJNI.t_RouteFurniture_uiPOIType_set(swigCPtr, this, value);
  }

}
