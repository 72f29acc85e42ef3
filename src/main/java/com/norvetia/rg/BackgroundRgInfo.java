/*
 * Receives route-guidance events while guidance runs in the background, and reacts to only a few
 * of them. Instruction changes go to an AnnouncementSink created by reflection. Voice output is
 * queued in the pending fields and handed to MapApp's primary search, secondary search or speech
 * download once each is idle. Reroute requests restart RgService, and arrival plays the arrival
 * message and clears stored destinations. Reroute broadcasts come in through the inner
 * RouteReceiver, which calls handleReroute to attach this listener to RouteGuidanceManager again.
 * Call registerReceiver before broadcasts are expected, and call stop to unregister and drop the
 * queued output.
 */
package com.norvetia.rg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;

import com.norvetia.utils.logger.SdkLogger;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang3.ArrayUtils;

import app.navigation.AnnouncementSink;
import app.navigation.BoolRes;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.RgBroadcastReceiver;
import app.navigation.RgInfoDispatcher;
import app.navigation.RgService;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteGuidanceManager.RgInfoListener;
import app.navigation.RouteTypes;
import app.navigation.Strings;
import app.navigation.UserDataDatabase;
import app.navigation.UserDataDatabase.SortField;
import app.navigation.UserDataDatabase.UserType;
import app.navigation.VoiceSettings;
import app.navigation.VoiceSettings.VoiceController;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity.RenderType;

public class BackgroundRgInfo implements RgInfoListener {
    private static final String logTag = "BackgroundRgInfo";
    /**
     * Used for preferences, services, toasts, the user database and receiver registration, so it
     * must stay valid for as long as guidance runs.
     */
    Context context;

    public BackgroundRgInfo(Context context) {
        this.context = context;
        try {
            // The sink is loaded by class name with a single Context constructor. Any reflective
            // failure is only logged and leaves navigationHeaderCallback null, so
            // onInstructionChanged and onDestinationReached skip it.
            navigationHeaderCallback = (AnnouncementSink) Class.forName("com.norvetia.navigation.NaviHeaderCallbackImplementation").getConstructor(Context.class).newInstance(this.context);
        } catch (ClassNotFoundException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        } catch (InvocationTargetException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        } catch (InstantiationException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        } catch (IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    public static boolean isResourceEnabled(Context context) {
        // global switch from the resources:
        return context.getResources().getBoolean(BoolRes.backgroundRgSupported);
    }

    public static boolean isBackgroundRgEnabled(Context context) {
        // the background rg function needs both the user preference and the global switch
        boolean enabledInPrefs = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(String.valueOf(460), context.getResources().getBoolean(BoolRes.backgroundRgDefault));
        return isResourceEnabled(context) && enabledInPrefs;
    }

    @Override
    public void onCompassAngle(double compassAngle) {
    }

    @Override
    public void onIncidentsUpdated(boolean incidentsChanged, TrafficIncident_OnRouteVector incidents) {

    }

    @Override
    public void onInstructionChanged(int distance, float value, String street, int turnType, int roundaboutExit) {
        if (navigationHeaderCallback != null) {
            this.navigationHeaderCallback.announce(distance, value, street, turnType, roundaboutExit);
        }
    }

    @Override
    public void onLaneAssist(boolean showLaneAssist, int turnType, int[] laneType, int[] laneDir) {
        //LANE ASSIST
    }

    @Override
    public void onSpeedUpdated(boolean speedChanged, float speed, int distanceToTurn) {

    }

    @Override
    public void onRgBasic(RgBasic rg) {

    }

    @Override
    public void onRerouteNeeded(boolean isNeeded) {
        // Only FILE and REAL_GPS_WITH_TURNBYTURN react; every other mode ignores the request. Both
        // cases restart guidance with the manager's current incidents and mark them as pending.
        switch (RouteGuidanceManager.getInstance().guidanceMode) {
            case FILE:
                if (isNeeded) {
                    startRouteService(RouteGuidanceManager.getInstance().getCurrentIncidents(), true);
                }
                break;
            case REAL_GPS_WITH_TURNBYTURN:
                if (isNeeded) {
                    startRouteService(RouteGuidanceManager.getInstance().getCurrentIncidents(), true);
                }
                break;
        }
    }

    @Override
    public void onRemainingTime(double remainingTime) {
    }

    @Override
    public void onTrafficCameras(boolean isTrafficCamerasAdded, TrafficCameraBasicVector cameraBasics, TrafficCameraType cameraType) {
    }

    @Override
    public void onTrafficDelay(boolean isTraffic, long timeInSeconds) {
    }

    @Override
    public void onAlertChanged(boolean alertPopup) {
    }

    @Override
    public void onCostUpdated(float cost) {
    }

    public class RouteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter in registerReceiver admits three actions, but only the reroute action is
            // acted on here; the other two arrive and are ignored.
            if (action != null && action.equalsIgnoreCase(RgBroadcastReceiver.rerouteAction)) {
                // A missing extra reads as false, which makes handleReroute refresh the current
                // position instead of rerouting.
                boolean reRouteNeeded = intent.getExtras().getBoolean("RgReRouteNeeded");
                handleReroute(reRouteNeeded);
            }
        }
    }

