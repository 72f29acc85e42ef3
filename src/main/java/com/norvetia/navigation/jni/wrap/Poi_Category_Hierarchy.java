/*
 * Java handle for a native record pairing a category id with a list of type ids, accessed through
 * navigation_systemJNI using the stored pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class Poi_Category_Hierarchy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Poi_Category_Hierarchy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Poi_Category_Hierarchy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_Poi_Category_Hierarchy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setICatId(int value) {
    navigation_systemJNI.Poi_Category_Hierarchy_iCatId_set(swigCPtr, this, value);
  }

  public int getICatId() {
    return navigation_systemJNI.Poi_Category_Hierarchy_iCatId_get(swigCPtr, this);
  }

  /**
   * Passes the IntVector's pointer, 0 if value is null, along with the wrapper itself.
   */
  public void setVTypeId(IntVector value) {
    navigation_systemJNI.Poi_Category_Hierarchy_vTypeId_set(swigCPtr, this, IntVector.getCPtr(value), value);
  }

  /**
   * Returns null for a native pointer of 0; otherwise an IntVector over the record's list, built
   * with ownership false.
   */
  public IntVector getVTypeId() {
    long cPtr = navigation_systemJNI.Poi_Category_Hierarchy_vTypeId_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }

  public Poi_Category_Hierarchy() {
    this(navigation_systemJNI.new_Poi_Category_Hierarchy__SWIG_0(), true);
  }

  /**
   * Owns a new native record built from obj's pointer, 0 for null.
   */
  public Poi_Category_Hierarchy(Poi_Category_Hierarchy obj) {
    this(navigation_systemJNI.new_Poi_Category_Hierarchy__SWIG_1(Poi_Category_Hierarchy.getCPtr(obj), obj), true);
  }

}
