/*
 * Drives a home-screen widget that lists traffic incidents in a flipper, shows the travel time to
 * the most frequent saved destination, and turns button taps into app launches or flipper steps. A
 * refresh goes onUpdate or an update broadcast → updateWidget → populateWidget, bindClickActions
 * and updateTravelInfo, then one full push of the views. Taps come back as broadcasts to this same
 * provider and are routed by action string in onReceive. The static fields (incidents, appContext,
 * incidentLoader, serviceBound) are shared by every provider instance, and a boolean in default
 * SharedPreferences marks the widget active and gates refreshes. onEnabled and boot start the
 * alarm service through setWidgetAlarm, and onDisabled stops it.
 */
package com.norvetia.widget;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.LoadingController;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.NetworkNotifier;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.Strings;
import app.navigation.TrafficEvent;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.util.NetworkUtils;
import app.social.LocationShareDb;
import app.social.ShareInfo;

import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.pushnotification.StringUtils;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the network and response callbacks so the instance registered in loadIncidents can
 * receive download-complete events and the request/response pair that refetches incidents and
 * triggers a redraw.
 */
public class NorvetiaWidget extends AppWidgetProvider implements NetworkNotifier.NetworkListener, ResponseHandler {

    /**
     * SharedPreferences key for the active flag; saveActiveState writes it, and the boot and
     * update branches of onReceive read it with a default of false.
     */
    public static String widgetActiveKey = "widget_active";
    /**
     * Created by loadIncidents; onDownloadComplete calls startRequest(1) on it.
     */
    private static LoadingController incidentLoader;
    /**
     * Static so that callbacks arriving after onReceive has returned (handleResponse, makeRequest)
     * still have a context; updateWidget and loadIncidents assign it.
     */
    private static Context appContext;
    /**
     * Latest fetched incidents, replaced whole by each fetch; populateWidget sorts this array in
     * place and renders it.
     */
    public static TrafficEvent[] incidents;
    /**
     * Unit preference value that selects distance sorting; any other parsed value sorts by time.
     */
    public static int unitMetric = 0;
    /**
     * Set and cleared only by alarmServiceConnection, and read by stopAlarm to decide whether to
     * unbind.
     */
    public static boolean serviceBound;

    static void setActiveState(boolean active, Context context) {
        saveActiveState(active, context);
    }

    /**
     * Each button gets a broadcast back to this provider whose action is the tag onReceive
     * switches on, so a new button needs a matching branch there.
     */
    private static void bindClickActions(Context context, RemoteViews remoteViews) {
        remoteViews.setOnClickPendingIntent(ViewIds.settingsButton, createActionIntent(context, "settingActionTag"));
        remoteViews.setOnClickPendingIntent(ViewIds.homeButton, createActionIntent(context, "homeActionTag"));
        remoteViews.setOnClickPendingIntent(ViewIds.officeButton, createActionIntent(context, "officeActionTag"));
        remoteViews.setOnClickPendingIntent(ViewIds.searchButton, createActionIntent(context, "searchActionTag"));
        remoteViews.setOnClickPendingIntent(ViewIds.navigationButton, createActionIntent(context, "navigationActionTag"));
        remoteViews.setOnClickPendingIntent(ViewIds.incidentUpButton, createActionIntent(context, "incidentUpTag"));
        remoteViews.setOnClickPendingIntent(ViewIds.incidentDownButton, createActionIntent(context, "incidentDownTag"));
    }

