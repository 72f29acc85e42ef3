/*
 * Displays the current route-guidance maneuver as a road name, maneuver icon, distance and
 * progress bar, together with a GPS status indicator, an optional clock and a notification
 * shortcut. Guidance arrives through RouteGuidanceManager, which gets this fragment as an
 * RgInfoListener in onResume and drops it in onPause. onViewCreated also fills the view once from
 * the manager's current RgBasicPerSec, so data shows before the next callback. The fragment
 * registers with OBUDisconnectedStateObserver in onViewCreated and unregisters in onDestroyView.
 * Taps on the root view go to the host activity when it implements OnInstructionClickListener.
 */
package com.norvetia.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.notification.NotificationCountManager;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.obuconnector.callback.OBUDisconnectedStateObserver;
import com.norvetia.obuconnector.callback.ObserveOBUDisconnectedState;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.LayoutIds;
import app.navigation.MapApp;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteStore;
import app.navigation.ViewIds;
import qi.mnav.customui.GpsStatusView;
import qi.mnav.locale.DigitalClock;
import navigation.ui.GraphicsActivity;
import navigation.ui.MessageListActivity;
import navigation.ui.NotificationShortcutLayout;

public class GraphicsInstructionFragment extends Fragment implements RouteGuidanceManager.RgInfoListener, NotificationShortcutLayout.ShortcutListener, ObserveOBUDisconnectedState {

    private static final String TAG = "GraphicsInstructionFragment: ";
    private TextView mText;
    private ImageView mIcon;

    private TextView mRoadDistanceText;
    private TextView mRoadDistanceUnitText;

    /**
     * Maps an instruction id to a RouteItem whose name is the base of a drawable resource name. It
     * is created fresh in each onViewCreated.
     */
    private RouteStore iconMapper;

    /**
     * Null when the host activity does not implement OnInstructionClickListener, and taps are then
     * ignored.
     */
    private OnInstructionClickListener mClickListener;
    private ProgressBar mProgress;

    /**
     * Last value passed to applyCompact. It is kept so onViewCreated can reapply it when
     * applyCompact ran before the view existed.
     */
    private boolean mCompact;

    private GpsStatusView infusionBugView;
    private DigitalClock clock;

    public interface OnInstructionClickListener {
        public void onInstructionClicked();
    }

    private NotificationShortcutLayout shortcutLayout;

    /**
     * Static accessor used by the anonymous click listener. It reads the field at tap time, so a
     * listener set or cleared later is seen.
     */
    static OnInstructionClickListener getClickListener(
            GraphicsInstructionFragment graphicsInstructionFragment) {
        return graphicsInstructionFragment.mClickListener;
    }

