/*
 * Serves as the model that GamificationModel.getInstance creates. It keeps one registered callback
 * and its context, replaces them on each registration and clears both on deregistration whatever
 * the argument. The test and collect methods return false, and redeemGoodie changes nothing, so no
 * goodie balance is kept here.
 */
package com.norvetia.gamification;

import android.content.Context;

public class GamificationRealModel implements IGamificationModel {
	private static final String TAG="GamificationRealModel";
	private IGamificationCallback gamificationCallback;
	private Context mContext;

	@Override
	public void registerCallbackForGoodieStatus(IGamificationCallback callback,
			Context context) {
		mContext = context;
		this.gamificationCallback = callback;
	}

	@Override
	public void deRegisterCallbackForGoodieStatus(
			IGamificationCallback gamificationCallback) {
		this.gamificationCallback = null;
		mContext = null;
	}

	@Override
	public IGamificationCallback getCallback() {
		return this.gamificationCallback;
	}

	@Override
	public boolean forceCollectGoodiesForTest(int times) {
		return false;
	}

	@Override
	public boolean forceCollectAGoodie() {
		return false;
	}

	@Override
	public void redeemGoodie(int goodieCount) {

	}

	@Override
	public Context getContext() {
		return mContext;
	}
}