    /**
     * Builds the incident area in remoteViews but does not push it; updateWidget pushes it
     * afterwards. Any exception thrown in the try block is logged and the method returns, so the
     * caller still pushes whatever views were set before the failure.
     */
    private void populateWidget(Context context, RemoteViews remoteViews) {
        // Fetches again on every redraw, overwriting any list that makeRequest or setWidgetAlarm
        // stored.
        NorvetiaWidget.incidents = new WebAPI().fetchTrafficIncidents(context);
        String text;
        try {
            // Flip interval in milliseconds: 10000 when flipping is on, otherwise the interval
            // preference × 1000 + 60000 (a preference of 30 gives 90000), and 600000 when the
            // preference is zero or less. refreshFlipInterval repeats this rule, so change both
            // together.
            if (isFlipping(context)) {
                remoteViews.setInt(ViewIds.incidentFlipper, "setFlipInterval", 10000);
            } else if (getIntervalPreference(context) > 0) {
                text = String.valueOf(getIntervalPreference(context) * 1000 + 60000);
                remoteViews.setInt(ViewIds.incidentFlipper, "setFlipInterval", Integer.parseInt(text));
            } else {
                remoteViews.setInt(ViewIds.incidentFlipper, "setFlipInterval", 600000);
            }
            // The no-network check comes before the empty-list check, so with no connection the
            // loading indicator is hidden and no load is started.
            if (!NetworkUtils.isConnected(context)) {
                remoteViews.setViewVisibility(ViewIds.incidentFlipper, View.GONE);
                remoteViews.setViewVisibility(ViewIds.messageLayout, View.VISIBLE);
                remoteViews.setTextViewText(ViewIds.messageText, appContext.getString(Strings.noNetworkMessage));
                remoteViews.setViewVisibility(ViewIds.loadingIndicator, View.GONE);
            } else if (incidents.length == 0) {
                remoteViews.setViewVisibility(ViewIds.incidentFlipper, View.GONE);
                remoteViews.setViewVisibility(ViewIds.messageLayout, View.VISIBLE);
                remoteViews.setTextViewText(ViewIds.messageText, appContext.getString(Strings.noIncidentsMessage));
                remoteViews.setViewVisibility(ViewIds.loadingIndicator, View.VISIBLE);
                loadIncidents(context.getApplicationContext());
            } else {
                remoteViews.setViewVisibility(ViewIds.incidentFlipper, View.VISIBLE);
                remoteViews.setViewVisibility(ViewIds.messageLayout, View.GONE);
                int desc;
                String maneuverResource;
                int doorSignResID;
                String distanceStr;
                RemoteViews itemRemoteView;
                // The array is sorted before the loop so that the index i put into each
                // description action matches the order shown in the flipper.
                if (getUnitPreference(context) == unitMetric) {
                    TrafficEvent.sortByDistance2(incidents);
                } else {
                    TrafficEvent.sortByTime(incidents);
                }
                // Cleared first so that repeated updates replace the incident pages instead of
                // appending to them.
                remoteViews.removeAllViews(ViewIds.incidentFlipper);
                int i = 0;
                for (TrafficEvent event : incidents) {
                    itemRemoteView = new RemoteViews(context.getPackageName(), ResourceIdsB.incidentItemLayout);
                    text = event.getBriefDesc2();
                    itemRemoteView.setTextViewText(ViewIds.incidentTitle, text);
                    distanceStr = FormatUtils.formatDistance(context, event.getDistance());
                    itemRemoteView.setTextViewText(ViewIds.incidentDistance, distanceStr);
                    itemRemoteView.setTextViewText(ViewIds.incidentEventText, event.getEventText());
                    itemRemoteView.setTextViewText(ViewIds.incidentTime, event.getTimeText());
                    itemRemoteView.setViewVisibility(ViewIds.incidentTitle, View.VISIBLE);
                    itemRemoteView.setViewVisibility(ViewIds.incidentDistance, View.VISIBLE);
                    itemRemoteView.setViewVisibility(ViewIds.incidentEventText, View.VISIBLE);
                    itemRemoteView.setViewVisibility(ViewIds.incidentTime, View.VISIBLE);
                    desc = ViewIds.incidentIcon;
                    // Every icon shares the same non-indexed action, so a tap on any icon is
                    // handled the same way; only description taps carry the item index.
                    itemRemoteView.setOnClickPendingIntent(desc, createActionIntent(context, "incidentIconClickTag"));
                    itemRemoteView.setOnClickPendingIntent(ViewIds.incidentDescription, createIndexedActionIntent(context, "incidentDescClickTag", i));
                    // The drawable is looked up by name from the event type, for example type 3 →
                    // "incidents_3". Resources.getIdentifier returns 0 when no drawable has that
                    // name.
                    maneuverResource = "incidents_" + event.getType();
                    doorSignResID = context.getResources().getIdentifier(maneuverResource, "drawable", context.getPackageName());
                    itemRemoteView.setImageViewResource(desc, doorSignResID);
                    remoteViews.addView(ViewIds.incidentFlipper, itemRemoteView);
                    i++;
                }
            }
            // Runs for the no-network, empty and populated cases alike, passing the current array
            // each time.
            WidgetAlarmService.updateNotification(incidents, appContext.getApplicationContext());
        } catch (Exception e) {
            Logger.error("NorvetiaSDK", e.getMessage(), e);
        }
    }

