package com.norvetia.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import qi.mnav.util.NetworkUtils;

/**
 * Receives the "RESTART_SERVICE" broadcast that WidgetAlarmService sends when it is removed or
 * destroyed, and starts the widget refresh service again while the widget is active.
 */
public class WidgetAlarm extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is checked first. The widget-active flag defaults to false, so a missing
        // preference never restarts the service.
        if ("RESTART_SERVICE".equals(intent.getAction())
                && PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                        .getBoolean(NorvetiaWidget.widgetActiveKey, false)) {
            NetworkUtils.startAlarmService(context.getApplicationContext());
        }
    }
}
