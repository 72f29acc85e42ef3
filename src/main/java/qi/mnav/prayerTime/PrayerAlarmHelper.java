/*
 * Starts, stops and resets the repeating alarm that runs PrayerAlertIntentService, and does
 * nothing when the prayerAlertSupported resource is false. scheduleAlarm arms the first run 10
 * seconds ahead only if the "toggleStatus" flag in the "prayer.time.alert" preferences is true,
 * and the service re-arms itself after each run. cancelAlarm builds an identical PendingIntent so
 * the system can match and remove the pending alarm. resetAlarm cancels the alarm and then clears
 * the per-window shown flags.
 */
package qi.mnav.prayerTime;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.navigation.BoolRes;

public class PrayerAlarmHelper {
    private static SharedPreferences prefs;

    public static void cancelAlarm(Context context) {
        boolean alertSupported = context.getResources().getBoolean(BoolRes.prayerAlertSupported);
        if (!alertSupported) return;
        Intent iService = new Intent(context, PrayerAlertIntentService.class);
        // Request code 0 and the same service component make this PendingIntent equal to the one
        // the scheduler uses, which is what lets cancel find it.
        PendingIntent pIService = PendingIntent.getService(context, 0, iService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmService.cancel(pIService);
    }

    public static void scheduleAlarm(Context context) {
        boolean alertSupported = context.getResources().getBoolean(BoolRes.prayerAlertSupported);
        if (!alertSupported) return;
        prefs = context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        boolean status = prefs.getBoolean("toggleStatus", false);
        if (!status) return;
        AlarmManager alarmService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent iService = new Intent(context, PrayerAlertIntentService.class);
        PendingIntent pIService = PendingIntent.getService(context, 0, iService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmService != null) {
            // The first run fires about 10 seconds from now, and setAndAllowWhileIdle lets it run
            // during low-power idle modes.
            alarmService.setAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 10000, pIService);
        }
    }

    public static void resetAlarm(Context context) {
        boolean alertSupported = context.getResources().getBoolean(BoolRes.prayerAlertSupported);
        if (!alertSupported) return;
        cancelAlarm(context);
        SharedPreferences prefs = context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        PrayerAlarmStore store = PrayerAlarmStore.of(prefs);
        store.resetShownFlags();
    }
}
