/*
 * Opaque holder for a native pointer to a vector of DetailKeyValue; it stores the address without
 * freeing it, and getCPtr maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_std__vectorT_DetailKeyValue_t {
    private transient long swigCPtr;

    protected SWIGTYPE_p_std__vectorT_DetailKeyValue_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_std__vectorT_DetailKeyValue_t() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_std__vectorT_DetailKeyValue_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
