/*
 * Keeps one lazily built IGamificationModel and forwards goodie status changes to its registered
 * callback. updateGoodieStatus reads the model that getInstance stores, so getInstance must have
 * run first. When the model's context is an Activity, it posts a UI-thread task that hands a
 * freshly fetched status to the callback.
 */
package com.norvetia.navigation.gamification;

import android.app.Activity;
import android.content.Context;

import com.norvetia.navigation.jni.wrap.gamification_api_swig;

public class GamificationModel {

    private static IGamificationModel iGamificationModel = null;

    public static IGamificationModel getInstance() {
        if (iGamificationModel == null) {
            iGamificationModel = new GamificationRealModel();
        }
        return iGamificationModel;
    }

    public static void updateGoodieStatus() {
        Context context = iGamificationModel.getContext();
        if (context != null) {
            gamification_api_swig.getGoodieStatusFromCallback().getINewGoodies();
        }

        // Only an Activity can post work to its UI thread, so any other kind of context gets no
        // callback.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       // The callback is fetched when the task runs, not
                                                       // when it is posted, so one deregistered in between
                                                       // reads as null and is skipped.
                                                       IGamificationModel.IGamificationCallback callback = iGamificationModel.getCallback();
                                                       if (callback != null) {
                                                           callback.updateGoodieStatus(gamification_api_swig.getGoodieStatusFromCallback());
                                                       }
                                                   }
                                               }

            );
        }
    }
}
