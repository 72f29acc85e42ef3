/*
 * Wraps one SoSBasic record held behind the handle swigCPtr. The record holds a position (lat,
 * lon), three integer ids, two info strings, an icon string and a child flag. Each getter and
 * setter passes the handle to navigation_systemJNI on every call, so no field value is kept in
 * Java. Owned records are released once, through delete() or the finalizer.
 */
package com.norvetia.navigation.jni.wrap;

public class SoSBasic {
  private transient long swigCPtr;
  /**
   * Decides whether delete() releases the record. Wrappers handed out by SoSBasicVector.get() have
   * it set to false.
   */
  protected transient boolean swigCMemOwn;

  protected SoSBasic (long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoSBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned record that was never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the release and the handle is zeroed after it, so a repeated
   * delete() or the finalizer after an explicit delete() does nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SoSBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SoSBasic() {
    this(navigation_systemJNI.new_SoSBasic__SWIG_0(), true);
  }

  public SoSBasic(SoSBasic arg0) {
    // A null arg0 passes handle 0, and the result owns its handle either way.
    this(navigation_systemJNI.new_SoSBasic__SWIG_1(SoSBasic.getCPtr(arg0), arg0), true);
  }

  public double getLat() {
    return navigation_systemJNI.SoSBasic_lat_get(swigCPtr, this);
  }

  public double getLon() {
    return navigation_systemJNI.SoSBasic_lon_get(swigCPtr, this);
  }

  public int getCategoryId() {
    return navigation_systemJNI.SoSBasic_categoryId_get(swigCPtr, this);
  }

  public int getParentId() {
    return navigation_systemJNI.SoSBasic_parentId_get(swigCPtr, this);
  }

  public int getItemId() {
    return navigation_systemJNI.SoSBasic_itemId_get(swigCPtr, this);
  }

  /**
   * Comes back as a plain String, and nothing here parses it.
   */
  public String getLocaleDependentInfoJson() {
    return navigation_systemJNI.SoSBasic_localeDependentInfoJson_get(swigCPtr, this);
  }

  public String getLocaleIndependentInfoJson() {
    return navigation_systemJNI.SoSBasic_localeIndependentInfoJson_get(swigCPtr, this);
  }

  public String getM_svgIcon() {
    return navigation_systemJNI.SoSBasic_m_svgIcon_get(swigCPtr, this);
  }

  public boolean getM_hasChildren() {
    return navigation_systemJNI.SoSBasic_m_hasChildren_get(swigCPtr, this);
  }

  public void setLat(double value) {
    navigation_systemJNI.SoSBasic_lat_set(swigCPtr, this, value);
  }

  public void setLon(double value) {
    navigation_systemJNI.SoSBasic_lon_set(swigCPtr, this, value);
  }

  public void setCategoryId(int value) {
    navigation_systemJNI.SoSBasic_categoryId_set(swigCPtr, this, value);
  }

  public void setParentId(int value) {
    navigation_systemJNI.SoSBasic_parentId_set(swigCPtr, this, value);
  }

  public void setItemId(int value) {
    navigation_systemJNI.SoSBasic_itemId_set(swigCPtr, this, value);
  }

  public void setLocaleDependentInfoJson(String value) {
    navigation_systemJNI.SoSBasic_localeDependentInfoJson_set(swigCPtr, this, value);
  }

  public void setLocaleIndependentInfoJson(String value) {
    navigation_systemJNI.SoSBasic_localeIndependentInfoJson_set(swigCPtr, this, value);
  }

  public void setM_svgIcon(String value) {
    navigation_systemJNI.SoSBasic_m_svgIcon_set(swigCPtr, this, value);
  }

  public void setM_hasChildren(boolean value) {
    navigation_systemJNI.SoSBasic_m_hasChildren_set(swigCPtr, this, value);
  }

}
