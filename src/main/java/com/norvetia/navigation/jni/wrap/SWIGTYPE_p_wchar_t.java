/*
 * Opaque holder for a native wchar_t pointer; it stores the address, never frees it, and getCPtr
 * maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_wchar_t {
    private transient long swigCPtr;

    protected SWIGTYPE_p_wchar_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_wchar_t() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_wchar_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
