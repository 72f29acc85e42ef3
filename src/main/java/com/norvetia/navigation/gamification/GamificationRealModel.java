/*
 * Implements IGamificationModel by passing each call to the static gamification_api_swig
 * functions. It also keeps the callback and context that GamificationModel reads when a status
 * update arrives. Registering stores both before enabling native callbacks. Deregistering disables
 * them first and then clears both; the callback passed in is not consulted.
 */
package com.norvetia.navigation.gamification;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.GoodieStatus;
import com.norvetia.navigation.jni.wrap.gamification_api_swig;

public class GamificationRealModel implements IGamificationModel {
    private static final String TAG = "GamificationRealModel";

    private IGamificationCallback gamificationCallback = null;
    private Context mContext = null;
    public GamificationRealModel() {
    }

    @Override
    public void deRegisterCallbackForGoodieStatus(IGamificationCallback gamificationCallback) {
        gamification_api_swig.deRegisterCallbackForGoodieStatus();
        this.gamificationCallback = null;
        this.mContext = null;
    }

    @Override
    public void registerCallbackForGoodieStatus(IGamificationCallback gamificationCallback, Context context) {
        // Both fields are stored before the native registration, so any update relayed through
        // GamificationModel after that sees this callback and context.
        mContext = context;
        this.gamificationCallback = gamificationCallback;
        gamification_api_swig.registerCallbackForGoodieStatus();
    }

    @Override
    public IGamificationModel.IGamificationCallback getCallback() {
        return this.gamificationCallback;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public GoodieStatus getGoodieStatus() {
        return gamification_api_swig.getGoodieStatus();
    }

    @Override
    public boolean forceCollectGoodiesForTest(int numberOfGoodies) {
        return gamification_api_swig.forceCollectGoodiesForTest(numberOfGoodies);
    }

    @Override
    public boolean forceCollectAGoodie() {
        return gamification_api_swig.forceCollectAGoodie();
    }

    /**
     * Hands the count straight to deductGoodieStatus; no range check is made here.
     */
    @Override
    public void redeemGoodie(int numberOfGoddies) {
        gamification_api_swig.deductGoodieStatus(numberOfGoddies);
    }
}
