/*
 * Forwards every RgInfoListener callback unchanged to each registered listener in registration
 * order. For instruction, remaining-time and distance updates it also writes the text and icon
 * that the NavigationService notification shows. The copy-on-write list lets listeners be added or
 * removed during a dispatch, even from inside a callback, because each loop iterates over a
 * snapshot. Listeners are always called before the notification work, so they see the arguments as
 * passed.
 */
package app.navigation;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import com.norvetia.utils.NavigationService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.navigation.RouteGuidanceManager.RgInfoListener;

// Route guidance info dispatcher
// Forwards route guidance data to all registered listeners
public class RgInfoDispatcher implements RgInfoListener {

	/**
	 * Gates only the notification update in onInstructionChanged; the remaining-time and distance
	 * fields are written regardless.
	 */
	public static boolean enabled = true;
	private CopyOnWriteArrayList<RgInfoListener> listeners	= new CopyOnWriteArrayList<RgInfoListener>();

	@Override
	public void onCompassAngle(double angle) {
		for(RgInfoListener listener : listeners) {
			listener.onCompassAngle(angle);
		}
	}

	@Override
	public void onIncidentsUpdated(boolean isHaveIncidents,
			TrafficIncident_OnRouteVector incidents) {
		for(RgInfoListener listener : listeners) {
			listener.onIncidentsUpdated(isHaveIncidents, incidents);
		}
	}

	@Override
	public void onSpeechText(boolean isActive, String text) {
		for(RgInfoListener listener : listeners) {
			listener.onSpeechText(isActive, text);
		}
		
	}

	@Override
	public void onSecondInstruction(boolean isActive, int instructionId,
			float distance, int exitNum) {
		for(RgInfoListener listener : listeners) {
			listener.onSecondInstruction(isActive, instructionId, distance, exitNum);
		}
		
	}

	@Override
	public void onInstructionChanged(int instructionId, float distance,
			String roadName, int roadCategory, int exitNum) {
		// Listeners get roadName as passed, possibly null; the empty-string substitution below
		// applies only to the notification.
		for(RgInfoListener listener : listeners) {
			listener.onInstructionChanged(instructionId, distance, roadName, roadCategory, exitNum);
		}
		if (enabled) {
			if (roadName == null) {
				roadName = "";
			}
			RouteStore store = new RouteStore();
			// A new RouteStore is built on each call to look up the item whose name is the base of
			// the drawable name.
			RouteStore.RouteItem rtItem = store.getItem(instructionId);
			String iconName;
			// For instruction ids 3 and 2 the exit number is appended, with 0 read as 1: a base
			// name "x" becomes "x1" for exitNum 0 and "x3" for exitNum 3.
			if((instructionId == 3) || (instructionId == 2)) {
				int actualExitNumber = exitNum == 0 ? 1 : exitNum;
				iconName = rtItem.name + actualExitNumber;
			} else {
				iconName = rtItem.name;
			}
			// Without an application context there is nothing to resolve the drawable against, so
			// the notification is left as it was.
			if (MapApp.getContext() != null) {
				// getIdentifier returns 0 when no drawable has that name, and that 0 is passed on
				// as the icon.
				NavigationService.updateNotification(2,
						MapApp.getContext().getResources().getIdentifier(iconName, "drawable", MapApp.getContext().getPackageName()),
						distance, roadName, true);
			}
		}
	}

	/**
	 * RouteGuidanceManager passes distance -1 on the paths that have no instruction distance.
	 */
	@Override
	public void onSpeedUpdated(boolean isNavigation, float distance, int speed) {
		for(RgInfoListener listener : listeners) {
			listener.onSpeedUpdated(isNavigation, distance, speed);
		}
		
	}

	@Override
	public void onRgBasic(RgBasic rgBasic) {
		for(RgInfoListener listener : listeners) {
			listener.onRgBasic(rgBasic);
		}
		
	}

	@Override
	public void onRerouteNeeded(boolean isNeedReroute) {
		for(RgInfoListener listener : listeners) {
			listener.onRerouteNeeded(isNeedReroute);
		}
		
	}

	@Override
	public void onRemainingTime(double totalTimeInSeconds) {
		for(RgInfoListener listener : listeners) {
			listener.onRemainingTime(totalTimeInSeconds);
		}
        // Both formatters use Locale.US, so digits and the AM/PM marker do not follow the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat amPm = new SimpleDateFormat("aa", Locale.US);
        // Fractional seconds are truncated toward zero.
        int totalTime = Double.valueOf(totalTimeInSeconds).intValue();
    	String remainingTimeStr = FormatUtils.formatHms(totalTime);
        String hoursText = "";
        Context context1 = MapApp.getContext();
        if (context1 != null) {
        	// The unit follows the same total: 3599 s takes the minutes unit, 3600 s the hours
        	// unit; with no context it stays empty and secondInfo ends in a space.
        	if (totalTime >= 3600) {
        		hoursText = MapApp.getContext().getString(Strings.hoursUnit);
        	} else {
        		hoursText = MapApp.getContext().getString(Strings.minutesUnit);
        	}        	
        }

        Calendar dateInstance = Calendar.getInstance();
        // Arrival clock time is now, in the default time zone, plus the remaining seconds.
        dateInstance.add(Calendar.SECOND, Double.valueOf(totalTimeInSeconds).intValue());
        String timeToShow = sdf.format(dateInstance.getTime()) + " " + amPm.format(dateInstance.getTime());
        
        // These static fields are overwritten on every call, independent of enabled.
        NavigationService.firstInfo = timeToShow;
        NavigationService.secondInfo = remainingTimeStr + " " + hoursText;
	}

