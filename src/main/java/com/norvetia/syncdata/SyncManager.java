package com.norvetia.syncdata;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.service_discovery.LicensingManager;

import app.auth.AuthManager;
import app.navigation.BoolRes;
import navigation.ui.SettingsApplier;

/**
 * Stores sync state in the private preference file "sync_manager". The on/off switch is kept
 * separately in the default preferences under key "450".
 */
public class SyncManager {
    private final String TAG = "SyncManager";
    private static final String SHARED_PREF_NAME = "sync_manager";
    private static final String POI_SYNC_LOCAL_FAV_VERSION = "poi_sync_local_fav_version";
    private static final String POI_SYNC_LOCAL_RECENT_VERSION = "poi_sync_local_recent_version";
    private static final String POI_SYNC_LOCAL_TIME = "poi_sync_local_time";
    private static final String POI_SYNC_LOCAL_DEVICE_TIME = "poi_sync_local_device_time";
    private static final String POI_SYNC_SERVER_TIME = "poi_sync_server_time";

    /**
     * Cancels any pending alarm set for syncing POI data.
     *
     * @param context the context used for accessing the alarm service
     */
    public static void cancelAlarm(Context context) {
        Intent alarmIntent = new Intent(context, SyncRecentIntentService.class);
        // Must match the PendingIntent built in setAlarm, with the same service, request code 0
        // and flags, or cancel() will not find the alarm.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.cancel(pendingIntent);
        }

    }

    /**
     * Cleans sync-related preferences by resetting versions and timestamps.
     *
     * @param context the context used for accessing preferences
     */
    public static void clearSyncPref(Context context) {
        // Favourites reset to version 0, and recents too. A cleared recents value of 0 still
        // differs from the -1 default used when nothing is stored.
        setServerTime(context, 0);
        setLastSyncTime(context, 0);
        resetLastSyncTimeDevice(context);
        setLocalFavVersion(context, 0);
        setLocalRecentVersion(context, 0);
    }

    /**
     * Enables or disables POI sync.
     *
     * @param context the context used for accessing preferences.
     * @param boo     a boolean value indicating whether to enable or disable POI sync.
     */
    public static void enablePoiSync(Context context, boolean boo) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Key "450" must match the key read in isPoiSyncEnabled.
        int prefId = 450;
        editor.putBoolean(Integer.toString(prefId), boo);
        editor.apply();
        // Applies the change at once, so that sync starts or stops without waiting for the
        // preferences to reload.
        SettingsApplier.applySetting(context, prefs, Integer.toString(prefId));
    }

    /**
     * Retrieves the last sync time from shared preferences.
     *
     * @param context The context used to access the application context.
     * @return The last sync time in milliseconds since epoch, or 0 if not available.
     */
    public static long getLastSyncTime(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        long lastSyncTime = pref.getLong(POI_SYNC_LOCAL_TIME, 0);
        return lastSyncTime;
    }

    /**
     * Retrieves the last sync time (Device Time) from shared preferences.
     *
     * @param context The context used to access the application context.
     * @return The last sync time in milliseconds since epoch, or 0 if not available.
     */
    public static long getLastSyncTimeDeviceTime(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        long lastSyncTime = pref.getLong(POI_SYNC_LOCAL_DEVICE_TIME, 0);
        return lastSyncTime;
    }

    /**
     * Retrieves the local favorites version from shared preferences.
     *
     * @param context The context used to access the application context.
     * @return The local favorites version, or 0 if not available.
     */

    public static long getLocalFavVersion(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getLong(POI_SYNC_LOCAL_FAV_VERSION, 0);
    }

    /**
     * Retrieves the local recents version from shared preferences.
     *
     * @param context The context used to access the application context.
     * @return The local recents version, or -1 if not available.
     */

    public static long getLocalRecentVersion(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // The default is -1 rather than 0, so that a server recents version of 0 still counts as
        // newer on first run.
        return pref.getLong(POI_SYNC_LOCAL_RECENT_VERSION, -1);
    }

    public static long getServerTime(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getLong(POI_SYNC_SERVER_TIME, 0);
    }

    /**
     * Checks if POI sync is available based on device resources and licensing.
     *
     * @param context The context used to access resources and licensing information.
     * @return {@code true} if POI sync is available, {@code false} otherwise.
     */
    public static boolean isPoiSyncAvailable(Context context) {
        return context.getResources().getBoolean(BoolRes.poi_sync_supported) && LicensingManager.getInstance().isLicensed("POISYNC");
    }

    /**
     * Checks if POI sync is enabled based on user activation, preferences, and availability.
     *
     * @param context The context used to access preferences and resources.
     * @return {@code true} if POI sync is enabled, {@code false} otherwise.
     */
    public static boolean isPoiSyncEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean activated = AuthManager.getInstance(context).isActivated();
        // When the user has never toggled the setting, the resource default decides.
        boolean enabled = prefs.getBoolean(Integer.toString(450), context.getResources().getBoolean(BoolRes.poi_sync_enabled_by_default));
        boolean available = isPoiSyncAvailable(context);
        return activated && enabled && available;
    }

    /**
     * Resets the last sync time (Device Time).
     *
     * @param context The context used to access the application context.
     */
    public static void resetLastSyncTimeDevice(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        pref.edit().putLong(POI_SYNC_LOCAL_DEVICE_TIME, 0).apply();
    }

    /**
     * Sets an alarm for periodic synchronization.
     *
     * @param context The context used to create the alarm.
     */
    public static void setAlarm(Context context) {
        // Starts one sync immediately, because the repeating alarm may not fire soon.
        SyncManager.syncNow(context, null);
        Intent alarmIntent = new Intent(context, SyncRecentIntentService.class);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmPendingIntent = PendingIntent.getService(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        if (alarmMgr != null) {
            // The first trigger time of 0 is already past, so the first run happens right away.
            // After that it repeats about every 15 minutes, 1000*60*15 = 900000 ms, inexactly and
            // without waking the device.
            alarmMgr.setInexactRepeating(AlarmManager.RTC, 0, 1000 * 60 * 15, alarmPendingIntent);
        }
    }

    /**
     * Sets the last sync time in the app's shared preferences.
     *
     * @param context       The context used to edit the shared preferences.
     * @param lastSyncTime  The last sync time in milliseconds since epoch.
     */
    public static void setLastSyncTime(Context context, long lastSyncTime) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously, unlike the apply() used for the device time.
        pref.edit().putLong(POI_SYNC_LOCAL_TIME, lastSyncTime).commit();
    }

    /**
     * Sets the last sync time (Device Time) in the app's shared preferences based on the current time.
     *
     * @param context The context used to edit the shared preferences.
     */
    public static void setLastSyncTimeDevice(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        pref.edit().putLong(POI_SYNC_LOCAL_DEVICE_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * Sets the local favorites version in the app's shared preferences.
     *
     * @param context       The context used to edit the shared preferences.
     * @param favVersion    The local favorites version to store.
     */
    public static void setLocalFavVersion(Context context, long favVersion) {

        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        pref.edit().putLong(POI_SYNC_LOCAL_FAV_VERSION, favVersion).commit();
    }

    /**
     * Sets the local recents version in the app's shared preferences.
     *
     * @param context       The context used to edit the shared preferences.
     * @param recentVersion    The local recents version to store.
     */
    public static void setLocalRecentVersion(Context context, long recentVersion) {

        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        pref.edit().putLong(POI_SYNC_LOCAL_RECENT_VERSION, recentVersion).commit();
    }

    public static void setServerTime(Context context, long time) {

        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        pref.edit().putLong(POI_SYNC_SERVER_TIME, time).commit();
    }

    /**
     * Returns false without queueing when a sync is already in progress. The isRunning flag is
     * static and not synchronized, so this is only a best-effort guard.
     */
    public static boolean syncNow(Context context, String extraData) {
        boolean bool = SyncRecentIntentService.isUpdateRunning();
        if (bool) {
            return false;
        }
        Intent intent = new Intent(context, SyncRecentIntentService.class);
        // A null extraData is still put as an extra, so hasExtra is true in the service.
        intent.putExtra(SyncRecentIntentService.EXTRA_DATA_LOGGINGOUT_KEY, extraData);
        SyncRecentIntentService.startMe(context, intent);
        return true;
    }
}
