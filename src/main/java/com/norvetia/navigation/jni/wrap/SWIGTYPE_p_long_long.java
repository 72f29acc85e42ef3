/*
 * Opaque holder for a native long long pointer; it keeps the address, never frees it, and getCPtr
 * maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_long_long {
    private transient long swigCPtr;

    protected SWIGTYPE_p_long_long(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_long_long() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_long_long obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
