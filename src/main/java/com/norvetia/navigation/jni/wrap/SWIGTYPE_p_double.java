/*
 * Opaque holder for a native double pointer; it keeps the address, never frees it, and getCPtr
 * maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_double {
    private transient long swigCPtr;

    protected SWIGTYPE_p_double(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_double() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_double obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
