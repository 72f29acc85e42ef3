/*
 * Wraps one native location record behind a JNI handle. Every getter and setter passes the stored
 * pointer and this object to a matching native accessor, so no field value is kept in Java. The
 * public constructors create a new native record and own it. The protected one adopts an existing
 * pointer with whatever ownership the caller gives. The native record is freed only by delete
 * while owned.
 */
package com.norvetia.navigation.jni.wrap;

public class RoutableLocation {
    /**
     * True only while this wrapper must free the native record. It is cleared before the native
     * delete, so a repeated delete cannot free the record twice.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the wrapped record. A value of 0 means there is none, either because it
     * was never set or because delete has already released it.
     */
    private transient long swigCPtr;

    protected RoutableLocation(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RoutableLocation obj) {
        // A null wrapper maps to 0, so the copy constructor passes pointer 0 to native code when
        // given null.
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Synchronized and repeatable: the first call frees the record if owned and zeroes the
     * pointer, and later calls see 0 and do nothing. Accessors called afterwards pass 0 to native
     * code.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_RoutableLocation(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public RoutableLocation() {
        this(navigation_systemJNI.new_RoutableLocation__SWIG_0(), true);
    }

    public RoutableLocation(RoutableLocation other) {
        // The copy is made in native code. The source wrapper is passed along with its pointer so
        // it stays reachable during the call.
        this(navigation_systemJNI.new_RoutableLocation__SWIG_1(getCPtr(other), other), true);
    }

    public void setM_iLinkId(int value) {
        navigation_systemJNI.RoutableLocation_m_iLinkId_set(this.swigCPtr, this, value);
    }

    public int getM_iLinkId() {
        return navigation_systemJNI.RoutableLocation_m_iLinkId_get(this.swigCPtr, this);
    }

    public void setMeResultType(eSearch_Type value) {
        // A null value throws NullPointerException here, before any native call. The enum crosses
        // JNI as its integer value.
        navigation_systemJNI.RoutableLocation_meResultType_set(this.swigCPtr, this, value.swigValue());
    }

    public eSearch_Type getMeResultType() {
        return eSearch_Type.swigToEnum(navigation_systemJNI.RoutableLocation_meResultType_get(this.swigCPtr, this));
    }

    public void setMName(String value) {
        navigation_systemJNI.RoutableLocation_mName_set(this.swigCPtr, this, value);
    }

    public String getMName() {
        return navigation_systemJNI.RoutableLocation_mName_get(this.swigCPtr, this);
    }

    public void setMAddress(String value) {
        navigation_systemJNI.RoutableLocation_mAddress_set(this.swigCPtr, this, value);
    }

    public String getMAddress() {
        return navigation_systemJNI.RoutableLocation_mAddress_get(this.swigCPtr, this);
    }

    public void setMCat(int value) {
        navigation_systemJNI.RoutableLocation_mCat_set(this.swigCPtr, this, value);
    }

    public int getMCat() {
        return navigation_systemJNI.RoutableLocation_mCat_get(this.swigCPtr, this);
    }

    public void setMId(int value) {
        navigation_systemJNI.RoutableLocation_mId_set(this.swigCPtr, this, value);
    }

    public int getMId() {
        return navigation_systemJNI.RoutableLocation_mId_get(this.swigCPtr, this);
    }

    public void setMBrand(int value) {
        navigation_systemJNI.RoutableLocation_mBrand_set(this.swigCPtr, this, value);
    }

    public int getMBrand() {
        return navigation_systemJNI.RoutableLocation_mBrand_get(this.swigCPtr, this);
    }

    public void setMX(int value) {
        navigation_systemJNI.RoutableLocation_mX_set(this.swigCPtr, this, value);
    }

    public int getMX() {
        return navigation_systemJNI.RoutableLocation_mX_get(this.swigCPtr, this);
    }

    public void setMY(int value) {
        navigation_systemJNI.RoutableLocation_mY_set(this.swigCPtr, this, value);
    }

    public int getMY() {
        return navigation_systemJNI.RoutableLocation_mY_get(this.swigCPtr, this);
    }

    public int getMType() {
        return navigation_systemJNI.RoutableLocation_mType_get(this.swigCPtr, this);
    }

    public void setMType(int value) {
        navigation_systemJNI.RoutableLocation_mType_set(this.swigCPtr, this, value);
    }
}
