/*
 * Wraps one native record with a cost, a distance in metres, a road name and an integer type, each
 * read and written through navigation_systemJNI using the handle in swigCPtr. The public
 * constructors allocate or copy a record and own it. RoadFurnitureVector.get builds instances with
 * ownership false, and their delete() only forgets the handle.
 */
package com.norvetia.navigation.jni.wrap;

public class RoadFurniture {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RoadFurniture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public RoadFurniture() {
    this(navigation_systemJNI.new_RoadFurniture__SWIG_0(), true);
  }

  /**
   * The source wrapper is passed beside its pointer so that it stays reachable while the native
   * copy is made.
   */
  public RoadFurniture(RoadFurniture other) {
    this(navigation_systemJNI.new_RoadFurniture__SWIG_1(RoadFurniture.getCPtr(other), other), true);
  }

  protected static long getCPtr(RoadFurniture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RoadFurniture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public float getCost() {
    return navigation_systemJNI.RoadFurniture_cost_get(swigCPtr, this);
  }

  public float getDistanceInMeter() {
    return navigation_systemJNI.RoadFurniture_distanceInMeter_get(swigCPtr, this);
  }

  public String getRoadName() {
    return navigation_systemJNI.RoadFurniture_roadName_get(swigCPtr, this);
  }

  public int getType() {
    return navigation_systemJNI.RoadFurniture_type_get(swigCPtr, this);
  }

  public void setCost(float value) {
    navigation_systemJNI.RoadFurniture_cost_set(swigCPtr, this, value);
  }

  public void setDistanceInMeter(float value) {
    navigation_systemJNI.RoadFurniture_distanceInMeter_set(swigCPtr, this, value);
  }

  public void setRoadName(String value) {
    navigation_systemJNI.RoadFurniture_roadName_set(swigCPtr, this, value);
  }

  public void setType(int value) {
    navigation_systemJNI.RoadFurniture_type_set(swigCPtr, this, value);
  }

}
