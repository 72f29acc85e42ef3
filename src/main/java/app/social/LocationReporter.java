/*
 * Turns periodic location reporting on and off, using a static flag so that repeated start or stop
 * calls do nothing. Starting registers with RouteGuidanceManager and schedules a repeating alarm
 * that launches ReportLocationService. Stopping cancels that alarm, unregisters and broadcasts
 * REPORTER_SLAVE_ACTION.
 */
package app.social;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.MapApp;
import app.navigation.RouteGuidanceManager;

public class LocationReporter {
	public static final String REPORTER_SLAVE_ACTION = MapApp.packageName + ".reporter.slave";

	/**
	 * Set before the alarm is scheduled and cleared before it is cancelled; as a static field it
	 * lives only in process memory.
	 */
	private static boolean reporterRunning = false;

	public static void start(Context context) {
		SdkLogger.logDebugWithTag("LocationReporter", "Starting REPORTER");

		if (reporterRunning) {
			return;
		}

		reporterRunning = true;

		// register with RGM
		RouteGuidanceManager.getInstance().register(context);

		// start alarm
		// Intent to pass to report location on alarm.
		AlarmManager scheduler = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Uses request code 0 and an Intent naming only the service; stop builds the identical
		// PendingIntent so that cancel matches this alarm.
		PendingIntent scheduledIntent = PendingIntent.getService(context, 0, new Intent(context,
																						ReportLocationService.class),
																 PendingIntent.FLAG_IMMUTABLE);
		if (scheduler != null) {
			// report every 30 seconds
			scheduler.setInexactRepeating(AlarmManager.RTC, 0, 30000L, scheduledIntent);
		}
	}

	public static void stop(Context context) {
		SdkLogger.logDebugWithTag("LocationReporter", "Stopping REPORTER");

		if (!reporterRunning) {
			return;
		}

		reporterRunning = false;
		// stop alarm
		AlarmManager scheduler = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent scheduledIntent = PendingIntent.getService(context, 0, new Intent(context,
																						ReportLocationService.class),
																 PendingIntent.FLAG_IMMUTABLE);
		if (scheduledIntent != null && scheduler != null) {
			scheduler.cancel(scheduledIntent);
		}

		// unregister from RGM
		RouteGuidanceManager instance = RouteGuidanceManager.getInstance();
		instance.unregister(context);

		// Sent only after the alarm is cancelled and the registration is dropped.
		context.sendBroadcast(new Intent(REPORTER_SLAVE_ACTION));
	}
}
