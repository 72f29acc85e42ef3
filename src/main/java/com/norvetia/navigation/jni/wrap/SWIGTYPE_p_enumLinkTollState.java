/*
 * Opaque holder for a native enumLinkTollState pointer; it stores the address without freeing it,
 * and getCPtr maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_enumLinkTollState {
    private transient long swigCPtr;

    protected SWIGTYPE_p_enumLinkTollState(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_enumLinkTollState() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_enumLinkTollState obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
