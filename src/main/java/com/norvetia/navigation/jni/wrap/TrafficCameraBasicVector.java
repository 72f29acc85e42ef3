/*
 * Exposes a native list of TrafficCameraBasic records to Java via a long handle and an ownership
 * flag. Size, capacity, reserve, clear, add, get and set are each one navigation_systemJNI call
 * taking the handle and this object. Records cross as handles: add and set pass an element's
 * address, and get returns a borrowed wrapper.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficCameraBasicVector {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected TrafficCameraBasicVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public TrafficCameraBasicVector() {
		this(navigation_systemJNI.new_TrafficCameraBasicVector__SWIG_0(), true);
	}

	/**
	 * Passes n straight to the native constructor; the list built is owned by this wrapper like
	 * the no-argument one.
	 */
	public TrafficCameraBasicVector(long n) {
		this(navigation_systemJNI.new_TrafficCameraBasicVector__SWIG_1(n), true);
	}

	public TrafficCameraBasicVector(TrafficCameraBasicVector other) {
		this(navigation_systemJNI.new_TrafficCameraBasicVector__SWIG_2(getCPtr(other), other), true);
	}

	protected static long getCPtr(TrafficCameraBasicVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(TrafficCameraBasic x) {
		navigation_systemJNI.TrafficCameraBasicVector_add(swigCPtr, this, TrafficCameraBasic.getCPtr(x), x);
	}

	public long capacity() {
		return navigation_systemJNI.TrafficCameraBasicVector_capacity(swigCPtr, this);
	}

	public void clear() {
		navigation_systemJNI.TrafficCameraBasicVector_clear(swigCPtr, this);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_TrafficCameraBasicVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public TrafficCameraBasic get(int index) {
		return new TrafficCameraBasic(navigation_systemJNI.TrafficCameraBasicVector_get(swigCPtr, this, index), false);
	}

	public boolean isEmpty() {
		return navigation_systemJNI.TrafficCameraBasicVector_isEmpty(swigCPtr, this);
	}

	public void reserve(long n) {
		navigation_systemJNI.TrafficCameraBasicVector_reserve(swigCPtr, this, n);
	}

	public void set(int index, TrafficCameraBasic val) {
		navigation_systemJNI.TrafficCameraBasicVector_set(swigCPtr, this, index, TrafficCameraBasic.getCPtr(val), val);
	}

	/**
	 * Returned as long, while get and set take an int index, so indexes past Integer.MAX_VALUE
	 * cannot be reached from Java.
	 */
	public long size() {
		return navigation_systemJNI.TrafficCameraBasicVector_size(swigCPtr, this);
	}
}
