/*
 * Holds one process-wide IGamificationModel, which getInstance creates on first use as a
 * GamificationRealModel. peekInstance returns the field without creating it, so it is null before
 * the first getInstance. updateGoodieStatus reads the field directly, so getInstance must have run
 * first, and it posts work only when the stored context is an Activity.
 */
package com.norvetia.gamification;

import android.app.Activity;
import android.content.Context;

public class GamificationModel {

	private static IGamificationModel iGamificationModel;

	static IGamificationModel peekInstance() {
		return iGamificationModel;
	}

	public static IGamificationModel getInstance() {
		if (iGamificationModel == null) {
			iGamificationModel = new GamificationRealModel();
		}
		return iGamificationModel;
	}

	/**
	 * Looks up the registered callback on the UI thread of the registered
	 * activity.
	 */
	public static void updateGoodieStatus() {
		Context startContext = iGamificationModel.getContext();
		if (startContext != null && startContext instanceof Activity) {
			Activity context = (Activity) startContext;
			context.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					GamificationModel.peekInstance().getCallback();
				}
			});
		}
	}
}