    @Override
    public void onDestinationName(String destinationName) {
    }

    @Override
    public void onDestinationReached(boolean isReached) {
        // A false flag is a no-op, so repeated "not reached" updates change nothing.
        if (!isReached) {
            return;
        }

        // The sink is stopped before the arrival message is queued.
        if (navigationHeaderCallback != null) {
            this.navigationHeaderCallback.stop();
        }

        announceDestinationReached();

        MapApp.setGpsMode(GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN);
        // Stored destination entries are removed here, so a later handleReroute finds none and
        // attaches the listener with an empty MapPlace.
        new UserDataDatabase(context).deleteEntriesByType(UserType.DESTINATION);

    }

    private void announceDestinationReached() {
        boolean playUrgent = true;
        // The same arrival text goes either to the speech path or, as a single audio name, through
        // the audio-file path.
        String arrivedMessage = navigation_system.getDestinationReachedText();
        // 1: the message is spoken as text, otherwise it is played from audio files
        if (VoiceSettings.languageCode == 1) {
            // This reuses the listener method with visible set to true, so the text joins the same
            // pending queue as spoken instructions.
            onSpeechText(playUrgent, arrivedMessage);
        } else {
            String audioDir = null;
            try {
                // If the sound directory cannot be found, the error is logged and audioDir stays
                // null before the paths are built.
                audioDir = VoiceSettings.currentSoundDir();
            } catch (FileNotFoundException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }
            onSpeechStrings(playUrgent, audioDir, new String[]{arrivedMessage});
        }
    }

    @Override
    public void onDistanceUpdated(float distanceToDest) {
    }

    @Override
    public void onRoadWarning(boolean isRoadWarning, int district, float distrToDistrict, double speedLimit) {
    }

    @Override
    public void onRoadNotification(boolean isRoadNotification, int roadNotification) {
    }

    @Override
    public void onIncidentEvent(boolean isVisible, int warningType, String warningText, String warningLatitude, String warningLongitude, String additionalData, int slotReconnLeft, long slotReconnTime, TrafficIncident_OnRoute incidentOnRoute) {
    }

    @Override
    public void onProcessingChanged(boolean isProcessing) {
    }

    @Override
    public void onSpeedLimitChanged(int speedLimitCam, int roadSpeedLimit) {
    }

    @Override
    public void onJunctionView(boolean isJunctionViewShown, String junctionViewFile, long distanceToEnd, long timeToEnd, float viewingAngle) {
    }

    @Override
    public void onRoadNames(boolean isVisible, String text) {
    }

    @Override
    public void onSecondInstruction(boolean isVisible, int distanceTillFirstTurnM, float distanceTillSecondTurnM, int nextTurn) {
    }

