package com.norvetia;

import android.content.Context;

import com.norvetia.rg.BackgroundRgInfo;
import com.norvetia.system.SystemManager;

/**
 * The app's side of the system start: starts the system and says which optional features the
 * build offers.
 */
public class AppBootstrap {

    public static void start(Context context) {
        // Passes the application context, which lives as long as the process, rather than whatever
        // activity or service context the caller holds.
        SystemManager.initialize(context.getApplicationContext());
    }

    /**
     * Background guidance can be offered when the build supports it; the user's setting decides
     * whether it runs.
     */
    public static boolean isBackgroundGuidanceEnabled(Context context) {
        return BackgroundRgInfo.isResourceEnabled(context);
    }
}
