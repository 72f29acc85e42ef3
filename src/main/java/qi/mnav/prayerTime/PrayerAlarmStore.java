/*
 * Holds the broadcast action names that the alert service sends and the receiver tests, both built
 * from the app package name. It also wraps the alert preferences to clear the three per-window
 * shown flags that the service reads.
 */
package qi.mnav.prayerTime;

import android.content.SharedPreferences;

import app.navigation.MapApp;

public class PrayerAlarmStore {
    public static final String SHOW_ACTION = MapApp.packageName + ".prayer.alarm.alert.intent.action.SHOWPRAYERNOTIFICATION";
    public static final String CLOSE_ACTION = MapApp.packageName + ".prayer.alarm.alert.intent.action.CLOSEPRAYERNOTIFICATION";

    private SharedPreferences prefs;

    public PrayerAlarmStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrayerAlarmStore of(SharedPreferences prefs) {
        return new PrayerAlarmStore(prefs);
    }

    public void resetShownFlags() {
        prefs.edit().putBoolean("isFivMinShown", false).apply();
        prefs.edit().putBoolean("isTenMinShown", false).apply();
        prefs.edit().putBoolean("isThirtyMinShown", false).apply();
    }
}
