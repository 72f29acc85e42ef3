/*
 * Exposes a native list of TrafficCameraRegionBasic records to Java, keeping the list's address
 * and whether this wrapper must free it. Every operation is one navigation_systemJNI call taking
 * the address and this object; passing the object keeps it reachable so finalize() cannot free the
 * list mid-call.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficCameraRegionBasicVector {
	protected transient boolean swigCMemOwn;
	/**
	 * Zero once delete() has run; later calls then pass 0 to the native side.
	 */
	private transient long swigCPtr;

	protected TrafficCameraRegionBasicVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public TrafficCameraRegionBasicVector() {
		this(navigation_systemJNI.new_TrafficCameraRegionBasicVector__SWIG_0(), true);
	}

	public TrafficCameraRegionBasicVector(long n) {
		this(navigation_systemJNI.new_TrafficCameraRegionBasicVector__SWIG_1(n), true);
	}

	public TrafficCameraRegionBasicVector(TrafficCameraRegionBasicVector other) {
		this(navigation_systemJNI.new_TrafficCameraRegionBasicVector__SWIG_2(getCPtr(other), other), true);
	}

	protected static long getCPtr(TrafficCameraRegionBasicVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Hands over the element's address along with the element itself; the element wrapper keeps
	 * its own ownership flag unchanged.
	 */
	public void add(TrafficCameraRegionBasic x) {
		navigation_systemJNI.TrafficCameraRegionBasicVector_add(swigCPtr, this, TrafficCameraRegionBasic.getCPtr(x), x);
	}

	public long capacity() {
		return navigation_systemJNI.TrafficCameraRegionBasicVector_capacity(swigCPtr, this);
	}

	public void clear() {
		navigation_systemJNI.TrafficCameraRegionBasicVector_clear(swigCPtr, this);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_TrafficCameraRegionBasicVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Returns a fresh non-owning wrapper on each call, so two calls for one index give distinct
	 * Java objects.
	 */
	public TrafficCameraRegionBasic get(int index) {
		return new TrafficCameraRegionBasic(navigation_systemJNI.TrafficCameraRegionBasicVector_get(swigCPtr, this, index), false);
	}

	public boolean isEmpty() {
		return navigation_systemJNI.TrafficCameraRegionBasicVector_isEmpty(swigCPtr, this);
	}

	public void reserve(long n) {
		navigation_systemJNI.TrafficCameraRegionBasicVector_reserve(swigCPtr, this, n);
	}

	public void set(int index, TrafficCameraRegionBasic val) {
		navigation_systemJNI.TrafficCameraRegionBasicVector_set(swigCPtr, this, index, TrafficCameraRegionBasic.getCPtr(val), val);
	}

	public long size() {
		return navigation_systemJNI.TrafficCameraRegionBasicVector_size(swigCPtr, this);
	}
}