    /**
     * Takes a duration in seconds and returns "Xhr MMmin", or just "MMmin" under an hour. Hours
     * are not reduced to a day, and minutes are the remainder within the hour, rounded to the
     * nearest whole minute. Examples: 3725 gives hours 1 and 125 s → 2.08 → "1hr 02min", and 1380
     * gives "23min".
     */
    public static String formatTravelTime(long trafficEvent) {
        long minutes = trafficEvent % 86400;
        long hours = trafficEvent / 3600;
        float minutes2 = minutes % 3600 / 60f;
        String hours2 = "";
        if (hours > 0) {
            hours2 = String.format("%d", hours);
        }
        String minutes3 = String.format("%02d", Math.round(minutes2));
        String timeString = hours2;
        // An empty hours string means the duration is under 3600 s, so the hour part is left out.
        if (!timeString.equalsIgnoreCase("")) {
            return hours2 + "hr " + minutes3 + "min";
        }
        return StringUtils.concat(minutes3, "min");
    }

    /**
     * Clears the active flag and unregisters from MapApp before the service is stopped.
     * setWidgetAlarm's delayed restart depends on setting that flag again afterwards.
     */
    private static void stopAlarm(Context context) {
        saveActiveState(false, context.getApplicationContext());
        MapApp.unregisterWidget();
        if (NetworkUtils.isServiceRunning(WidgetAlarmService.class, context)) {
            Intent intent = new Intent(context.getApplicationContext(), WidgetAlarmService.class);
            intent.putExtra("alarm", false);
            context.getApplicationContext().stopService(intent);
            // Unbinds only when the connection callback has reported a bind, since unbinding a
            // connection that was never bound throws.
            if (serviceBound) {
                context.getApplicationContext().unbindService(alarmServiceConnection);
            }
        }
    }


