/*
 * Exposes the fields of one native record as getter and setter pairs, each reading or writing that
 * field through navigation_systemJNI using the held pointer. Strings, ints and a double pass
 * straight through, while the result type travels as an int and is mapped to and from
 * eSearch_Type. Instances from the public constructors own their native record and free it in
 * delete(). Instances made with ownership false, as ResultBasicVector.get() makes them, never free
 * it.
 */
package com.norvetia.navigation.jni.wrap;

public class ResultBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResultBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultBasic obj) {
    // Null becomes pointer 0, which the copy constructor then passes to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getMAddress() {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // its finalizer cannot run delete() mid-call.
    return navigation_systemJNI.ResultBasic_mAddress_get(swigCPtr, this);
  }

  public int getMBrand() {
    return navigation_systemJNI.ResultBasic_mBrand_get(swigCPtr, this);
  }

  public int getMCat() {
    return navigation_systemJNI.ResultBasic_mCat_get(swigCPtr, this);
  }

  public double getMDistance() {
    return navigation_systemJNI.ResultBasic_mDistance_get(swigCPtr, this);
  }

  public int getMId() {
    return navigation_systemJNI.ResultBasic_mId_get(swigCPtr, this);
  }

  public String getMName() {
    return navigation_systemJNI.ResultBasic_mName_get(swigCPtr, this);
  }

  public int getMType() {
    return navigation_systemJNI.ResultBasic_mType_get(swigCPtr, this);
  }

  public int getMX() {
    return navigation_systemJNI.ResultBasic_mX_get(swigCPtr, this);
  }

  public int getMY() {
    return navigation_systemJNI.ResultBasic_mY_get(swigCPtr, this);
  }

  public eSearch_Type getMeResultType() {
    return eSearch_Type.swigToEnum(navigation_systemJNI.ResultBasic_meResultType_get(swigCPtr, this));
  }

  public void setMAddress(String value) {
    navigation_systemJNI.ResultBasic_mAddress_set(swigCPtr, this, value);
  }

  public void setMBrand(int value) {
    navigation_systemJNI.ResultBasic_mBrand_set(swigCPtr, this, value);
  }

  public void setMCat(int value) {
    navigation_systemJNI.ResultBasic_mCat_set(swigCPtr, this, value);
  }

  public void setMDistance(double value) {
    navigation_systemJNI.ResultBasic_mDistance_set(swigCPtr, this, value);
  }

  public void setMId(int value) {
    navigation_systemJNI.ResultBasic_mId_set(swigCPtr, this, value);
  }

  public void setMName(String value) {
    navigation_systemJNI.ResultBasic_mName_set(swigCPtr, this, value);
  }

  public void setMType(int value) {
    navigation_systemJNI.ResultBasic_mType_set(swigCPtr, this, value);
  }

  public void setMX(int value) {
    navigation_systemJNI.ResultBasic_mX_set(swigCPtr, this, value);
  }

  public void setMY(int value) {
    navigation_systemJNI.ResultBasic_mY_set(swigCPtr, this, value);
  }

  public void setMeResultType(eSearch_Type value) {
    // A null value throws NullPointerException here, before any native call is made.
    navigation_systemJNI.ResultBasic_meResultType_set(swigCPtr, this, value.swigValue());
  }

  public ResultBasic() {
    this(navigation_systemJNI.new_ResultBasic__SWIG_0(), true);
  }

  public ResultBasic(ResultBasic other) {
    // Builds a new native record from other's pointer and takes ownership of it.
    this(navigation_systemJNI.new_ResultBasic__SWIG_1(ResultBasic.getCPtr(other), other), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first means a repeated delete() only zeroes the pointer.
        swigCMemOwn = false;
        navigation_systemJNI.delete_ResultBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
