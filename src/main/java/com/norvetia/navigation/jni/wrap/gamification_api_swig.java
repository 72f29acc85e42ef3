/*
 * Each method forwards to the matching native call in gamification_api_swigJNI. The two status
 * getters wrap the returned native pointer in a GoodieStatus proxy.
 */
package com.norvetia.navigation.jni.wrap;

/**
 * Static facade over the native gamification module. Returned statuses are owned copies.
 */
public class gamification_api_swig {
	public static void registerCallbackForGoodieStatus() {
		gamification_api_swigJNI.registerCallbackForGoodieStatus();
	}

	public static void deRegisterCallbackForGoodieStatus() {
		gamification_api_swigJNI.deRegisterCallbackForGoodieStatus();
	}

	/**
	 * Both getters build a new proxy on each call, even when the status has not changed.
	 */
	public static GoodieStatus getGoodieStatus() {
		return new GoodieStatus(gamification_api_swigJNI.getGoodieStatus(), true);
	}

	public static GoodieStatus getGoodieStatusFromCallback() {
		return new GoodieStatus(gamification_api_swigJNI.getGoodieStatusFromCallback(), true);
	}

	/**
	 * The two force methods pass the native boolean back unchanged.
	 */
	public static boolean forceCollectGoodiesForTest(int numberOfGoodies) {
		return gamification_api_swigJNI.forceCollectGoodiesForTest(numberOfGoodies);
	}

	public static boolean forceCollectAGoodie() {
		return gamification_api_swigJNI.forceCollectAGoodie();
	}

	public static void deductGoodieStatus(int numberOfGoodies) {
		gamification_api_swigJNI.deductGoodieStatus(numberOfGoodies);
	}
}
