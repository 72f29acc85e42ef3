/*
 * Opaque holder for a native TrafficSourceType pointer; it keeps the address without freeing it,
 * and getCPtr turns null into 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_TrafficSourceType {
    private transient long swigCPtr;

    protected SWIGTYPE_p_TrafficSourceType(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_TrafficSourceType() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_TrafficSourceType obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