	@Override
	public void onTrafficCameras(boolean isWarning,
			TrafficCameraBasicVector cameras,
			TrafficCameraType cameraType) {
		for(RgInfoListener listener : listeners) {
			listener.onTrafficCameras(isWarning, cameras, cameraType);
		}
		
	}

	@Override
	public void onAlertChanged(boolean isAlert) {
		for(RgInfoListener listener : listeners) {
			listener.onAlertChanged(isAlert);
		}
		
	}

	@Override
	public void onCostUpdated(float cost) {
		for(RgInfoListener listener : listeners) {
			listener.onCostUpdated(cost);
		}
		
	}

	@Override
	public void onDestinationName(String name) {
		for(RgInfoListener listener : listeners) {
			listener.onDestinationName(name);
		}
		
	}

	@Override
	public void onDestinationReached(boolean isDestinationReaached) {
		for(RgInfoListener listener : listeners) {
			listener.onDestinationReached(isDestinationReaached);
		}
		
	}

	@Override
	public void onSpeechStrings(boolean isVoiceActive, String soundDir,
			String[] soundStrings) {
		for(RgInfoListener listener : listeners) {
			listener.onSpeechStrings(isVoiceActive, soundDir, soundStrings);
		}
		
	}
	
	/**
	 * Duplicates by equals are ignored, so a listener attached twice still gets each event once.
	 */
	public void addListener(RgInfoListener listener) {
		if(listeners.contains(listener)) {
			return;
		}
		listeners.add(listener);
	}

	/**
	 * Removing a listener that was never added does nothing.
	 */
	public void removeListener(RgInfoListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void onLaneAssist(boolean isLaneAdvisoryOn, int laneAssistCount,
			int[] laneAssists, int[] laneAssistsState) {
		for(RgInfoListener listener : listeners) {
			listener.onLaneAssist(isLaneAdvisoryOn, laneAssistCount, laneAssists, laneAssistsState);
		}
		
	}

	@Override
	public void onTrafficDelay(boolean isTrafficDelayed, long delay) {
		for(RgInfoListener listener : listeners) {
			listener.onTrafficDelay(isTrafficDelayed, delay);
		}
		
	}

	@Override
	public void onDistanceUpdated(float distance) {
		for(RgInfoListener listener : listeners) {
			listener.onDistanceUpdated(distance);
		}
		// With no context thirdInfo keeps its previous text; otherwise it becomes the value and
		// the upper-cased unit, separated by a space.
		Context thirdContext = MapApp.getContext();
		if (thirdContext != null) {
			FormatUtils.FormatResult result = FormatUtils.formatAutoDistance(thirdContext, distance);
			NavigationService.thirdInfo = result.value + " " + result.unit.toUpperCase();
		}		
	}

	@Override
	public void onRoadWarning(boolean isRoadHazard, int roadWarningType,
			float roadWarningDistance, double cost) {
		for(RgInfoListener listener : listeners) {
			listener.onRoadWarning(isRoadHazard, roadWarningType, roadWarningDistance, cost);
		}
		
	}

	@Override
	public void onRoadNotification(boolean isRoadNotification,
			int roadNotificationType) {
		for(RgInfoListener listener : listeners) {
			listener.onRoadNotification(isRoadNotification, roadNotificationType);
		}
	}

	@Override
	public void onJunctionView(boolean isJunctionView,
			String jtnBinFileName, long junctionViewImageOffset,
			long junctionViewLen, float distance) {
		for(RgInfoListener listener : listeners) {
			listener.onJunctionView(isJunctionView, jtnBinFileName, junctionViewImageOffset, junctionViewLen, distance);
		}
		
	}

	@Override
	public void onProcessingChanged(boolean isProcessing) {
		for(RgInfoListener listener : listeners) {
			listener.onProcessingChanged(isProcessing);
		}
		
	}

	/**
	 * RouteGuidanceManager sends isAccident false with empty strings and a null incident when no
	 * incident is on the route.
	 */
	@Override
	public void onIncidentEvent(boolean isAccident, int incidentErrorId,
			String description, String incidentDate, String incidentTime,
			String roadName, int trafficDelayType, long trafficDelay,
			TrafficIncident_OnRoute incident) {
		for(RgInfoListener listener : listeners) {
			listener.onIncidentEvent(isAccident, incidentErrorId, description, incidentDate, incidentTime, 
					roadName, trafficDelayType, trafficDelay, incident);
		}		
	}

	@Override
	public void onSpeedLimitChanged(int currentSpeed, int speeLimit) {
		for(RgInfoListener listener : listeners) {
			listener.onSpeedLimitChanged(currentSpeed, speeLimit);
		}		
	}

	@Override
	public void onAlarmStrings(boolean isVoiceActive, String soundDir,
			String[] alarmStrings) {
		for(RgInfoListener listener : listeners) {
			listener.onAlarmStrings(isVoiceActive, soundDir, alarmStrings);
		}
	}

	/**
	 * Both update paths in RouteGuidanceManager call this with isNavigation true.
	 */
	@Override
	public void onRoadNames(boolean isNavigation, String m_CurNames) {
		for(RgInfoListener listener : listeners) {
			listener.onRoadNames(isNavigation, m_CurNames);
		}		
	}
}
