/*
 * An abstract foreground service that keeps one custom notification up to date while the app uses
 * device location. onCreate stores the service in the static appContext, runs the subclass hook
 * prepare, and starts foreground with an idle-layout notification. The builder and both
 * RemoteViews live in static fields. That lets the static updateNotification and showNotification
 * rebuild the layouts later and re-post the notification under an id the caller supplies. Callers
 * fill the static info strings before calling updateNotification, which renders them only in
 * navigation mode. The static update calls read appContext and notificationBuilder, so onCreate
 * and startForegroundNotification must have run first.
 */
package com.norvetia.utils;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.ServiceCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.norvetia.utils.logger.SdkLogger;

import java.util.List;

import app.navigation.AppConfig;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RgInfoDispatcher;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.util.NetworkUtils;

public abstract class NavigationService extends Service {

    /**
     * Action string set on the dashboard intents built in this class; it is static and mutable, so
     * it is shared by all instances.
     */
    public static String navigationActionTag = "navigationActionTag";
    public String title = "Navigation";
    /**
     * Set by updateNotification to its newNavigation argument, so it tells whether the last update
     * drew the navigation layout.
     */
    public static boolean navigating = false;

    /**
     * When true, showNotification reuses the base intent of an existing task of this app instead
     * of building a fresh dashboard intent.
     */
    public static boolean useAppTaskIntent = false;
    /**
     * The running service, stored in onCreate; every static method here reads it.
     */
    private static Context appContext;
    /**
     * Shared by the start and update paths. updateNotification restyles this same builder, so
     * settings made in startForegroundNotification carry over, such as ongoing and the small icon.
     */
    private static NotificationCompat.Builder notificationBuilder;
    private static RemoteViews expandedView;
    private static RemoteViews collapsedView;
    /**
     * Extra lines for the expanded navigation layout, where an empty or null value hides the
     * matching view. The three info fields are also hidden when they hold "-".
     * startForegroundNotification and the idle branch of updateNotification reset all five to
     * empty.
     */
    public static String firstInfo = "", secondInfo = "", thirdInfo = "", headline = "", subline = "";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is only used through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        // Set before prepare and the notification setup, because startForegroundNotification reads
        // appContext for the expanded view strings.
        appContext = this;
        prepare();
        // Only start the foreground notification when the service is not listed as running yet.
        if (!isServiceRunning())
            startForegroundNotification(this, title, "Using Device Location", navigationActionTag);
    }

    @Override
    public void onDestroy() {
        // The dispatcher flag is turned off both here and in onTaskRemoved, so it does not stay
        // enabled after the service ends.
        RgInfoDispatcher.enabled = false;
        stopSelf();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        RgInfoDispatcher.enabled = false;
        stopSelf();
        // Passing true also removes the notification that was shown while in foreground.
        stopForeground(true);

        super.onTaskRemoved(rootIntent);
    }

    /**
     * Subclass hook called from onCreate after appContext is set and before the foreground
     * notification is started.
     */
    public abstract void prepare();

    /**
     * Scans every running service reported by ActivityManager for a class name equal to
     * NavigationService's own. It returns false when the manager is unavailable or nothing
     * matches.
     */
    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);

        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (NavigationService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds the idle notification and promotes the service to foreground under notification id 2.
     * Tapping it opens the dashboard activity on top of the splash activity's parent stack.
     */
    public void startForegroundNotification(Context context, String title, String desc, String action) {

        // Cleared so that details from an earlier navigation session are not drawn by the next
        // updateNotification.
        firstInfo = secondInfo = thirdInfo = headline = subline = "";

        notificationBuilder = NetworkUtils.createNotificationBuilder(context);

        Intent notificationIntent = new Intent(context, AppConfig.dashboardActivity);
        // NEW_TASK is needed to start an activity from a service context, and combined with
        // CLEAR_TASK it replaces the activities already in the target task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationIntent.setAction(action);
        // showNotification sets the same gps extra, so the dashboard receives it from both content
        // intents.
        notificationIntent.putExtra("gps", true);

        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(AppConfig.splashActivity);
        stackBuilder.addNextIntent(notificationIntent);


        // Request code 0 with FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the
        // new extras instead of creating another one. A mutability flag is mandatory when
        // targeting Android 12 or later.
        PendingIntent contentPendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        if (contentPendingIntent != null) {
            notificationBuilder.setContentIntent(contentPendingIntent);
        }

        // Both layouts start in idle mode, with the idle container shown, the navigation container
        // hidden, and title and message taken from string resources.
        collapsedView = new RemoteViews(getPackageName(), ResourceIdsB.notificationCollapsedLayout);
        expandedView = new RemoteViews(getPackageName(), ResourceIdsB.notificationExpandedLayout);

        collapsedView.setViewVisibility(ViewIds.idleContainer, View.VISIBLE);
        collapsedView.setViewVisibility(ViewIds.navigationContainer, View.GONE);
        collapsedView.setTextViewText(ViewIds.idleTitleText, getResources().getString(StringRes.notificationIdleTitle));
        collapsedView.setTextViewText(ViewIds.idleMessageText, getResources().getString(StringRes.notificationIdleMessage));

        expandedView.setViewVisibility(ViewIds.idleContainer, View.VISIBLE);
        expandedView.setViewVisibility(ViewIds.navigationContainer, View.GONE);
        expandedView.setTextViewText(ViewIds.idleTitleText, appContext.getResources().getString(StringRes.notificationIdleTitle));
        expandedView.setTextViewText(ViewIds.idleMessageText, appContext.getResources().getString(StringRes.notificationIdleMessage));


        notificationBuilder.setCategory("service");
        // The collapsed view serves as both the plain content and the custom content view, while
        // DecoratedCustomViewStyle wraps both custom views in the system header.
        notificationBuilder.setOngoing(true).setSmallIcon(ResourceIdsA.notificationSmallIcon).setColor(Color.parseColor("#3375BB")).setColorized(false).setContent(collapsedView).setOnlyAlertOnce(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .build();

        // From Android 10 on the service is started with the location service type.
        int ems = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION : 0;
        try {
            SdkLogger.logDebug("ServiceCompat.startForeground");

            // The notification is posted under id 2. Later updates must pass the same id to
            // showNotification to replace it in place rather than add a second notification.
            ServiceCompat.startForeground(this, 2, notificationBuilder.build(), ems);
        } catch (Exception e) {
            // Every failure to start foreground is logged, and the service stops itself rather
            // than running without foreground status.
            SdkLogger.logErrorWithThrowable("ServiceDelegate", "exception=" + e, e);
            stopSelf();
        }
    }

    /**
     * Returns the base intent of this app's task from getAppTasks, with its flags replaced by
     * NEW_TASK alone. If several tasks match, the last one in the list wins, and if none match an
     * empty Intent is returned.
     */
    private static Intent buildTaskIntent() {
        Intent taskIntent = null;
        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        if (appTaskList.isEmpty()) {
            // do nothing
        } else {
            for (ActivityManager.AppTask appTask : appTaskList) {
                if (appTask.getTaskInfo().baseIntent.getComponent() != null
                        && appTask.getTaskInfo().baseIntent.getComponent().getPackageName().equals(appContext.getPackageName())) {
                    taskIntent = appTask.getTaskInfo().baseIntent;
                    taskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
        }
        if (taskIntent == null) taskIntent = new Intent();
        return taskIntent;
    }
    /**
     * Refreshes the content intent on the shared builder and posts it under id nid. It does
     * nothing until onCreate has stored appContext, and it also needs notificationBuilder to be
     * set.
     */
    public static void showNotification(int nid) {
        if (appContext != null) {
            Intent intent = null;
            if (useAppTaskIntent) {
                intent = buildTaskIntent();
            } else {
                intent = new Intent(appContext, AppConfig.dashboardActivity);
                intent.setAction(navigationActionTag);
            }
            intent.putExtra("gps", true);
            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(appContext);
            stackBuilder.addParentStack(AppConfig.dashboardActivity);
            stackBuilder.addNextIntent(intent);
            // The PendingIntent wraps this intent directly, and UPDATE_CURRENT replaces the extras
            // of a matching existing one.
            PendingIntent contentPendingIntent = PendingIntent.getActivity(appContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (contentPendingIntent != null) {
                notificationBuilder.setContentIntent(contentPendingIntent);
            }

            NotificationManager notificationManager =
                    (NotificationManager) appContext.getSystemService(NOTIFICATION_SERVICE);
            // Posting with the foreground notification's id (2) updates that notification in
            // place.
            if (notificationManager != null)
                notificationManager.notify(nid, notificationBuilder.build());
        }
    }

    /**
     * Rebuilds both layouts for navigation or idle mode, restyles the shared builder and posts
     * through showNotification. manv is a drawable resource id for the maneuver image, and
     * distance is split by FormatUtils.formatAutoDistance into value and unit texts. name is shown
     * upper-cased and must be non-null when newNavigation is true.
     */
    public static void updateNotification(int nid, int manv, float distance,  String name, boolean newNavigation) {
        navigating = newNavigation;

        // Fresh RemoteViews on each call, so no visibility or text from an earlier update carries
        // into this one.
        collapsedView = new RemoteViews(appContext.getPackageName(), ResourceIdsB.notificationCollapsedLayout);
        expandedView = new RemoteViews(appContext.getPackageName(), ResourceIdsB.notificationExpandedLayout);

        if (newNavigation) {

            collapsedView.setViewVisibility(ViewIds.idleContainer, View.GONE);
            collapsedView.setViewVisibility(ViewIds.navigationContainer, View.VISIBLE);
            collapsedView.setTextViewText(ViewIds.streetNameText, name.toUpperCase());
            collapsedView.setImageViewResource(ViewIds.maneuverImage, manv);
            FormatUtils.FormatResult dist = FormatUtils.formatAutoDistance(appContext, distance);
            collapsedView.setTextViewText(ViewIds.distanceValueText, dist.value);
            collapsedView.setTextViewText(ViewIds.distanceUnitText, dist.unit);

            expandedView.setViewVisibility(ViewIds.idleContainer, View.GONE);
            expandedView.setViewVisibility(ViewIds.navigationContainer, View.VISIBLE);
            expandedView.setTextViewText(ViewIds.streetNameText, name.toUpperCase());
            expandedView.setImageViewResource(ViewIds.maneuverImage, manv);
            expandedView.setTextViewText(ViewIds.distanceValueText, dist.value);
            expandedView.setTextViewText(ViewIds.distanceUnitText, dist.unit);

            // The headline gets a filled-circle prefix; for example "Turn soon" is shown as "●
            // Turn soon".
            if (headline != null && headline.length() > 0) {
                expandedView.setViewVisibility(ViewIds.headlineText, View.VISIBLE);
                expandedView.setTextViewText(ViewIds.headlineText, "\u25CF " + headline);
            } else {
                expandedView.setViewVisibility(ViewIds.headlineText, View.GONE);
            }

            if (subline != null && subline.length() > 0) {
                expandedView.setViewVisibility(ViewIds.sublineText, View.VISIBLE);
                // The literal ends in a space and another space is appended, so the subline
                // follows its square bullet after two spaces.
                expandedView.setTextViewText(ViewIds.sublineText, "\u25AA " + " " + subline);
            } else {
                expandedView.setViewVisibility(ViewIds.sublineText, View.GONE);
            }

            // The info lines are also hidden by a lone "-" (compared ignoring case). For example,
            // "12 km" is shown as "• 12 km", while "-" hides the view.
            if (firstInfo != null && firstInfo.length() > 0 && !firstInfo.equalsIgnoreCase("-")) {
                expandedView.setViewVisibility(ViewIds.firstInfoText, View.VISIBLE);
                expandedView.setTextViewText(ViewIds.firstInfoText, "\u2022 " + firstInfo);
            } else {
                expandedView.setViewVisibility(ViewIds.firstInfoText, View.GONE);
            }


            if (secondInfo != null && secondInfo.length() > 0 && !secondInfo.equalsIgnoreCase("-")) {
                expandedView.setViewVisibility(ViewIds.secondInfoText, View.VISIBLE);
                expandedView.setTextViewText(ViewIds.secondInfoText, "\u2022 " + secondInfo);
            } else {
                expandedView.setViewVisibility(ViewIds.secondInfoText, View.GONE);
            }


            if (thirdInfo != null && thirdInfo.length() > 0 && !thirdInfo.equalsIgnoreCase("-")) {
                expandedView.setViewVisibility(ViewIds.thirdInfoText, View.VISIBLE);
                expandedView.setTextViewText(ViewIds.thirdInfoText, "\u2022 " + thirdInfo);
            } else {
                expandedView.setViewVisibility(ViewIds.thirdInfoText, View.GONE);
            }


            // priority 2: max
            notificationBuilder.setColor(ContextCompat.getColor(appContext, ColorRes.navigationNotificationColor)).setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setShowWhen(true)
                    .setCustomContentView(collapsedView)
                    .setCustomBigContentView(expandedView)
                    .setPriority(2)
                    .setColorized(true);

        } else {
            // Leaving navigation clears the info strings, so they do not come back at the next
            // navigation update unless set again.
            headline = subline = firstInfo = secondInfo = thirdInfo = "";

            collapsedView.setViewVisibility(ViewIds.idleContainer, View.VISIBLE);
            collapsedView.setViewVisibility(ViewIds.navigationContainer, View.GONE);
            collapsedView.setTextViewText(ViewIds.idleTitleText, appContext.getResources().getString(StringRes.notificationIdleTitle));
            collapsedView.setTextViewText(ViewIds.idleMessageText, appContext.getResources().getString(StringRes.notificationIdleMessage));

            expandedView.setViewVisibility(ViewIds.idleContainer, View.VISIBLE);
            expandedView.setViewVisibility(ViewIds.navigationContainer, View.GONE);
            expandedView.setTextViewText(ViewIds.idleTitleText, appContext.getResources().getString(StringRes.notificationIdleTitle));
            expandedView.setTextViewText(ViewIds.idleMessageText, appContext.getResources().getString(StringRes.notificationIdleMessage));

            // priority 1: high
            notificationBuilder.setColor(Color.parseColor("#3375BB")).setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(collapsedView)
                    .setCustomBigContentView(expandedView)
                    .setPriority(1)
                    .setColorized(false);
        }

        // The builder is rebuilt and posted only here, so a change to the info strings takes
        // effect at the next updateNotification call.
        showNotification(nid);
    }
}
