/*
 * Wraps one native region record that has an id, a parent number and a name, each read and written
 * directly through native calls on the stored address. Both public constructors set ownership, and
 * such a wrapper frees the record once, in delete or finalize.
 */
package com.norvetia.navigation.jni.wrap;

public class CQRegionInfo {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected CQRegionInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public CQRegionInfo() {
        this(navigation_systemJNI.new_CQRegionInfo__SWIG_0(), true);
    }

    public CQRegionInfo(CQRegionInfo regionInfo) {
        this(navigation_systemJNI.new_CQRegionInfo__SWIG_1(getCPtr(regionInfo), regionInfo), true);
    }

    protected static long getCPtr(CQRegionInfo obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    /**
     * Repeat calls are harmless: after the first call the address is 0, so further calls,
     * including the one from finalize, skip the whole body.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_CQRegionInfo(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    /**
     * The parent is stored as a plain int. A value set here is not checked against any existing
     * region id, and a region may name itself.
     */
    public int getIParent() {
        return navigation_systemJNI.CQRegionInfo_iParent_get(this.swigCPtr, this);
    }

    public int getId() {
        return navigation_systemJNI.CQRegionInfo_id_get(this.swigCPtr, this);
    }

    public String getSName() {
        return navigation_systemJNI.CQRegionInfo_sName_get(this.swigCPtr, this);
    }

    public void setIParent(int value) {
        navigation_systemJNI.CQRegionInfo_iParent_set(this.swigCPtr, this, value);
    }

    public void setId(int value) {
        navigation_systemJNI.CQRegionInfo_id_set(this.swigCPtr, this, value);
    }

    public void setSName(String value) {
        navigation_systemJNI.CQRegionInfo_sName_set(this.swigCPtr, this, value);
    }
}