    /**
     * Returns true when the base activity of any task listed by ActivityManager belongs to this
     * package. onReceive uses this to choose between the dashboard and the splash screen, and
     * onDisabled uses it to decide whether to stop the system.
     */
    public boolean isAppRunning(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> runningAppProcesses;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningTasks(Integer.MAX_VALUE);
        } else {
            runningAppProcesses = null;
        }
        if (runningAppProcesses != null) {
            for (final ActivityManager.RunningTaskInfo processInfo : runningAppProcesses) {
                if (processInfo.baseActivity != null) {
                    if (context.getPackageName().equalsIgnoreCase(processInfo.baseActivity.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The preference key is the string form of 430, and the default comes from a boolean resource.
     */
    public static boolean isFlipping(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(String.valueOf(430), context.getResources().getBoolean(BoolRes.flipDefault));
    }

    /**
     * Called before every getAppWidgetIds lookup in this class so that the provider component is
     * enabled when its widget ids are queried; the same ComponentName is returned for that query.
     */
    public static ComponentName enableComponent(Context context) {
        ComponentName currentWidget = new ComponentName(context, NorvetiaWidget.class);
        context.getPackageManager().setComponentEnabledSetting(currentWidget, 1, 1);
        return currentWidget;
    }

    public static AppWidgetManager getWidgetManager(Context context) {
        return AppWidgetManager.getInstance(context);
    }

    /**
     * All broadcasts use request code 1. The action is part of Intent equality, so each distinct
     * tag still yields its own PendingIntent instead of replacing another.
     */
    public static PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, NorvetiaWidget.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Appends the index to the action, for example "incidentDescClickTag_2". An extra would not
     * make PendingIntents distinct, but a different action does, so each incident row keeps its
     * own target.
     */
    public static PendingIntent createIndexedActionIntent(Context context, String action, int previous) {
        Intent intent = new Intent(context, NorvetiaWidget.class);
        intent.setAction(action + "_" + previous);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The value is stored as a string and parsed here, with the default taken from a string
     * resource. A non-numeric value throws NumberFormatException to the caller.
     */
    private static int getUnitPreference(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(String.valueOf(420), context.getResources().getString(Strings.defaultUnitPreference)));
    }

    /**
     * Parsed the same way as the unit preference. The result feeds both the flip-interval rule and
     * setWidgetAlarm.
     */
    public static int getIntervalPreference(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(String.valueOf(410), context.getResources().getString(Strings.defaultIntervalPreference)));
    }

    /**
     * Picks which travel-time label to fill. Active shares are filtered to those with a non-empty
     * destination, and the first entry of the frequency-sorted destinations decides between the
     * Home and Office buttons.
     */
    private static void updateTravelInfo(Context context, RemoteViews remoteViews) {
        LocationShareDb locationShareDb = LocationShareDb.getInstance(context);
        ArrayList<ShareInfo> shareInfo = locationShareDb.getSharesByStatus(true);
        ArrayList<ShareInfo> data = new ArrayList<>();
        new SimpleDateFormat("HH:mm");
        for (ShareInfo sharedLocation : shareInfo) {
            if (sharedLocation.getDestination() != null && sharedLocation.getDestination().length() != 0) {
                data.add(sharedLocation);
            }
        }
        UserDataDatabase database = new UserDataDatabase(context);
        // Index 0 of this frequency-sorted array is the only entry examined below.
        MapPlace[] frequentPlaces = database.getSortedEntries(UserDataDatabase.UserType.DESTINATION, UserDataDatabase.SortField.FREQUENCY);
        // Polls route-guidance data from the native navigation layer; the ideal time and traffic
        // delay read from it are in seconds, as formatTravelTime expects.
        RgBasicPerSec rgBasic = navigation_system.startPollRg();

        long trafficDelay1 = rgBasic.getTrafficDelay();
        // Example: an ideal time of 1200.0 (truncated by intValue) and a delay of 180 give 1380 s,
        // shown as "23min"; 180 × 100 / 1200 = 15 %, which setTrafficColor shows in yellow.
        long remainingTime1 = Double.valueOf(rgBasic.getM_idealTime()).intValue() + trafficDelay1;
        // traffic delay as a percentage of the ideal travel time
        int delayPercentage = (int) (trafficDelay1 * 100L / rgBasic.getM_idealTime());
        String remainingTime2 = formatTravelTime(remainingTime1);
        // Both branches label only the button matching the most frequent destination, if it is
        // custom-named "Home" or "Office" ignoring case (the name the app gives a saved home or office). The other travel-time labels are blanked.
        if (data.size() > 0) {// A shared location exists
            if (frequentPlaces.length > 0 && frequentPlaces[0].getCustomName().equalsIgnoreCase("Home")) {
                int timeDiffID = ViewIds.homeTravelTime;
                remoteViews.setTextViewText(timeDiffID, remainingTime2);

                setTrafficColor(context, remoteViews, timeDiffID, delayPercentage );
                remoteViews.setTextViewText(ViewIds.officeTravelTime, "");
                remoteViews.setTextViewText(ViewIds.navigationTravelTime, "");
                remoteViews.setTextViewText(ViewIds.searchTravelTime, "");
            } else if (frequentPlaces.length > 0 && frequentPlaces[0].getCustomName().equalsIgnoreCase("Office")) {
                int timeDiffID = ViewIds.officeTravelTime;
                remoteViews.setTextViewText(timeDiffID, remainingTime2);
                setTrafficColor(context, remoteViews, timeDiffID, delayPercentage);

                remoteViews.setTextViewText(ViewIds.homeTravelTime, "");
                remoteViews.setTextViewText(ViewIds.navigationTravelTime, "");
                remoteViews.setTextViewText(ViewIds.searchTravelTime, "");
            } else {
                // Neither Home nor Office is the most frequent destination, so all four labels are
                // blanked.
                clearTravelText(remoteViews);
            }
        } else if (frequentPlaces.length > 0 && frequentPlaces[0].getCustomName().equalsIgnoreCase("Home")) {
            int timeDiffID = ViewIds.homeTravelTime;
            remoteViews.setTextViewText(timeDiffID, remainingTime2);
            setTrafficColor(context, remoteViews, timeDiffID, delayPercentage);

            remoteViews.setTextViewText(ViewIds.officeTravelTime, "");
            remoteViews.setTextViewText(ViewIds.navigationTravelTime, "");
            remoteViews.setTextViewText(ViewIds.searchTravelTime, "");
        } else if (frequentPlaces.length > 0 && frequentPlaces[0].getCustomName().equalsIgnoreCase("Office")) {
            int timeDiffID = ViewIds.officeTravelTime;
            remoteViews.setTextViewText(timeDiffID, remainingTime2);
            setTrafficColor(context, remoteViews, timeDiffID, delayPercentage);

            remoteViews.setTextViewText(ViewIds.homeTravelTime, "");
            remoteViews.setTextViewText(ViewIds.navigationTravelTime, "");
            remoteViews.setTextViewText(ViewIds.searchTravelTime, "");
        } else {
            clearTravelText(remoteViews);
        }
    }

    /**
     * Blanks every travel-time label so that no value from an earlier update stays on screen.
     */
    public static void clearTravelText(RemoteViews remoteViews) {
        remoteViews.setTextViewText(ViewIds.officeTravelTime, "");
        remoteViews.setTextViewText(ViewIds.homeTravelTime, "");
        remoteViews.setTextViewText(ViewIds.navigationTravelTime, "");
        remoteViews.setTextViewText(ViewIds.searchTravelTime, "");
    }

    /**
     * Colours the label by delay percentage: 0–9 green, 10–25 yellow, above 25 red. A negative
     * value leaves the current colour unchanged.
     */
    public static void setTrafficColor(Context context, RemoteViews remoteViews, int viewID, int trafficCondition) {
        if (trafficCondition >= 0 && trafficCondition < 10) {
            remoteViews.setTextColor(viewID, ContextCompat.getColor(context, ColorRes.colorGreen));
        } else if (trafficCondition >= 10 && trafficCondition <= 25) {
            remoteViews.setTextColor(viewID, ContextCompat.getColor(context, ColorRes.colorYellow));
        } else if (trafficCondition > 25) {
            remoteViews.setTextColor(viewID, ContextCompat.getColor(context, ColorRes.colorRed));
        }
    }

    /**
     * Starts an asynchronous incident load. This instance is registered for network events and
     * becomes the loader's handler, and appContext is stored for the callbacks that follow.
     */
    private void loadIncidents(Context context) {
        Logger.debug("NorvetiaWidget", "loadIncidents");
        SystemManager.initialize(context.getApplicationContext());
        // onDisabled removes this registration again.
        NetworkNotifier.addListener(this);
        appContext = context;
        // A new controller replaces any earlier one on each call; only the latest receives
        // startRequest.
        incidentLoader = new LoadingController();
        incidentLoader.init(context.getApplicationContext(), this);
    }

    /**
     * apply() writes asynchronously, so a read made right after this can still see the old value
     * in another process.
     */
    private static void saveActiveState(boolean alarm, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit().putBoolean(widgetActiveKey, alarm).apply();
    }

    /**
     * Reschedules using the current interval preference; onReceive calls this for update
     * broadcasts that carry an "interval" extra.
     */
    public static void scheduleAlarm(Context context) {
        setWidgetAlarm(context, getIntervalPreference(context));
    }

    /**
     * Sends the same update broadcast the system would send, with every widget id of this provider
     * in the "appWidgetIds" extra, so onUpdate and the active-gated branch in onReceive both run.
     */
    public static void sendUpdateBroadcast(Context context) {
        Intent intent = new Intent(context, NorvetiaWidget.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        int[] appWidgetIds = getWidgetManager(context).getAppWidgetIds(enableComponent(context));
        intent.putExtra("appWidgetIds", appWidgetIds);
        context.sendBroadcast(intent);
    }

    /**
     * Changes only the flip interval, using the same rule as populateWidget.
     * partiallyUpdateAppWidget merges this into the existing views instead of replacing the
     * incident pages.
     */
    public static void refreshFlipInterval(Context context) {
        AppWidgetManager appWidgetManager = getWidgetManager(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), ResourceIdsB.widgetLayout);
        String interval;
        if (isFlipping(context)) {
            remoteViews.setInt(ViewIds.incidentFlipper, "setFlipInterval", 10000);
        } else if (getIntervalPreference(context) > 0) {
            interval = String.valueOf(getIntervalPreference(context) * 1000 + 60000);
            remoteViews.setInt(ViewIds.incidentFlipper, "setFlipInterval", Integer.parseInt(interval));
        } else {
            remoteViews.setInt(ViewIds.incidentFlipper, "setFlipInterval", 600000);
        }
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(enableComponent(context)), remoteViews);
    }

    /**
     * Marks the widget active, refreshes the incident array, then starts the alarm service,
     * restarting it if it is already running.
     */
    private static void setWidgetAlarm(Context context, int timeInterval) {
        Logger.debug("NorvetiaWidget", "[setWidgetAlarm] context="+context+" interval="+timeInterval);
        saveActiveState(true, context.getApplicationContext());
        Context applicationContext = context.getApplicationContext();
        WebAPI webAPI = new WebAPI();
        incidents = webAPI.fetchTrafficIncidents(applicationContext);
        // A running service is stopped first. stopAlarm clears the active flag, so the delayed
        // task sets the flag again before starting the service.
        if (NetworkUtils.isServiceRunning(WidgetAlarmService.class, context)) {
            stopAlarm(context);
            // new Handler() binds to the calling thread's Looper, so this path needs a thread that
            // has one, such as the main thread running onReceive. The restart runs one second
            // later, after the stop has been issued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setActiveState(true, context.getApplicationContext());
                    NetworkUtils.startAlarmService(context);
                }
            }, 1000);
        } else {
            NetworkUtils.startAlarmService(context);
        }
    }

