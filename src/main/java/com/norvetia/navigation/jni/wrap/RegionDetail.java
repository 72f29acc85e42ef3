/*
 * Wraps one region entry with an integer type, an integer id and a name. It appears both as a
 * country in RegionCountry and as a city inside RegionDetailsVector. Every accessor goes through
 * navigation_systemJNI using the handle. delete releases the handle only when this wrapper owns
 * it, which is true only for the public constructors.
 */
package com.norvetia.navigation.jni.wrap;

public class RegionDetail {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected RegionDetail(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RegionDetail obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Non-owning instances from RegionCountry.getRegionCountry or RegionDetailsVector.get only have
   * their handle zeroed here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionDetail(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The meaning of the integer values is defined by navigation_systemJNI, not by this class.
   */
  public void setType(int value) {
    navigation_systemJNI.RegionDetail_type_set(swigCPtr, this, value);
  }
  
  public int getType() {
    return navigation_systemJNI.RegionDetail_type_get(swigCPtr, this);
  }
  
  public void setId(int value) {
    navigation_systemJNI.RegionDetail_id_set(swigCPtr, this, value);
  }
  
  public int getId() {
    return navigation_systemJNI.RegionDetail_id_get(swigCPtr, this);
  }
  
  public void setName(String value) {
    navigation_systemJNI.RegionDetail_name_set(swigCPtr, this, value);
  }
  
  public String getName() {
    return navigation_systemJNI.RegionDetail_name_get(swigCPtr, this);
  }
  
  public RegionDetail() {
    this(navigation_systemJNI.new_RegionDetail__SWIG_0(), true);
  }
  
  /**
   * Copies the entry behind other into a new owned handle. A null other is sent as 0.
   */
  public RegionDetail(RegionDetail other) {
    this(navigation_systemJNI.new_RegionDetail__SWIG_1(RegionDetail.getCPtr(other), other), true);
  }
  
}
