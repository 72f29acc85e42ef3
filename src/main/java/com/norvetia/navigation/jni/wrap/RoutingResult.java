/*
 * Wraps a native routing result reached entirely through native accessors. It holds a path, a
 * cost, an expanded-routing flag, and origin and destination ids. Public constructors create and
 * own a new native result, and delete frees it once while owned.
 */
package com.norvetia.navigation.jni.wrap;

public class RoutingResult {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected RoutingResult(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RoutingResult obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Repeated calls do nothing, because the pointer is zeroed after the first call.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_RoutingResult(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public RoutingResult() {
        this(navigation_systemJNI.new_RoutingResult__SWIG_0(), true);
    }

    public RoutingResult(RoutingResult other) {
        this(navigation_systemJNI.new_RoutingResult__SWIG_1(getCPtr(other), other), true);
    }

    public void setVPath(CIDs value) {
        // The CIDs wrapper travels with its pointer, and a null value sends pointer 0.
        navigation_systemJNI.RoutingResult_vPath_set(this.swigCPtr, this, CIDs.getCPtr(value), value);
    }

    public CIDs getVPath() {
        // A 0 pointer becomes null. Otherwise the CIDs wrapper is built with ownership false, so
        // deleting or finalizing it never frees the native path.
        long cPtr = navigation_systemJNI.RoutingResult_vPath_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new CIDs(cPtr, false);
    }

    public void setBExpandedRoutingPerformed(boolean value) {
        navigation_systemJNI.RoutingResult_bExpandedRoutingPerformed_set(this.swigCPtr, this, value);
    }

    public boolean getBExpandedRoutingPerformed() {
        return navigation_systemJNI.RoutingResult_bExpandedRoutingPerformed_get(this.swigCPtr, this);
    }

    /**
     * The cost is carried as a 64-bit Java long in both directions.
     */
    public void setIRoutingCost(long value) {
        navigation_systemJNI.RoutingResult_iRoutingCost_set(this.swigCPtr, this, value);
    }

    public long getIRoutingCost() {
        return navigation_systemJNI.RoutingResult_iRoutingCost_get(this.swigCPtr, this);
    }

    public void setSOriginID(String value) {
        navigation_systemJNI.RoutingResult_sOriginID_set(this.swigCPtr, this, value);
    }

    public String getSOriginID() {
        return navigation_systemJNI.RoutingResult_sOriginID_get(this.swigCPtr, this);
    }

    public void setSDestinationID(String value) {
        navigation_systemJNI.RoutingResult_sDestinationID_set(this.swigCPtr, this, value);
    }

    public String getSDestinationID() {
        return navigation_systemJNI.RoutingResult_sDestinationID_get(this.swigCPtr, this);
    }
}