    @Override
    public void onAlarmStrings(boolean visible, String audioDir, String[] audioStrings) {
        try {
            if (visible) {
                // Each name becomes a full path: audioDir "/v" with names ["a","b"] gives
                // ["/v/a","/v/b"].
                String[] pendingSearchTerms = new String[audioStrings.length];
                for (int i = 0; i < audioStrings.length; i++) {
                    SdkLogger.logDebugWithTag(logTag, "AUDIO-FILENAME: " + audioStrings[i]);
                    pendingSearchTerms[i] = audioDir + "/" + audioStrings[i];
                }
                // A newer visible call replaces any set not yet played, so only the latest alarm
                // survives while the secondary search is busy.
                pendingSecondaryAudio = pendingSearchTerms;
            }
            // A call with visible false still reaches this point, so it flushes a set left pending
            // by an earlier busy call.
            if (!MapApp.secondarySearch.isBusy()) {
                if (pendingSecondaryAudio != null && RgInfoDispatcher.enabled) {
                    MapApp.runSecondarySearch(context, pendingSecondaryAudio);
                    pendingSecondaryAudio = null;
                }
            }
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

    }

    @Override
    public void onSpeechText(boolean visible, String text) {
        if (visible) {
            // An empty string means nothing is pending. A newer text overwrites an unplayed one.
            pendingDestinationText = text;
        }

        VoiceController loader = MapApp.downloadManager;

        if (loader != null) {
            // The text is started only when no speech is playing and the dispatcher is enabled.
            // Otherwise it waits for a later onSpeechText call to flush it.
            if (!loader.isSpeaking() && pendingDestinationText.length() > 0 && RgInfoDispatcher.enabled) {
                MapApp.startDownload(pendingDestinationText);
                pendingDestinationText = "";
            }
        }

    }

    @Override
    public void onSpeechStrings(boolean visible, String audioDir, String[] audioStrings) {
        try {
            if (visible) {
                String[] pendingSearchTerms = new String[audioStrings.length];
                for (int i = 0; i < audioStrings.length; i++) {
                    SdkLogger.logWithDefaultLevel("AUDIO-FILENAME: " + audioStrings[i]);
                    pendingSearchTerms[i] = audioDir + "/" + audioStrings[i];
                }
                // Works like onAlarmStrings but feeds the primary search. The arrival announcement
                // also lands here.
                pendingPrimaryAudio = pendingSearchTerms;
            }
            if (!MapApp.primarySearch.isBusy()) {
                if (pendingPrimaryAudio != null && RgInfoDispatcher.enabled) {
                    MapApp.runPrimarySearch(context, pendingPrimaryAudio);
                    pendingPrimaryAudio = null;
                }
            }
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

    }

    /**
     * Queued output awaiting an idle player. Each is cleared once handed off, and null or empty
     * means nothing is queued.
     */
    private String[] pendingSecondaryAudio = null;
    private String[] pendingPrimaryAudio = null;
    private String pendingDestinationText = "";
    /**
     * Null when reflective creation failed or after stop. Callers check it before use.
     */
    AnnouncementSink navigationHeaderCallback = null;
    /**
     * Set by registerReceiver and unregistered in stop.
     */
    RouteReceiver receiver;

    /**
     * pendingSecondaryAudio is not cleared here, so a queued alarm set survives a reset.
     */
    public void resetPending() {
        pendingPrimaryAudio = null;
        pendingDestinationText = "";
    }

    public void startRouteService(TrafficIncident_OnRouteVector routeIncidents, boolean incidentPending) {
        // The mode is read before the timers stop and the listener detaches, so the service starts
        // in the same render type that guidance was using.
        RenderType guidanceType = RouteGuidanceManager.getInstance().guidanceMode;

        RouteGuidanceManager.getInstance().stopTimers(context);
        // This listener detaches before RgService starts, so the background instance stops taking
        // events while the service runs.
        RouteGuidanceManager.getInstance().detachListener(context, this);
        RouteGuidanceManager.getInstance().setIncidents(routeIncidents);
        RouteGuidanceManager.getInstance().setIncidentPending(incidentPending);

        Intent rgIntent = new Intent(context, RgService.class);
        rgIntent.putExtra("RENDERTYPE_KEY", guidanceType);
        context.startService(rgIntent);
        // The toast names the route type: each of the four listed type codes picks its own string,
        // and any other value keeps the default string.
        int resId = Strings.rgStartedDefault;
        switch(RouteTypes.defaultRouteType) {
            case 100000:
                resId = Strings.rgStartedFastest;
                break;
            case 200000:
                resId = Strings.rgStartedEcological;
                break;
            case 400000:
                resId = Strings.rgStartedShort;
                break;
            case 500000:
                resId = Strings.rgStartedShortest;
                break;
        }
        Toast.makeText(this.context, resId, Toast.LENGTH_SHORT).show();
    }

    public void stop() {
        // Guarded because stop may run without registerReceiver ever having been called.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        resetPending();

        // After this, instruction and arrival callbacks no longer reach the sink.
        navigationHeaderCallback = null;

        MapApp.searchConfig = null;
        MapApp.cancelDownloads();
    }

    public void registerReceiver() {
        // Each call creates a new receiver and overwrites the field, so stop unregisters only the
        // most recent one.
        receiver = new RouteReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(RgBroadcastReceiver.rerouteAction);
        filter.addAction(RgBroadcastReceiver.handleRgAction);
        filter.addAction(RgBroadcastReceiver.forcostAction);
        // The receiver is registered as not exported, so only this app's broadcasts reach it.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void handleReroute(boolean isReRouteNeeded) {
        Toast reRouteToast = Toast.makeText(context, Strings.reroutingToast, Toast.LENGTH_SHORT);

        // The mode starts as turn-by-turn, so the switch below always takes the real-GPS branch.
        RenderType renderType = RenderType.REAL_GPS_WITH_TURNBYTURN;

        UserDataDatabase database = new UserDataDatabase(context);
        // Destinations sorted by frequency. The first, most frequent entry becomes the target
        // passed to attachListener.
        MapPlace[] destinations = database.getSortedEntries(UserType.DESTINATION, SortField.FREQUENCY);

        // fall back to an empty MapPlace when no destination is stored
        MapPlace poi = ArrayUtils.isEmpty(destinations) ? new MapPlace() : destinations[0];

        switch (renderType) {
            case FILE:
                //nothing to adjust
                break;
            case REAL_GPS_WITH_TURNBYTURN:
            case REAL_GPS_WITHOUT_TURNBYTURN:
                // A needed reroute shows the toast and drops to GPS without turn-by-turn.
                // Otherwise the last known position is fed back as the current location, with zero
                // as the second argument and the same-elevation flag.
                if (isReRouteNeeded) {
                    reRouteToast.show();
                    renderType = RenderType.REAL_GPS_WITHOUT_TURNBYTURN;
                } else {
                    navigation_system.setCurrentLocation(navigation_system.GetLastKnownPosition(), 0, enumElevationChange.eElevation_Same.swigValue());
                }
                break;
        }
        // The GPS mode is set before the listener is attached again, so guidance resumes in the
        // mode chosen above.
        MapApp.setGpsMode(renderType);
        RouteGuidanceManager.getInstance().attachListener(context, this, renderType, poi);
    }
}
