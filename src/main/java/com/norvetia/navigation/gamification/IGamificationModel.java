/*
 * Contract between the gamification UI and its native backend: register a callback plus context to
 * receive GoodieStatus updates, read the current status, and collect or redeem goodies.
 */
package com.norvetia.navigation.gamification;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.GoodieStatus;

public interface IGamificationModel {

    interface IGamificationCallback {
        void updateGoodieStatus(GoodieStatus goodieStatus);
    }

    void registerCallbackForGoodieStatus(IGamificationCallback gamificationCallback, Context context);
    void deRegisterCallbackForGoodieStatus(IGamificationCallback gamificationCallback);
    IGamificationCallback getCallback();
    Context getContext();
    GoodieStatus getGoodieStatus();
    boolean forceCollectGoodiesForTest(int numberOfGoodies);
    boolean forceCollectAGoodie();
    void redeemGoodie(int iCollectedGoodies);
}
