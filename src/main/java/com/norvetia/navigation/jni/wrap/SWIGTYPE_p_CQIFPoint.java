/*
 * Opaque holder for a native CQIFPoint pointer; it stores the address, never frees it, and getCPtr
 * maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_CQIFPoint {
    private transient long swigCPtr;

    protected SWIGTYPE_p_CQIFPoint(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_CQIFPoint() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_CQIFPoint obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