    /**
     * One shared connection object whose callbacks keep serviceBound in sync for stopAlarm.
     */
    public static ServiceConnection alarmServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
        }
    };

    /**
     * Request type 1 is the incident request. Its response redraws every widget by broadcasting an
     * update, using appContext because this callback may arrive after the original context is
     * gone.
     */
    @Override
    public void handleResponse(int requestType) {
        if (requestType == 1) {
            Intent intent = new Intent(appContext, NorvetiaWidget.class);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent.putExtra("appWidgetIds", getWidgetManager(appContext).getAppWidgetIds(enableComponent(appContext)));
            appContext.sendBroadcast(intent);
        }
    }

    @Override
    public void isInternetAvailable(boolean available) {
    }

    /**
     * Refetches incidents into the shared array for request type 1; the redraw then comes from
     * handleResponse.
     */
    @Override
    public void makeRequest(int requestType) {
        if (requestType == 1) {
            WebAPI webAPI = new WebAPI();
            incidents = webAPI.fetchTrafficIncidents(appContext);
        }
    }

    /**
     * The system calls this when the last widget of this provider is removed. The navigation
     * system is stopped only when no task of the app is open.
     */
    @Override
    public void onDisabled(Context context) {
        stopAlarm(context);
        if (!isAppRunning(context)) {
            SystemManager.stopSystem(context);
        }
        NetworkNotifier.removeListener(this);
    }

    /**
     * Only the download type reported by navigation_system.getDOWNLOAD_TYPE_TPEG() starts incident
     * request 1. Any exception, including one raised while incidentLoader has not yet been created
     * by loadIncidents, is logged.
     */
    @Override
    public void onDownloadComplete(int downloadType) {
        try {
            if (downloadType == navigation_system.getDOWNLOAD_TYPE_TPEG()) {
                incidentLoader.startRequest(1);
            }
        } catch (Exception e) {
            Logger.error("NorvetiaSDK", e.getMessage(), e);
        }
    }

    /**
     * The system calls this when the first widget of this provider is added; it starts the alarm
     * service and sets the active flag.
     */
    @Override
    public void onEnabled(Context context) {
        setWidgetAlarm(context, getIntervalPreference(context));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive already routes the standard widget actions to onUpdate, onDeleted,
        // onEnabled and onDisabled. An update broadcast with widget ids therefore reaches onUpdate
        // before the update branch below runs.
        super.onReceive(context, intent);
        if ("settingActionTag".equals(intent.getAction())) {
            Intent startIntent;
            // For every launch tap: if the app has a task, the dashboard is opened with CLEAR_TOP;
            // otherwise the splash screen is started. NEW_TASK is needed because a receiver
            // context is not an activity.
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The tag is passed on as the activity's action so that the launched screen can tell
            // which button was tapped.
            startIntent.setAction("settingActionTag");
            context.startActivity(startIntent);
        } else if ("homeActionTag".equals(intent.getAction())) {
            Intent startIntent;
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startIntent.setAction("homeActionTag");
            context.startActivity(startIntent);
        } else if ("officeActionTag".equals(intent.getAction())) {
            Intent startIntent;
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startIntent.setAction("officeActionTag");
            context.startActivity(startIntent);
        } else if ("searchActionTag".equals(intent.getAction())) {
            Intent startIntent;
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setAction("searchActionTag");
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setAction("searchActionTag");
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(startIntent);
        } else if ("navigationActionTag".equals(intent.getAction())) {
            Intent startIntent;
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setAction("navigationActionTag");
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setAction("navigationActionTag");
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(startIntent);
        } else if ("incidentIconClickTag".equals(intent.getAction())) {
            Intent startIntent;
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setAction("incidentIconClickTag");
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setAction("incidentIconClickTag");
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(startIntent);
        } else if (intent.getAction().contains("incidentDescClickTag")) {
            Intent startIntent;
            if (isAppRunning(context)) {
                startIntent = new Intent(context, AppConfig.dashboardActivity);
                startIntent.setAction(intent.getAction());
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                startIntent = new Intent(context, AppConfig.splashActivity);
                startIntent.setAction(intent.getAction());
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(startIntent);
        } else if ("incidentUpTag".equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = getWidgetManager(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), ResourceIdsB.widgetLayout);
            remoteViews.showPrevious(ViewIds.incidentFlipper);
            appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(enableComponent(context)), remoteViews);
        } else if ("incidentDownTag".equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = getWidgetManager(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), ResourceIdsB.widgetLayout);
            remoteViews.showNext(ViewIds.incidentFlipper);
            appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(enableComponent(context)), remoteViews);
        } else if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction()) ||
                intent.getAction().equals("android.intent.action.QUICKBOOT_POWERON")) {
            // After a reboot the loader is started in every case, but the alarm is started again
            // only if the widget was active before shutdown.
            loadIncidents(context.getApplicationContext());
            if ((PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())).getBoolean(widgetActiveKey, false)) {
                setWidgetAlarm(context, getIntervalPreference(context.getApplicationContext()));
            }
        } else if (intent.getAction().equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            // Both ids and the active flag are required before this branch redraws. An "interval"
            // extra reschedules the alarm and skips the per-widget redraw.
            if (PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getBoolean(widgetActiveKey, false)) {
                AppWidgetManager gm = getWidgetManager(context);
                int[] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                if (intent.hasExtra("interval")) {
                    scheduleAlarm(context);
                } else if (appWidgetIds != null && appWidgetIds.length > 0) {
                    for (int widgetId : appWidgetIds) {
                        updateWidget(context, gm, widgetId);
                    }
                }
            }
        } else if (intent.getAction().equals("android.appwidget.action.APPWIDGET_DELETED")) {
            // Only the active flag is cleared here, once no widget remains. Stopping the service is left to onDisabled.
            if (getWidgetManager(context).getAppWidgetIds(new ComponentName(context, NorvetiaWidget.class)).length == 0) {
                saveActiveState(false, context);
            }
        }
    }

    /**
     * Redraws each id given by the system. Unlike the update branch in onReceive, this does not
     * check the active flag.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int temp : appWidgetIds) {
            updateWidget(context, appWidgetManager, temp);
        }
    }

    /**
     * Builds and pushes a complete view set for one widget id, replacing whatever that id showed
     * before.
     */
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int temp) {
        SystemManager.initialize(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), ResourceIdsB.widgetLayout);
        // Must be set before populateWidget, which reads its strings through appContext.
        appContext = context.getApplicationContext();
        populateWidget(context, remoteViews);
        bindClickActions(context, remoteViews);
        updateTravelInfo(context, remoteViews);
        // A full update, not a partial one, so the incident pages, click bindings and travel
        // labels must all be set above before this call.
        appWidgetManager.updateAppWidget(temp, remoteViews);
    }
}
