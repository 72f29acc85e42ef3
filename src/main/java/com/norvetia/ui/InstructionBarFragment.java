/*
 * Text-only instruction bar that shows the next maneuver's road name and distance, with no icon or
 * progress bar. Like GraphicsInstructionFragment, it is attached to RouteGuidanceManager as an
 * RgInfoListener in onResume, detached in onPause, and seeded in onViewCreated from the current
 * RgBasicPerSec. Taps on the root view go to the host activity. onAttach casts that activity to
 * GraphicsInstructionFragment.OnInstructionClickListener, so it must implement that interface.
 * applyCompact adjusts only the margins.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import app.navigation.AppConfig;
import app.navigation.FormatUtils;
import app.navigation.LayoutIds;
import app.navigation.MapApp;
import app.navigation.RouteGuidanceManager;
import app.navigation.ViewIds;
import navigation.ui.GraphicsActivity;

public class InstructionBarFragment extends Fragment implements RouteGuidanceManager.RgInfoListener {

	private TextView mHeader;
	private TextView mDistance;
	private TextView mDistanceUnit;
	private GraphicsInstructionFragment.OnInstructionClickListener mClickListener;

	/**
	 * Stored by applyCompact and passed back to it in onViewCreated.
	 */
	private boolean mCompact;

	/**
	 * Static accessor read by the click listener at tap time.
	 */
	static GraphicsInstructionFragment.OnInstructionClickListener getClickListener(InstructionBarFragment instructionBarFragment) {
		return instructionBarFragment.mClickListener;
	}

	/**
	 * The layout changes only when the fragment is added and AppConfig.layoutMode is not 0, and
	 * the parent must be a FrameLayout. Compact mode sets margins of -4 raw pixels on the left,
	 * top and right, not dp. Otherwise the margins are 4 dp, for example 8 px at density 2.0. The
	 * bottom margin is 0 in both cases and the height is left unchanged.
	 */
	private void applyCompact(boolean compact) {
		this.mCompact = compact;
		if (!isAdded() || AppConfig.layoutMode == 0) {
			return;
		}

		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) getView().getLayoutParams();
		if (compact) {
			layout.setMargins(-4, -4, -4, 0);
		} else {
			int margins = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
			layout.setMargins(margins, margins, margins, 0);
		}

		getView().setLayoutParams(layout);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException when the host activity does not implement the interface.
		// Unlike GraphicsInstructionFragment, the listener is therefore never null after a
		// successful attach.
		mClickListener = (GraphicsInstructionFragment.OnInstructionClickListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.instructionBarFragment, container, false);
	}

	@Override
	public void onPause() {
		// Detaching before super.onPause and attaching after super.onResume means callbacks arrive
		// only while the fragment is resumed.
		RouteGuidanceManager.getInstance().detachListener(getActivity(), this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		GraphicsActivity.RenderType renderType = MapApp.getGpsMode();
		RouteGuidanceManager.getInstance().attachListener(getActivity(), this, renderType, GraphicsActivity.navSettings);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		// Uses the same bold Roboto typeface for the road name and both distance fields.
		Typeface t = Typeface.createFromAsset(getActivity().getAssets(), "Roboto/Roboto-Bold.ttf");
		mHeader = (TextView) v.findViewById(ViewIds.roadNameText);
		mDistance = (TextView) v.findViewById(ViewIds.distanceText);
		mDistanceUnit = (TextView) v.findViewById(ViewIds.distanceUnitText);

		mHeader.setTypeface(t);
		mDistance.setTypeface(t);
		mDistanceUnit.setTypeface(t);

		applyCompact(mCompact);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GraphicsInstructionFragment.OnInstructionClickListener listener = getClickListener(InstructionBarFragment.this);
				if (listener != null) {
					listener.onInstructionClicked();
				}
			}
		});
		// Seeds the bar from the current guidance state. The directionCount check guards the reads
		// of element 0 of the per-instruction arrays.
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
	}

	/**
	 * Only onInstructionChanged updates this bar. The remaining callbacks are empty and exist to
	 * satisfy RgInfoListener.
	 */
	@Override
	public void onCompassAngle(double headingAngle) {
	}

	@Override
	public void onRoadNotification(boolean cleared, int notificationType) {
	}

	/**
	 * Uses only the road name and the distance, ignoring maneuverType, roadCategory and
	 * exitNumber. A null road name shows as empty text, and "main st" shows as "MAIN ST".
	 */
	@Override
	public void onInstructionChanged(int maneuverType,
                                     float distanceMeters, String roadName, int roadCategory, int exitNumber) {
		String roadNameStr = roadName != null ? roadName : "";
		mHeader.setText(roadNameStr.toUpperCase());
		// The formatted value and unit go into separate text views.
		FormatUtils.FormatResult result = FormatUtils.formatAutoDistance(getActivity(), distanceMeters);
		mDistance.setText(result.value);
		mDistanceUnit.setText(result.unit);
	}

	@Override
	public void onSecondInstruction(boolean ignored, int iSecRoutePartIdx, float iRemainingDistance,
                                    int iRoadNameType) {
	}

	@Override
	public void onSpeedUpdated(boolean isMetric, float speedValue, int speedLimit) {
	}

	@Override
	public void onRgBasic(RgBasic rgBasic) {
	}

	@Override
	public void onTrafficCameras(boolean cleared, TrafficCameraBasicVector cameras, TrafficCameraType cameraType) {

	}

	@Override
	public void onSpeedLimitChanged(int speedLimit, int illegalSpeed) {
	}

	@Override
	public void onAlarmStrings(boolean cleared, String Message, String[] Classes) {
	}

	@Override
	public void onAlertChanged(boolean position_fix) {
	}

	@Override
	public void onDistanceUpdated(float distance) {
	}

	@Override
	public void onRemainingTime(double timeInSeconds) {
	}

	@Override
	public void onRoadWarning(boolean warningActive, int warningType,
                              float distanceMeters, double roadName) {
	}

	@Override
	public void onCostUpdated(float cost) {
	}

	@Override
	public void onIncidentEvent(boolean event, int policeCount, String accidentDesc, String accidentType, String incidentType, String constructionType, int description, long hasJunctionView, TrafficIncident_OnRoute trafficIncidentOnRoute) {
	}

	@Override
	public void onIncidentsUpdated(boolean cleared, TrafficIncident_OnRouteVector incidents) {
	}

	@Override
	public void onJunctionView(boolean isDriving, String placeName, long distanceMeters, long roadNameType, float roadName) {
	}

	@Override
	public void onDestinationReached(boolean isArrived) {
	}

	@Override
	public void onProcessingChanged(boolean isProcessing) {
	}

	@Override
	public void onDestinationName(String destinationText) {
	}

	@Override
	public void onRoadNames(boolean hasRoadNames, String roadNamesStr) {
	}

	@Override
	public void onRerouteNeeded(boolean rerouteNeeded) {
	}

	@Override
	public void onLaneAssist(boolean lanesActive, int totalLanes, int[] laneIndex, int[] typeIds) {
	}

	@Override
	public void onTrafficDelay(boolean delayActive, long delayMinutes) {
	}

	@Override
	public void onSpeechText(boolean ignored, String statusString) {
	}

	@Override
	public void onSpeechStrings(boolean ignored, String status, String[] args) {
	}

}
