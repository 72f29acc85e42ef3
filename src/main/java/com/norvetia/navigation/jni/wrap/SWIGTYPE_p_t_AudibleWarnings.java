/*
 * Opaque holder for a native t_AudibleWarnings pointer; it keeps the address without freeing it,
 * and getCPtr maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_t_AudibleWarnings {
    private transient long swigCPtr;

    protected SWIGTYPE_p_t_AudibleWarnings(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_t_AudibleWarnings() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_t_AudibleWarnings obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
