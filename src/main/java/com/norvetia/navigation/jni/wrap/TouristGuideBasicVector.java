/*
 * Exposes a native list of TouristGuideBasic records to Java through a handle held as a long
 * address. Every method forwards that address, plus this object, to a static navigation_systemJNI
 * call, so after delete() each call receives 0. Elements pass across as their own handles: add and
 * set read the element's address, and get wraps the returned address without taking ownership.
 */
package com.norvetia.navigation.jni.wrap;

public class TouristGuideBasicVector {
	/**
	 * True when this wrapper must free the native list; delete() clears it first so the native
	 * free runs at most once.
	 */
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected TouristGuideBasicVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public TouristGuideBasicVector() {
		this(navigation_systemJNI.new_TouristGuideBasicVector__SWIG_0(), true);
	}

	public TouristGuideBasicVector(long n) {
		this(navigation_systemJNI.new_TouristGuideBasicVector__SWIG_1(n), true);
	}

	public TouristGuideBasicVector(TouristGuideBasicVector other) {
		this(navigation_systemJNI.new_TouristGuideBasicVector__SWIG_2(getCPtr(other), other), true);
	}

	protected static long getCPtr(TouristGuideBasicVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(TouristGuideBasic x) {
		navigation_systemJNI.TouristGuideBasicVector_add(swigCPtr, this, TouristGuideBasic.getCPtr(x), x);
	}

	public long capacity() {
		return navigation_systemJNI.TouristGuideBasicVector_capacity(swigCPtr, this);
	}

	public void clear() {
		navigation_systemJNI.TouristGuideBasicVector_clear(swigCPtr, this);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_TouristGuideBasicVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * The element wrapper is built with ownership false, so deleting it only detaches it and
	 * leaves the list's storage alone.
	 */
	public TouristGuideBasic get(int index) {
		return new TouristGuideBasic(navigation_systemJNI.TouristGuideBasicVector_get(swigCPtr, this, index), false);
	}

	public boolean isEmpty() {
		return navigation_systemJNI.TouristGuideBasicVector_isEmpty(swigCPtr, this);
	}

	public void reserve(long n) {
		navigation_systemJNI.TouristGuideBasicVector_reserve(swigCPtr, this, n);
	}

	public void set(int index, TouristGuideBasic val) {
		navigation_systemJNI.TouristGuideBasicVector_set(swigCPtr, this, index, TouristGuideBasic.getCPtr(val), val);
	}

	public long size() {
		return navigation_systemJNI.TouristGuideBasicVector_size(swigCPtr, this);
	}
}