    /**
     * Same pattern for the shortcut layout, which is read when the shortcut is tapped.
     */
    static NotificationShortcutLayout getShortcutLayout(
            GraphicsInstructionFragment graphicsInstructionFragment) {
        return graphicsInstructionFragment.shortcutLayout;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The listener is taken only when the activity implements the interface; other hosts leave
        // it null instead of failing a cast.
        if (activity instanceof OnInstructionClickListener) {
            mClickListener = (OnInstructionClickListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.graphicsInstructionFragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so obuDisconnected stops reaching this
        // fragment once its view is destroyed.
        OBUDisconnectedStateObserver.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        // Detaching before super.onPause mirrors attaching after super.onResume, so guidance
        // callbacks that touch the views arrive only while the fragment is resumed.
        RouteGuidanceManager.getInstance().detachListener(getActivity(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GraphicsActivity.RenderType renderType = MapApp.getGpsMode();
        // The render type from MapApp.getGpsMode and GraphicsActivity.navSettings are read fresh
        // on each resume and passed with the attach.
        RouteGuidanceManager.getInstance().attachListener(getActivity(), this, renderType, GraphicsActivity.navSettings);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The bold Roboto font is loaded from the app assets and applied to the road name and both
        // distance fields.
        Typeface t = Typeface.createFromAsset(getActivity().getAssets(), "Roboto/Roboto-Bold.ttf");
        infusionBugView = v.findViewById(ViewIds.gpsStatusView);
        mIcon = (ImageView) v.findViewById(ViewIds.instructionIcon);
        mText = (TextView) v.findViewById(ViewIds.roadNameText);
        mRoadDistanceText = (TextView) v.findViewById(ViewIds.distanceText);
        mRoadDistanceUnitText = (TextView) v.findViewById(ViewIds.distanceUnitText);
        mProgress = (ProgressBar) v.findViewById(ViewIds.instructionProgress);

        mText.setTypeface(t);
        mRoadDistanceText.setTypeface(t);
        mRoadDistanceUnitText.setTypeface(t);

        iconMapper = new RouteStore();
        OBUDisconnectedStateObserver.getInstance().register(this);
        clock = (DigitalClock) v.findViewById(ViewIds.digitalClock);

        // The clock is optional in the layout. When it is present, BoolRes.showDigitalClock
        // decides whether it is shown in the instructionClockText colour or set to GONE.
        if (clock != null) {
            boolean hasDigitalClock = getResources().getBoolean(BoolRes.showDigitalClock);
            if (hasDigitalClock) {
                clock.setVisibility(View.VISIBLE);
                clock.setTextColor(ContextCompat.getColor(getActivity(),
                        ColorRes.instructionClockText));
            } else {
                clock.setVisibility(View.GONE);
            }
        }

        shortcutLayout = v.findViewById(ViewIds.notificationShortcut);
        if (shortcutLayout != null) {
            shortcutLayout.setOnPopupWindowItemClickListener(this);
            shortcutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getShortcutLayout(GraphicsInstructionFragment.this)
                            .handleTap();
                }
            });
        }

        // The shortcut is visible only when Push2Car or the message feature is enabled. Otherwise
        // it is GONE and takes no layout space.
        boolean shouldShow = NotificationCountManager.isPush2CarEnabled(getActivity())
                || NotificationCountManager.isMessageFeatureEnabled(getActivity());
        int visibilityResult = shouldShow ? View.VISIBLE : View.GONE;

        if (shortcutLayout != null) {
            shortcutLayout.setVisibility(visibilityResult);
        }

        // Reapplies the stored compact state now that getView returns this view.
        applyCompact(mCompact);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnInstructionClickListener listener = getClickListener(GraphicsInstructionFragment.this);
                if (listener != null) {
                    listener.onInstructionClicked();
                }
            }
        });

        // Seeds the display from the current guidance state. The directionCount check guards the
        // reads of element 0 of the per-instruction arrays.
        RgBasicPerSec rgBasicPerSec = RouteGuidanceManager.getInstance().getCurrentRgBasic();
        if (rgBasicPerSec != null && rgBasicPerSec.getM_directionCount() > 0) {
            float distance = rgBasicPerSec.getM_distanceInstruction()[0];
            onInstructionChanged(
                    rgBasicPerSec.getM_instructionId()[0],
                    distance,
                    FormatUtils.getRoadName(getActivity(), rgBasicPerSec.getM_RoadNames()),
                    rgBasicPerSec.getM_CurRoadCat(),
                    rgBasicPerSec.getM_iExtInfo()[0]
            );
        }

        if (shortcutLayout != null) {
            shortcutLayout.setUnreadCount(NotificationCountManager.getTotalNotificationCount(getActivity()));
        }
    }

    /**
     * Of the guidance callbacks, only onInstructionChanged and onAlertChanged change this view.
     * This one and the other empty ones exist to satisfy RgInfoListener.
     */
    @Override
    public void onCompassAngle(double angle) {
    }

    @Override
    public void onRoadNotification(boolean directionPresent, int roadNotification) {
    }

    @Override
    public void onInstructionChanged(int instructionId, float distance, String roadName,
                                     int curRoadCat, int iExtInfo) {
        // A null road name is shown as empty, and any name is shown upper-cased.
        String roadNameStr = (roadName != null) ? roadName : "";
        mText.setText(roadNameStr.toUpperCase());

        String drawableName = null;
        RouteStore.RouteItem routeItem = iconMapper.getItem(instructionId);
        // For instruction ids 2 and 3 the drawable name gets a numeric suffix from iExtInfo, with
        // 0 treated as 1. For base name "x", iExtInfo 0 gives "x1" and iExtInfo 3 gives "x3".
        // Other ids use the base name unchanged.
        if (instructionId == 3 || instructionId == 2) {
            int offset = (iExtInfo == 0) ? 1 : iExtInfo;
            drawableName = routeItem.name + offset;
        } else {
            drawableName = routeItem.name;
        }

        // Resolves the drawable by name at run time. getIdentifier returns 0 when the app package
        // has no drawable with that name.
        int drawableId = getResources().getIdentifier(drawableName, "drawable", getActivity().getPackageName());

        mIcon.setImageResource(drawableId);

        // formatAutoDistance splits the distance into a value and a unit, which are shown in
        // separate views.
        FormatUtils.FormatResult formatResult = FormatUtils.formatAutoDistance(getActivity(), distance);
        mRoadDistanceText.setText(formatResult.value);
        mRoadDistanceUnitText.setText(formatResult.unit);

        // The progress bar is optional. The distance is truncated to an int, so 152.7 becomes 152,
        // and ProgressBar clamps the value to its own range.
        if (mProgress != null) {
            mProgress.setProgress((int) distance);
        }
    }

    @Override
    public void onSecondInstruction(boolean ignored, int instructionId, float distance, int iExtInfo) {
    }

    /**
     * Stores the flag first so a later onViewCreated can apply it. The layout changes only when
     * the fragment is added and AppConfig.layoutMode is not 0, and the parent must be a
     * FrameLayout for the cast. Non-compact mode sets 4 dp left, top and right margins with a 0
     * bottom margin; compact mode leaves the margins as they are. Both modes set a 72 dp height,
     * which at density 2.0 means 8 px margins and a 144 px height.
     */
    public void applyCompact(boolean mCompact) {
        this.mCompact = mCompact;
        if (!isAdded() || AppConfig.layoutMode == 0) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getView().getLayoutParams();
        if (!mCompact) {
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            params.setMargins(margin, margin, margin, 0);
        }
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        params.height = height;
        getView().setLayoutParams(params);
    }

    @Override
    public void onSpeedUpdated(boolean isMetric, float speed, int speedLimit) {
    }

    @Override
    public void onRgBasic(RgBasic rgBasic) {
    }

    @Override
    public void onTrafficCameras(boolean style, TrafficCameraBasicVector cameras, TrafficCameraType cameraType) {

    }

    @Override
    public void onSpeedLimitChanged(int speedLimit, int illegalSpeed) {
    }

    /**
     * Updates the unread badge when a shortcut layout exists. The initial count comes from
     * NotificationCountManager in onViewCreated.
     */
    public void showShortcut(int unreadMessages) {
        if (shortcutLayout != null) {
            shortcutLayout.setUnreadCount(unreadMessages);
        }
    }

    /**
     * Shortcut id 1 opens MainActivity and id 2 opens MessageListActivity; any other id does
     * nothing.
     */
    @Override
    public void onShortcutSelected(int shortCutId) {
        switch (shortCutId) {
            case 1:
                startActivity(new Intent(getActivity(),
                        MainActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(),
                        MessageListActivity.class));
                break;
        }
    }

    @Override
    public void onAlarmStrings(boolean ignored, String alarmString, String[] alarmArray) {
    }

    /**
     * Forwards the GPS fix flag to the status view with a null location. Nothing happens if the
     * layout has no status view.
     */
    @Override
    public void onAlertChanged(boolean gpsFix) {
        if (infusionBugView != null) {
            infusionBugView.qiOnLocationChanged(null, gpsFix);
        }
    }

    @Override
    public void onDistanceUpdated(float remainingDistance) {
    }

    @Override
    public void onRemainingTime(double remainingMinutes) {
    }

    @Override
    public void onRoadWarning(boolean ignored, int warningType, float distance, double customValue2) {
    }

    @Override
    public void onCostUpdated(float trafficDelay) {
    }

    @Override
    public void onIncidentEvent(boolean ignored, int policeCount, String accidentDesc,
                                String accidentType, String incidentType, String constructionType,
                                int description, long hasJunctionView, TrafficIncident_OnRoute currentTfi) {
    }

    @Override
    public void onIncidentsUpdated(boolean ignored, TrafficIncident_OnRouteVector tfis) {
    }

    @Override
    public void onJunctionView(boolean ignored, String name, long distance, long customValue1, float customValue2) {
    }

    @Override
    public void onDestinationReached(boolean ignored) {
    }

    @Override
    public void onProcessingChanged(boolean isProcessing) {
    }

    @Override
    public void onDestinationName(String destinationName) {
    }

    @Override
    public void onRoadNames(boolean ignored, String customText) {
    }

    @Override
    public void onRerouteNeeded(boolean ignored) {
    }

    @Override
    public void onLaneAssist(boolean ignored, int count, int[] customValue1, int[] images) {
    }

    @Override
    public void onTrafficDelay(boolean ignored, long customValue2) {
    }

    @Override
    public void onSpeechText(boolean ignored, String speechText) {
    }

    @Override
    public void onSpeechStrings(boolean ignored, String speechString, String[] speechArray) {
    }

    /**
     * Only logs the error code; the display does not change.
     */
    @Override
    public void obuDisconnected(OBUErrorCodes errorCode) {
        SdkLogger.logDebugWithTag("", TAG + "[obuDisconnected] errorCode=" + errorCode);
    }
}
