package sg.elterio.norvetia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Told when a map-update notification is dismissed: it forgets that the notification is shown
 * (the flag AppHelper.showDownloadNotification saved under its id) and clears it.
 */
public class MapUpdateNotificationBR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra("id")) {
            return;
        }
        int id = intent.getIntExtra("id", 0);
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(id + "").apply();
        AppHelper.cancelNotification(context, id);
    }
}
