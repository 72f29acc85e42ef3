/*
 * Singleton that drives route guidance. register and unregister keep a count, and the first
 * registration starts a Handler loop that broadcasts a guidance intent every second and a cost
 * intent every 120 seconds until the count falls back to zero. pollRgInfo pulls the latest
 * per-second data from navigation_system into a field guarded by rgLock. updateTurnByTurn and
 * updateRoadWarnings turn one such snapshot into a fixed sequence of callbacks through one
 * RgInfoDispatcher, using the destination and render mode that attachListener supplies.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norvetia.navigation.jni.wrap.NorvetiaNativeLogger;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

import com.norvetia.pushnotification.StringUtils;
import com.norvetia.utils.logger.SdkLogger;

import java.io.FileNotFoundException;
import java.util.Hashtable;
import java.util.concurrent.Semaphore;

import navigation.ui.GraphicsActivity;

// Route Guidance 
public class RouteGuidanceManager {
	
	/**
	 * Created on the first getInstance call and kept in this static field afterwards.
	 */
	private static RouteGuidanceManager 					instance = null;
	/**
	 * Created at declaration, unlike the two tables below whose static blocks create them; all
	 * three are filled in static blocks at class load.
	 */
	private static Hashtable<Integer, String> laneAssistNames = new Hashtable<Integer, String>();
	private static Hashtable<Integer, String> warnIndicatorNames;
	private static Hashtable<Integer, String> roadWarningIconNames;
	
	/**
	 * Latest polled snapshot, null until the first poll; read and written only under rgLock.
	 */
	private RgBasicPerSec currentRgBasic = null;
	/**
	 * Created by the first startTimers or stopTimers; detachListener reads it, so one of those
	 * must run before any detach.
	 */
	private RgTimerHandler timerHandler = null;
	private final Object countLock 		= new Object();
	private final Object rgLock 		= new Object();
	/**
	 * Number of register calls not yet matched by unregister; changed only under countLock and
	 * never below 0.
	 */
	private int refCount 				= 0;
	public final int 	 invalidId		= -1;
	Context 			 appContext     = null;
	/**
	 * Set by attachListener and put back to NONE by detachListener once the guidance loop has no
	 * pending message.
	 */
	public GraphicsActivity.RenderType	 guidanceMode   = GraphicsActivity.RenderType.NONE;
	
	/**
	 * One permit, so a poll that overlaps another is skipped rather than queued.
	 */
	Semaphore pollSemaphore 	= new Semaphore(1);
	RouteState 					routeState 		= new RouteState();
	RgInfoDispatcher 			infoDispatcher 	= new RgInfoDispatcher();
	/**
	 * Destination whose name updateTurnByTurn reports; replaced on each attachListener call.
	 */
	MapPlace 			poiInfo 		= new MapPlace();
	
	private RouteGuidanceManager() {
	}
	
	/**
	 * Extra unregister calls leave the count at 0 instead of going negative.
	 */
	private synchronized void decrementRefCount() {
		synchronized (countLock) {
			if (refCount > 0) {
				--refCount;			
			}
		}
	}
	
	public static RouteGuidanceManager getInstance() {
		if (instance == null) {
			instance = new RouteGuidanceManager();
		}
		return instance;
	}
	
	/**
	 * State 1 appends "_inactive": index 3 with state 1 gives "lane_assist_straight_inactive", and
	 * with state 0 gives "lane_assist_straight". Indexes outside 1 to 11 have no entry, so get
	 * returns null.
	 */
	public static String getLaneAssistName(int index, int state) {
		String laName = laneAssistNames.get(index);
		
		return (state == 1) ? StringUtils.concat(laName, "_inactive") : laName;
	}
	
	/**
	 * Returns null for ids without an entry in the table below.
	 */
	public static String getRoadWarningIconName(int warnId) {
		return roadWarningIconNames.get(warnId);
	}
	
	public static String getWarnIndicatorName(int warnId) {
		return warnIndicatorNames.get(warnId);
	}
	
	private void incrementRefCount() {
		synchronized (countLock) {
			++refCount;		
		}
	}

	/**
	 * Only the change from 0 to 1 starts timers; later calls just count. The application context
	 * is passed on rather than the caller's context.
	 */
	public void register(Context context) {
		incrementRefCount();
		if (refCount == 1 && context != null) {
			startTimers(context.getApplicationContext());
	    }
	}
	
	/**
	 * Builds a new RgBasicPerSec from the stored one while holding the lock, or returns null
	 * before any data has been stored.
	 */
	public RgBasicPerSec getCurrentRgBasic() {
		synchronized (rgLock) {
			if (currentRgBasic != null) {
				return new RgBasicPerSec(currentRgBasic); 
			} else {
				return null;
			}
		}
	}
	
	public TrafficIncident_OnRouteVector getCurrentIncidents() {
		return routeState.incidents;
	}
	
	public void setIncidentPending(boolean state) {
		routeState.incidentPending = state;
	}

	public void setCurrentRgBasic(RgBasicPerSec rgBasic) {
		synchronized (rgLock) {
			this.currentRgBasic = rgBasic;
		}
	}
	
	public void setIncidents(TrafficIncident_OnRouteVector incidents) {
		// A null list is ignored, so the previous incidents stay.
		if (incidents != null) {
			routeState.incidents = incidents;
		}
	}
	
	public void pollRgInfo() {
		// tryAcquire does not block: if a poll is already running, this call returns at once.
		// finally releases the permit even when the native call throws.
		if(pollSemaphore.tryAcquire()) {
			try {
				RgBasicPerSec rgBasic = navigation_system.startPollRg();
				setCurrentRgBasic(rgBasic);
			} finally {
				pollSemaphore.release();
			}
		}
	}
	
	public void startTimers(Context context) {
		// Without a registration nothing starts.
		if (refCount == 0) {
			return;
		}
		if (timerHandler == null) {
			// The handler is built once with the first context passed here and reused. The
			// no-argument Handler constructor binds it to the calling thread's Looper, so the
			// first call must come from a thread that has one.
			timerHandler = new RgTimerHandler(context);
		}
		// Pending messages are cleared first, so repeated calls restart the two loops instead of
		// running each loop twice.
		timerHandler.removeMessages(RgTimerHandler.MSG_AUTOCALCOST);
		timerHandler.removeMessages(RgTimerHandler.MSG_AUTOPDATERG);
		
		// The guidance loop fires at once; the cost loop first fires after 120000 ms.
		timerHandler.sendMessage(Message.obtain(timerHandler, RgTimerHandler.MSG_AUTOPDATERG));
		timerHandler.sendMessageDelayed(Message.obtain(timerHandler, RgTimerHandler.MSG_AUTOCALCOST),
				RgTimerHandler.SECS_120);
	}

	public void stopTimers(Context context) {
		// May create the handler only to clear it, which also lets a later detachListener find it.
		if (timerHandler == null) {
			timerHandler = new RgTimerHandler(context);
		}
		timerHandler.removeMessages(RgTimerHandler.MSG_AUTOCALCOST);
		timerHandler.removeMessages(RgTimerHandler.MSG_AUTOPDATERG);
	}
	
	/**
	 * context must be non-null; the dispatcher adds the listener once even if it is attached
	 * repeatedly.
	 */
	public void attachListener(Context context, RgInfoListener listener, GraphicsActivity.RenderType rt, MapPlace locInfo) {
		poiInfo 		= locInfo;
		guidanceMode 	= rt;
		appContext 		= context.getApplicationContext();
		infoDispatcher.addListener(listener);		
	}
	
	public void unregister(Context context) {
		decrementRefCount();
		// Timers stop only when the last registration is released.
		if (refCount == 0) {
			stopTimers(context.getApplicationContext());
		}
	}
		
	public void detachListener(Context context, RgInfoListener listener) {
		infoDispatcher.removeListener(listener);
		// Render mode resets only while the guidance loop is stopped, that is, when no guidance
		// message is queued.
		if (!timerHandler.hasMessages(RgTimerHandler.MSG_AUTOPDATERG)) {
			guidanceMode = GraphicsActivity.RenderType.NONE;
		}
	}
	
	/**
	 * Each message, when handled, broadcasts its intent and posts itself again, so each loop runs
	 * until removeMessages clears it.
	 */
	public static class RgTimerHandler extends Handler {
		private static final int MSG_AUTOCALCOST 	= 20;
		private static final int MSG_AUTOPDATERG 	= 10;
		/**
		 * Delays in milliseconds: 120000 for the cost loop, 1000 for the guidance loop.
		 */
		public static final int SECS_120 		 	= 120000;
		public static final long SECS_1 		 	= 1000;
		private Context context;
		
		public RgTimerHandler(Context context) {
			this.context = context;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case MSG_AUTOCALCOST:
				Intent costIntent = new Intent(RgBroadcastReceiver.forcostAction);
				context.sendBroadcast(costIntent);
				sendMessageDelayed(Message.obtain(this, MSG_AUTOCALCOST),SECS_120);
				break;
			case MSG_AUTOPDATERG:
				Intent rgIntent = new Intent(RgBroadcastReceiver.handleRgAction);
				context.sendBroadcast(rgIntent);
				sendMessageDelayed(Message.obtain(this, MSG_AUTOPDATERG),SECS_1);
				break;
			}
		}
	}

	/**
	 * Dispatches the per-second warnings, lanes, speed and compass without instructions or
	 * destination, starting with onProcessingChanged(false).
	 */
	public void updateRoadWarnings(RgBasicPerSec rgData) {
		if (infoDispatcher == null) {
			return;
		}
		infoDispatcher.onProcessingChanged(false);
		if (rgData != null) {
			int roadType = rgData.getRoadWarningType();
			// The raw warning type is compared with an enum ordinal, so RoadWarningType's order
			// must match the values in the data. A camera warning sends the camera list and no
			// road warning. Any other type sends onRoadWarning, active when the type is non-zero,
			// plus an empty camera list with false to clear cameras.
			if (roadType == RoadWarningType.eROAD_WARNING_TRAFFIC_CAM.ordinal()) {
				TrafficCameraBasicVector cameras =
						rgData.getRGBasic_perSec_Instruct().getTrafficCameras();
				infoDispatcher.onTrafficCameras(true, cameras, TrafficCameraType.TCAM_ALONG_ROUTE);
			} else {
				infoDispatcher.onRoadWarning(
						rgData.getRoadWarningType() != 0,
						roadType,
						rgData.getRoadWarningDistance(),
						rgData.getRoadWarningCost());
				TrafficCameraBasicVector cameras = new TrafficCameraBasicVector();
				infoDispatcher.onTrafficCameras(false, cameras, TrafficCameraType.TCAM_ALONG_ROUTE);
			}
			infoDispatcher.onRoadNotification(rgData.getRoadNotificationType() != 0, rgData.getRoadNotificationType());
			infoDispatcher.onRoadNames(true, rgData.getM_CurNames());
			int[] laneAssists = rgData.getLaneAssitanceId();
			int[] laneAssistsState = rgData.getLaneAssitanceOnOff();
			int laneCount = rgData.getLaneAssitanceCount();
			// Lane advice is on whenever the count is above 0.
			infoDispatcher.onLaneAssist(laneCount > 0, laneCount, laneAssists, laneAssistsState);
			int curSpeed = rgData.getM_CurSpeed();
			infoDispatcher.onSpeedLimitChanged(curSpeed, rgData.getM_CurSpeedLimit());
			// isNavigation false and distance -1 mark a speed update without an instruction
			// distance.
			infoDispatcher.onSpeedUpdated(false, -1F, curSpeed);
			
			double angle = GraphicsInterface.GetCompassAngle();
			infoDispatcher.onCompassAngle(angle);
		} else {
			// Null data only clears lanes, with empty arrays.
			infoDispatcher.onLaneAssist(false, 0, new int[0], new int[0]);
		}
	}
	/**
	 * Sends onProcessingChanged(true) and the destination name even when rgData is null. With data
	 * it repeats the warning, lane and speed-limit dispatches of updateRoadWarnings, then sends
	 * instructions, speech, cost, time and incidents.
	 */
	public void updateTurnByTurn(RgBasicPerSec rgData) {
		if (infoDispatcher == null) {
			return;
		}
		infoDispatcher.onProcessingChanged(true);
		// The destination name falls back from custom name to brief description to address, then
		// to "(lat , lon)" built by FormatUtils.
		String poiName = poiInfo.getCustomName().toUpperCase();
		if (poiName.length() == 0) {
			poiName = poiInfo.getBriefDesc().toUpperCase();
			if (poiName.length() == 0) {
				poiName = poiInfo.getAddress().toUpperCase();
				if (poiName.length() == 0) {
					poiName = "(" + FormatUtils.formatLatLon(poiInfo.getCoord_LatLon().getLatitude(), true) + " , " +
								    FormatUtils.formatLatLon(poiInfo.getCoord_LatLon().getLongitude(), false) + ")";
				}
			}
		}
		infoDispatcher.onDestinationName(poiName);				
		if (rgData != null) {
			if (rgData.getRoadWarningType() == RoadWarningType.eROAD_WARNING_TRAFFIC_CAM.ordinal()) {
				TrafficCameraBasicVector cameras =
						rgData.getRGBasic_perSec_Instruct().getTrafficCameras();
				infoDispatcher.onTrafficCameras(true, cameras, TrafficCameraType.TCAM_ALONG_ROUTE);
			} else {
				infoDispatcher.onRoadWarning(
						rgData.getRoadWarningType() != 0,
						rgData.getRoadWarningType(),
						rgData.getRoadWarningDistance(),
						rgData.getRoadWarningCost());
				TrafficCameraBasicVector cameras = new TrafficCameraBasicVector();
				infoDispatcher.onTrafficCameras(false, cameras, TrafficCameraType.TCAM_ALONG_ROUTE);
			}
			infoDispatcher.onRoadNotification(rgData.getRoadNotificationType() != 0, rgData.getRoadNotificationType());
			infoDispatcher.onRoadNames(true, rgData.getM_CurNames());
			int[] laneAssists = rgData.getLaneAssitanceId();
			int[] laneAssistsState = rgData.getLaneAssitanceOnOff();
			int laneCount = rgData.getLaneAssitanceCount();
			infoDispatcher.onLaneAssist(laneCount > 0, laneCount, laneAssists, laneAssistsState);
			int curSpeed = rgData.getM_CurSpeed();
			infoDispatcher.onSpeedLimitChanged(curSpeed, rgData.getM_CurSpeedLimit());
			 
			// With a count above 0, index 1 of the instruction arrays is also read, so they must
			// hold two entries; the second instruction is active only when the count is exactly 2.
			boolean isValid = rgData.getM_directionCount() > 0;
			if (isValid) {
				RgBasic rgBasic = new RgBasic(rgData.getRGBasic_perSec_Instruct());
				infoDispatcher.onRgBasic(rgBasic);
				infoDispatcher.onDestinationReached(rgData.getIsDestinationReached());
	
				String voiceStr = rgData.getSpeechString().trim();
				String alarmStr = rgData.getAlarmString().trim();
				
				String soundDir = null;
				try {
					// If no sound directory is found, the error is logged and soundDir stays null
					// for the dispatches below.
					soundDir = VoiceSettings.currentSoundDir();
				} catch (FileNotFoundException e) {
					SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
				}
				// languageCode 1 takes the text path, where separators and periods become spaces,
				// so "a&:&b.c" becomes "a b c". Otherwise the string is split, so "a&:&b" gives
				// ["a", "b"]; an empty string splits to [""] and is sent inactive.
				if ( VoiceSettings.languageCode == 1)
				{
					String soundText = voiceStr.replaceAll("&:&", " ");
					soundText = soundText.replaceAll("\\.", " ");
					infoDispatcher.onSpeechText(soundText != null && soundText.length() > 0, soundText);
				} else {
					String[] soundStrings = voiceStr.split("&:&");
					infoDispatcher.onSpeechStrings(voiceStr.length() > 0, soundDir, soundStrings);
				}
				// The alarm is always sent as a one-element array, active only when non-empty.
				String[] alarmStrings = new String[] { alarmStr };
				infoDispatcher.onAlarmStrings(alarmStr != null && alarmStr.length() > 0, soundDir, alarmStrings);
				infoDispatcher.onCostUpdated(rgData.getM_rCost());
				infoDispatcher.onDistanceUpdated(rgData.getM_distance());
				infoDispatcher.onRemainingTime(rgData.getM_idealTime());
				infoDispatcher.onJunctionView(
						rgData.getJunctionViewLen() > 0,
					    rgData.getJtnBinFileName(),
				        rgData.getJunctionViewImageOffset(),
				        rgData.getJunctionViewLen(),
				        rgData.getM_junctionViewDistance());
				// Entry 0 is the primary instruction; its distance also goes into the speed update
				// below.
				float primaryAdvDistance = rgData.getM_distanceInstruction()[0];
				infoDispatcher.onInstructionChanged(
						rgData.getM_instructionId()[0],
						primaryAdvDistance,
						FormatUtils.getRoadName(appContext, rgData.getM_RoadNames()),
						rgData.getM_CurRoadCat(), rgData.getM_iExtInfo()[0]);
				
				infoDispatcher.onSecondInstruction(rgData.getM_directionCount() ==
							2,
						rgData.getM_instructionId()[1], rgData.getM_distanceInstruction()[1],
						rgData.getM_iExtInfo()[1]);
				
				infoDispatcher.onSpeedUpdated(true, primaryAdvDistance, curSpeed);
				infoDispatcher.onTrafficDelay(rgData.getTrafficDelay() > 0, rgData.getTrafficDelay());
			} else {
				// Without instructions the speed update carries distance -1.
				infoDispatcher.onSpeedUpdated(true, -1F, curSpeed);
				infoDispatcher.onDestinationReached(rgData.getIsDestinationReached());
			}
			// Only the first incident on route becomes an incident event, with delay type 0; the
			// full list goes to onIncidentsUpdated.
			TrafficIncident_OnRouteVector incidents2 = rgData.getCurIncident();
			if (incidents2 != null && incidents2.size() > 0) {
				TrafficIncident_OnRoute teOnRt = new TrafficIncident_OnRoute(incidents2.get(0));
				TrafficIncident event = teOnRt.getT_Event();					
				double coordLat = event.getFLatDegrees();
				double coordLong = event.getFLongDegrees();
				int incidentErrorId = (int) event.getIEventCode();
				String incidentTime = event.getTime();
				String incidentDate = event.getDate();
				String description = event.getSDescription();
				String roadName = FormatUtils.getRoadName(appContext, teOnRt.getT_Event().getSRoadName());
				long delayInSeconds = teOnRt.getUiDelayinSeconds();
				infoDispatcher.onIncidentEvent(true, incidentErrorId, description, incidentDate, incidentTime,
						roadName, 0, delayInSeconds, teOnRt);
				infoDispatcher.onIncidentsUpdated(true, incidents2);	
			} else {
				// With no incident the event is cleared with empty strings and a null incident;
				// the list, possibly null or empty, is still forwarded.
				infoDispatcher.onIncidentEvent(false, 0, "", "", "", "", 0, 0, null);			
				infoDispatcher.onIncidentsUpdated(false, incidents2);	
			}
			double angle = GraphicsInterface.GetCompassAngle();
			infoDispatcher.onCompassAngle(angle);
			NorvetiaNativeLogger.GetInstance().WriteAppLog("Routeguidance:\tRgInfo::updateRgInfoWithTbT" +
					" IsReRouteNeeded=" + rgData.getIsReRouteNeeded());
			infoDispatcher.onRerouteNeeded(rgData.getIsReRouteNeeded());
		} else {
			// Null data only clears lanes; the destination name above has already been sent.
			infoDispatcher.onLaneAssist(false, 0, new int[0], new int[0]);		
		}
	}	

	static {
		// Lane assist ids 1 to 11 map to the drawable names used by getLaneAssistName.
		laneAssistNames.put(1, "lane_assist_exit_left");
		laneAssistNames.put(2, "lane_assist_left_lane");
		laneAssistNames.put(3, "lane_assist_straight");
		laneAssistNames.put(4, "lane_assist_right_lane");
		laneAssistNames.put(5, "lane_assist_right_turn");
		laneAssistNames.put(6, "lane_assist_left_right");
		laneAssistNames.put(7, "lane_assist_all_directions");
		laneAssistNames.put(8, "lane_assist_u_turn_left");
		laneAssistNames.put(9, "lane_assist_u_turn_left_straight");
		laneAssistNames.put(10, "lane_assist_u_turn");
		laneAssistNames.put(11, "lane_assist_u_turn_straight");
	}
	static {
		// Keys match the RoadWarningType ordinals 1 to 6, 10 and 11; ordinals 0 and 7 to 9 have no
		// entry, so getWarnIndicatorName returns null for them.
		warnIndicatorNames = new Hashtable<Integer, String>();
		warnIndicatorNames.put(1, "warn_indicate_toll_sg");
		warnIndicatorNames.put(2, "warn_indicate_speed_camera");
		warnIndicatorNames.put(3, "warn_indicate_speed_trap");
		warnIndicatorNames.put(4, "warn_indicate_red_light_cam");
		warnIndicatorNames.put(5, "warn_indicate_toll_my");
		warnIndicatorNames.put(6, "warn_indicate_toll");
		warnIndicatorNames.put(10, "warn_indicate_aes_camera");
		warnIndicatorNames.put(11, "camera_along");
}
	static {
		// Road warning ids 1 to 13 map to icon names; other ids give null.
		roadWarningIconNames = new Hashtable<Integer, String>();
		roadWarningIconNames.put(1, "bus_icon");
		roadWarningIconNames.put(2, "narrow_roads");
		roadWarningIconNames.put(3, "caution");
		roadWarningIconNames.put(4, "hump_ahead");
		roadWarningIconNames.put(5, "reduce_speed");
		roadWarningIconNames.put(6, "sharp_left_turn");
		roadWarningIconNames.put(7, "sharp_right_turn");
		roadWarningIconNames.put(8, "rail_crossing");
		roadWarningIconNames.put(9, "falling_rocks");
		roadWarningIconNames.put(10, "school");
		roadWarningIconNames.put(11, "tunnel");
		roadWarningIconNames.put(12, "reversible_roads");
		roadWarningIconNames.put(13, "carpool_icon");
	}
	/**
	 * Callbacks sent through RgInfoDispatcher; each update method above calls them in a fixed
	 * order per snapshot.
	 */
	public interface RgInfoListener {
		void onCompassAngle(double angle);

		void onIncidentsUpdated(boolean isHaveIncidents, TrafficIncident_OnRouteVector incidents);

		void onSpeechText(boolean isActive, String text);

		void onSecondInstruction(boolean isActive, int instructionId,
				float distance, int exitNum);

		void onInstructionChanged(int instructionId, float distance, String roadName,
				int roadCategory, int exitNum);

		void onSpeedUpdated(boolean isNavigation, float distance, int speed);

		void onRgBasic(RgBasic rgBasic);

		void onRerouteNeeded(boolean isNeedReroute);

		void onRemainingTime(double totalTimeInSeconds);

		void onTrafficCameras(boolean isWarning, TrafficCameraBasicVector cameras, TrafficCameraType cameraType);

		void onAlertChanged(boolean isAlert);

		void onCostUpdated(float cost);

		void onDestinationName(String name);

		void onDestinationReached(boolean isDestinationReaached);

		void onSpeechStrings(boolean isVoiceActive, String soundDir, String[] soundStrings);

		void onLaneAssist(boolean isLaneAdvisoryOn, int laneAssistCount, int[] laneAssists,
				int[] laneAssistsState);

		void onTrafficDelay(boolean isTrafficDelayed, long delay);

		void onDistanceUpdated(float distance);

		void onRoadWarning(boolean isRoadHazard, int roadWarningType, float roadWarningDistance, double cost);

		void onRoadNotification(boolean isRoadNotification, int roadNotificationType);

		void onJunctionView(boolean isJunctionView, String jtnBinFileName, long junctionViewImageOffset,
				long junctionViewLen, float distance);

		void onProcessingChanged(boolean isProcessing);

		void onIncidentEvent(boolean isAccident, int incidentErrorId, String description, String incidentDate,
				String incidentTime, String roadName, int trafficDelayType, long trafficDelay,
				TrafficIncident_OnRoute incident);

		void onSpeedLimitChanged(int currentSpeed, int speeLimit);

		void onAlarmStrings(boolean isVoiceActive, String soundDir, String[] alarmStrings);

		void onRoadNames(boolean isNavigation, String m_CurNames);
	}
	
	/**
	 * Inner class, so each RouteState belongs to a manager instance; incidents starts as an empty
	 * vector.
	 */
	public class RouteState {
		boolean incidentPending = false;
		TrafficIncident_OnRouteVector incidents = new TrafficIncident_OnRouteVector();
	}
	
	/**
	 * Position matters: ordinals are compared with raw warning types, so adding or reordering
	 * constants changes which value counts as a traffic camera.
	 */
	public enum RoadWarningType{
		eROAD_WARNING_NONE,
		eROAD_WARNING_ERP,
		eROAD_WARNING_SPEED_CAMERA,
		eROAD_WARNING_SPEED_TRAP,
		eROAD_WARNING_RED_LIGHT_CAMERA,
		eROAD_WARNING_TOLL_MY ,
		eROAD_WARNING_TOLL,
		eROAD_WARNING_RESERVE1,
		eROAD_WARNING_RESERVE2,
		eROAD_WARNING_RESERVE3,
		eROAD_WARNING_AES_TRAFFIC_CAM,
		eROAD_WARNING_TRAFFIC_CAM
	}
}
