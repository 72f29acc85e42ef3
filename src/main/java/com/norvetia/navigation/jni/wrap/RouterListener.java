/*
 * Wraps a native router listener whose progress callback can be overridden in Java. Each public
 * constructor creates a native object, takes ownership, and then links it to this Java object.
 * onProgressUpdate chooses its native entry by the runtime class. Ownership can be handed to
 * native code or taken back, and delete frees the native object only while owned.
 */
package com.norvetia.navigation.jni.wrap;

public class RouterListener {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    protected RouterListener( long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RouterListener obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_RouterListener(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void swigDirectorDisconnect() {
        // Ownership is dropped first, so the following delete only zeroes the pointer and leaves
        // the native object alive.
        this.swigCMemOwn = false;
        this.delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        // The Java flag and the native side are both told about the change, so delete stops
        // freeing the native object.
        navigation_systemJNI.RouterListener_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        navigation_systemJNI.RouterListener_change_ownership(this, this.swigCPtr, true);
    }

    public RouterListener() {
        this(navigation_systemJNI.new_RouterListener__SWIG_0(), true);
        navigation_systemJNI.RouterListener_director_connect(this, this.swigCPtr, true, true);
    }

    public RouterListener(RouterListener other) {
        this(navigation_systemJNI.new_RouterListener__SWIG_1(getCPtr(other), other), true);
        navigation_systemJNI.RouterListener_director_connect(this, this.swigCPtr, true, true);
    }

    /**
     * An exact RouterListener calls the plain native method. A subclass calls the explicit
     * variant, so super.onProgressUpdate runs the native base code instead of calling back into
     * the override.
     */
    public boolean onProgressUpdate(int iRouteReqID, int iRoutingProgress) {
        return this.getClass() == RouterListener.class?navigation_systemJNI.RouterListener_onProgressUpdate(this.swigCPtr, this, iRouteReqID, iRoutingProgress):navigation_systemJNI.RouterListener_onProgressUpdateSwigExplicitRouterListener(this.swigCPtr, this, iRouteReqID, iRoutingProgress);
    }
}
