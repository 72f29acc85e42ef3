/*
 * Opaque holder for a native unsigned char pointer; it stores the address, never frees it, and
 * getCPtr maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_unsigned_char {
    private transient long swigCPtr;

    protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_unsigned_char() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
