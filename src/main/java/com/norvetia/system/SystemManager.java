/*
 * Brings the navigation system up and down and keeps the outcome of the last startup. initialize
 * runs start only when the NavigationSystem data server is not running, and stores the returned
 * StartupResult in a static field that getStatus and setStatus share. start sets up the user
 * database, map info, locale and licenses, then checks the map schema. On success it applies
 * settings and housekeeping. stopSystem stops the GPS service, runs cleanup, resets traffic and
 * rendering, waits, and ends with MainHelperKt.stopSystem. restartApp schedules a relaunch of the
 * app before calling stopSystem.
 */
package com.norvetia.system;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norvetia.navigation.helper.MainHelperKt;
import com.norvetia.navigation.jni.Downloader;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.notification.NotificationCountManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.IntegerRes;
import app.navigation.MapApp;
import app.navigation.Purger;
import app.navigation.RouteGuidanceManager;
import app.navigation.UserDataDatabase;
import qi.mnav.locale.LocaleManager;
import app.downloader.StoragePaths;
import app.social.LocationReporter;
import app.social.ShareCounter;
import navigation.ui.GraphicsActivity;
import navigation.ui.SettingsApplier;
import qi.mnav.prayerTime.PrayerAlarmHelper;
import qi.mnav.traffic.GpsProbeDatabase;

public class SystemManager {
    /**
     * While the data server is already running, nothing is started and the stored status keeps its
     * previous value.
     */
    public static void initialize(Context context) { //initialize
        if (!NavigationSystem.getInstance().isDataServerRunning()) {
            currentStatus = start(context);
        }
    }

    /**
     * stopSystem calls this with the application context. Among other things it stops the
     * notification refresh that start restarts when message features are on.
     */
    public static void cleanup(Context context) {
        PrayerAlarmHelper.resetAlarm(context);
        RouteGuidanceManager.getInstance().stopTimers(context);
        LocationReporter.stop(context);
        com.norvetia.system.SystemBootstrap.prepare(context);
        SyncManager.cancelAlarm(context);
        NotificationCountManager.stopPeriodicRefresh(context);
    }

    /**
     * Starts as Ok, so getStatus reports Ok before any start has run. After that it holds the last
     * value written by initialize or setStatus.
     */
    private static StartupResult currentStatus = StartupResult.Ok;

    /**
     * start returns Ok or SchemaIncorrect itself. Any value, including the serial port and
     * broadcast cases, can also come back from LocaleManager.initialize, which start passes
     * through unchanged.
     */
    public enum StartupResult {
        Ok,
        SchemaIncorrect,
        SerialPortException,
        WaitForBroadcastFromOnlineService
    }

    public static StartupResult getStatus() {
        return currentStatus;
    }

    /**
     * Returns the result without storing it; only initialize writes it to the static status. A
     * schema mismatch returns before LocaleManager.initialize runs, so none of the success
     * housekeeping happens in that case.
     */
    public static StartupResult start(Context context) {  // Called to start system
        ShareCounter.recordShare(context);
        NavigationSystem navigationSystem = NavigationSystem.getInstance();
        navigationSystem.setGamificationEnabled(context.getResources().getBoolean(BoolRes.gamification_enabled));
        new UserDataDatabase(context);
        navigation_system.prepareAllMapInfo(StoragePaths.getRootFolder());
        Downloader.getInstance();
        LocaleManager.reset();
        LocaleManager localeManager = LocaleManager.getInstance(context);
        LicensingManager.getInstance().refreshLicenses(context, false);
        CQMapInfoExtended mapInfo = localeManager.getMapInfo();
        // A schema version that differs from AppConfig.mapZoom aborts startup. When
        // AppConfig.offlineMode is set, the mismatched map info is used anyway.
        if (mapInfo.getSchemaVersion() != AppConfig.mapZoom) {
            if(!AppConfig.offlineMode) return StartupResult.SchemaIncorrect;
        }
        localeManager.setMapInfo(mapInfo);
        // This local variable shadows the static field of the same name, so the stored status is
        // not changed here.
        StartupResult currentStatus = localeManager.initialize(context);

        switch (currentStatus) {
            case Ok:
                SettingsApplier.applyAllSettings(context);
                Purger.rmLogFiles();
                // Prunes stored GPS probe records, using the gps_probe_max_age integer resource as
                // the age limit.
                GpsProbeDatabase.getInstance(context).deleteOlderThan(context.getResources().getInteger(IntegerRes.gps_probe_max_age));

                // Polling is restarted and the unread count is seeded from the database only when
                // push-to-car or the message feature is enabled.
                if (NotificationCountManager.isPush2CarEnabled(context) || NotificationCountManager.isMessageFeatureEnabled(context)) {
                    NotificationCountManager.restartPeriodicRefresh(context);
                    NotificationCountManager.setUnreadMessageCount(context, new UserDataDatabase(context).countUnreadMessages());
                }
                return StartupResult.Ok;
            // Any result other than Ok skips settings, log purging, probe pruning and
            // notifications.
            default:
                return currentStatus;
        }
    }

    /**
     * Builds the launcher intent for this package and hands it to AlarmManager as a PendingIntent
     * 100 ms ahead, then stops the system. The alarm is held by the system service, so it does not
     * depend on this process staying alive. A missing context, package manager or launch intent,
     * or any exception, only logs a warning and no restart is scheduled.
     */
    public static void restartApp(Context context, boolean killProcess) {
        try {
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same
                        // request code, so the newest launch intent is the one delivered.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // RTC uses wall-clock time and does not wake a sleeping device.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        stopSystem(context);
                        // With killProcess false, the process keeps running after the stop.
                        if (killProcess) {
                            System.exit(0);
                        }
                    } else {
                        SdkLogger.logWarningWithTag("SystemManager", "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    SdkLogger.logWarningWithTag("SystemManager", "Was not able to restart application, PM null");
                }
            } else {
                SdkLogger.logWarningWithTag("SystemManager", "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            SdkLogger.logWarningWithTag("SystemManager", "Was not able to restart application");
        }
    }

    /**
     * Overrides the value getStatus returns. The next initialize that actually runs start
     * overwrites it again.
     */
    public static void setStatus(StartupResult status){
        currentStatus = status;
    }

    /**
     * Blocks the calling thread for three seconds because of the pause below. Traffic is switched
     * off, GPS mode and render type are reset, and cleanup runs before the final
     * MainHelperKt.stopSystem.
     */
    public static void stopSystem(Context context) {
        NavigationSystem ns = NavigationSystem.getInstance();
        context.stopService(new Intent(context, AppConfig.gpsServiceClass));
        cleanup(context.getApplicationContext());
        ns.setTrafficEnabled(false);
        MapApp.setGpsMode(GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN);
        ns.setRenderType(0);
        // An interrupt ends the pause early and is logged, and the shutdown still continues.
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
        MainHelperKt.stopSystem();
    }
}
