/*
 * Opaque holder for a native sqlite3_context pointer; it keeps the address without freeing it, and
 * getCPtr turns null into 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_sqlite3_context {
    private transient long swigCPtr;

    protected SWIGTYPE_p_sqlite3_context(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_sqlite3_context() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_sqlite3_context obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
