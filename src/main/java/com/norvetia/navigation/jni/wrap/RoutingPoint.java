/*
 * Wraps a native routing point with link, segment and x/y integer fields, each read and written
 * through native accessors on the stored pointer. Every public constructor creates and owns a new
 * native point. delete, which finalize also reaches, frees the point once while owned and then
 * zeroes the pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class RoutingPoint {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected RoutingPoint(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RoutingPoint obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Clearing the flag before the native delete, and zeroing the pointer afterwards, make
     * repeated calls harmless, including the finalizer running after an explicit delete.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_RoutingPoint(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public RoutingPoint() {
        this(navigation_systemJNI.new_RoutingPoint__SWIG_0(), true);
    }

    public RoutingPoint(int nLinkID, int nPathID, int nDistance, int nDegree) {
        // The four ints go to the native constructor in this order. How they map onto the accessor
        // fields is decided in native code.
        this(navigation_systemJNI.new_RoutingPoint__SWIG_1(nLinkID, nPathID, nDistance, nDegree), true);
    }

    public RoutingPoint(RoutingPoint other) {
        this(navigation_systemJNI.new_RoutingPoint__SWIG_2(getCPtr(other), other), true);
    }

    public void setLinkID(int value) {
        navigation_systemJNI.RoutingPoint_linkID_set(this.swigCPtr, this, value);
    }

    public int getLinkID() {
        return navigation_systemJNI.RoutingPoint_linkID_get(this.swigCPtr, this);
    }

    public void setSegmentID(int value) {
        navigation_systemJNI.RoutingPoint_segmentID_set(this.swigCPtr, this, value);
    }

    public int getSegmentID() {
        return navigation_systemJNI.RoutingPoint_segmentID_get(this.swigCPtr, this);
    }

    public void setX(int value) {
        navigation_systemJNI.RoutingPoint_x_set(this.swigCPtr, this, value);
    }

    public int getX() {
        return navigation_systemJNI.RoutingPoint_x_get(this.swigCPtr, this);
    }

    public void setY(int value) {
        navigation_systemJNI.RoutingPoint_y_set(this.swigCPtr, this, value);
    }

    public int getY() {
        return navigation_systemJNI.RoutingPoint_y_get(this.swigCPtr, this);
    }
}
