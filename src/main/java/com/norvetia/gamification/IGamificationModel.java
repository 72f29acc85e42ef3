/*
 * Declares a gamification model: forcing goodie collection, registering and removing a
 * goodie-status callback with its context, and redeeming by code.
 */
package com.norvetia.gamification;

import android.content.Context;

public interface IGamificationModel {

  interface IGamificationCallback {

  }

  boolean forceCollectAGoodie();

  boolean forceCollectGoodiesForTest(int numOfGoodies);

  void registerCallbackForGoodieStatus(IGamificationCallback callback, Context context);

  void deRegisterCallbackForGoodieStatus(IGamificationCallback callback);

  Context getContext();

  IGamificationCallback getCallback();

  void redeemGoodie(int code);

}
