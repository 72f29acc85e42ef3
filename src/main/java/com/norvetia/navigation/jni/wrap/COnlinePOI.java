/*
 * Java handle for a native place record holding a name, a postal code and two float coordinates, X
 * and Y. It follows the same owned-address pattern and delete() rules as the other wrappers here.
 * Strings cross as SWIGTYPE_p_std__wstring handles, while the coordinates are plain floats.
 */
package com.norvetia.navigation.jni.wrap;

public class COnlinePOI {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected COnlinePOI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(COnlinePOI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat. The ownership flag is cleared before the native free, and the
   * address is then zeroed.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_COnlinePOI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public COnlinePOI() {
    this(navigation_systemJNI.new_COnlinePOI__SWIG_0(), true);
  }

  /**
   * Only the raw addresses of the two wide strings are sent, followed by xfLon and xfLat in that
   * order.
   */
  public COnlinePOI(SWIGTYPE_p_std__wstring NameStr, SWIGTYPE_p_std__wstring PostalCodeStr, float xfLon, float xfLat) {
    this(navigation_systemJNI.new_COnlinePOI__SWIG_1(SWIGTYPE_p_std__wstring.getCPtr(NameStr), SWIGTYPE_p_std__wstring.getCPtr(PostalCodeStr), xfLon, xfLat), true);
  }

  public COnlinePOI(COnlinePOI other) {
    this(navigation_systemJNI.new_COnlinePOI__SWIG_2(COnlinePOI.getCPtr(other), other), true);
  }

  public void setName(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlinePOI_Name_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  /**
   * Returns a new wrapper around the native address on each call, constructed with true as its
   * second argument.
   */
  public SWIGTYPE_p_std__wstring getName() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlinePOI_Name_get(swigCPtr, this), true);
  }

  public void setPostalCode(SWIGTYPE_p_std__wstring value) {
    navigation_systemJNI.COnlinePOI_PostalCode_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getPostalCode() {
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.COnlinePOI_PostalCode_get(swigCPtr, this), true);
  }

  /**
   * X is a plain float set directly on the native object, with no conversion.
   */
  public void setX(float value) {
    navigation_systemJNI.COnlinePOI_X_set(swigCPtr, this, value);
  }

  public float getX() {
    return navigation_systemJNI.COnlinePOI_X_get(swigCPtr, this);
  }

  public void setY(float value) {
    navigation_systemJNI.COnlinePOI_Y_set(swigCPtr, this, value);
  }

  public float getY() {
    return navigation_systemJNI.COnlinePOI_Y_get(swigCPtr, this);
  }

}
