/*
 * Opaque holder for a native TNaviInfo pointer; it stores the address, never frees it, and getCPtr
 * turns null into 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_TNaviInfo {
    private transient long swigCPtr;

    protected SWIGTYPE_p_TNaviInfo(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_TNaviInfo() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_TNaviInfo obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
