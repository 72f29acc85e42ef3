/*
 * Opaque holder for a native pointer to sqlite3_value pointers; it stores the address without
 * freeing it, and getCPtr maps null to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_p_sqlite3_value {
    private transient long swigCPtr;

    protected SWIGTYPE_p_p_sqlite3_value(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_p_sqlite3_value() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_p_sqlite3_value obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
