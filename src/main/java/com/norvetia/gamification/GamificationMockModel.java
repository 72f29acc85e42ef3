/*
 * Keeps one registered callback and its context in memory, with no goodie logic. Registering
 * overwrites the previous pair, deregistering clears both whatever callback is passed, and the
 * getters return what is held, which is null after deregistration. The force-collect methods
 * always return false, and redeemGoodie does nothing.
 */
package com.norvetia.gamification;

import android.content.Context;

public class GamificationMockModel implements IGamificationModel {
	private static final String TAG="GamificationMockModel";
	private IGamificationCallback gamificationCallback;
	private Context mContext;

	// total goodies
	int totalGoodie = 50;

	// goodies collected so far
	int collectedGoodie = 10;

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
