/*
 * Declares the native entry points in three groups: field accessors, constructors and a destructor
 * for GoodieStatus; the same for GoodiesLocationStatus; and the module's free functions. The proxy
 * classes and gamification_api_swig call these, and the class holds no state of its own.
 */
package com.norvetia.navigation.jni.wrap;

/**
 * Raw JNI declarations of the gamification module. Each long argument is a native pointer and the
 * paired object argument keeps the proxy reachable during the call.
 */
public class gamification_api_swigJNI {
	/**
	 * Each field of the native status has a set and a get that take the object's pointer; set
	 * writes the int through that pointer and get reads it back.
	 */
	public final static native void GoodieStatus_iTotalGoodies_set(long jarg1, GoodieStatus jarg1_, int jarg2);
	public final static native int GoodieStatus_iTotalGoodies_get(long jarg1, GoodieStatus jarg1_);
	public final static native void GoodieStatus_iCollectedGoodies_set(long jarg1, GoodieStatus jarg1_, int jarg2);
	public final static native int GoodieStatus_iCollectedGoodies_get(long jarg1, GoodieStatus jarg1_);
	public final static native void GoodieStatus_iNewGoodies_set(long jarg1, GoodieStatus jarg1_, int jarg2);
	public final static native int GoodieStatus_iNewGoodies_get(long jarg1, GoodieStatus jarg1_);
	public final static native void GoodieStatus_iRedeemedGoodeis_set(long jarg1, GoodieStatus jarg1_, int jarg2);
	public final static native int GoodieStatus_iRedeemedGoodeis_get(long jarg1, GoodieStatus jarg1_);
	/**
	 * _SWIG_0 makes a default object and _SWIG_1 makes one from the object at the given pointer.
	 * Both return the new object's address, which delete_GoodieStatus must free once and which
	 * must not be used after that.
	 */
	public final static native long new_GoodieStatus__SWIG_0();
	public final static native long new_GoodieStatus__SWIG_1(long jarg1, GoodieStatus jarg1_);
	public final static native void delete_GoodieStatus(long jarg1);

	/**
	 * Same layout for the location status, with three int fields and one boolean.
	 */
	public final static native void GoodiesLocationStatus_iY_set(long jarg1, GoodiesLocationStatus jarg1_, int jarg2);
	public final static native int GoodiesLocationStatus_iY_get(long jarg1, GoodiesLocationStatus jarg1_);
	public final static native void GoodiesLocationStatus_iX_set(long jarg1, GoodiesLocationStatus jarg1_, int jarg2);
	public final static native int GoodiesLocationStatus_iX_get(long jarg1, GoodiesLocationStatus jarg1_);
	public final static native void GoodiesLocationStatus_iGoodieID_set(long jarg1, GoodiesLocationStatus jarg1_, int jarg2);
	public final static native int GoodiesLocationStatus_iGoodieID_get(long jarg1, GoodiesLocationStatus jarg1_);
	public final static native void GoodiesLocationStatus_bStatus_set(long jarg1, GoodiesLocationStatus jarg1_, boolean jarg2);
	public final static native boolean GoodiesLocationStatus_bStatus_get(long jarg1, GoodiesLocationStatus jarg1_);
	public final static native long new_GoodiesLocationStatus__SWIG_0();
	public final static native long new_GoodiesLocationStatus__SWIG_1(long jarg1, GoodiesLocationStatus jarg1_);
	public final static native void delete_GoodiesLocationStatus(long jarg1);

	/**
	 * Module-level calls that take no object pointer; the two getters return the address of a
	 * native status, which gamification_api_swig wraps.
	 */
	public final static native void registerCallbackForGoodieStatus();
	public final static native void deRegisterCallbackForGoodieStatus();
	public final static native long getGoodieStatus();
	public final static native long getGoodieStatusFromCallback();
	public final static native boolean forceCollectGoodiesForTest(int jarg1);
	public final static native boolean forceCollectAGoodie();
	public final static native void deductGoodieStatus(int jarg1);
}
