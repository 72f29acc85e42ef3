/*
 * Runs a foreground service that keeps the traffic widget refreshed. onCreate builds a status
 * notification from the incident count and starts the service in the foreground with notification
 * id 3. It also registers receivers for "RESTART_SERVICE" and for screen-on. onStartCommand uses
 * the intent extras, or a saved preference when the intent is null, to either start or stop a loop
 * on the service's Handler. Each pass of that loop broadcasts ACTION_APPWIDGET_UPDATE to
 * NorvetiaWidget and then reposts itself after interval minutes. The static fields appContext,
 * interval and notificationBuilder are shared between the instance methods and the static
 * updateNotification.
 */
package com.norvetia.widget;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.norvetia.utils.ForegroundStartChecks;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.MapApp;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import qi.mnav.util.NetworkUtils;

public class WidgetAlarmService extends Service
{
	/**
	 * Every scheduled update runs through this Handler, so clearing its queue in cancelAlarm is
	 * what stops the refresh loop.
	 */
	private Handler				handler				= new Handler();
	/**
	 * The update runnable reads this field, so onStartCommand sets it before it calls
	 * scheduleUpdates.
	 */
	public static Context		appContext;
	/**
	 * Given in minutes: the default of 10 gives a delay of 600000 ms, and a value of 0 or less
	 * stops the loop after one broadcast.
	 */
	public static int			interval			= 10;

	private static String		notificationTag		= "incidentDescClickTag_0";
	private static String		notificationTitle	= "Traffic News Widget";
	/**
	 * Static so that the static updateNotification can reuse the builder that onCreate created.
	 */
	private static NotificationCompat.Builder	notificationBuilder;
	private final IBinder		binder				= new LocalBinder();

	@SuppressLint ("NewApi")
	@Override
	public void onCreate()
	{
		String notificationText = "";
		// A null array gives "Fetching Incidents....", an empty one gives "No Incidents", one
		// gives "1 Incident" and three give "3 Incidents".
		if (NorvetiaWidget.incidents != null)
			if (NorvetiaWidget.incidents.length > 0)
				notificationText = NorvetiaWidget.incidents.length == 1 ? NorvetiaWidget.incidents.length + " Incident" : NorvetiaWidget.incidents.length
						+ " Incidents";
			else
				notificationText = "No Incidents";
		else
			notificationText = "Fetching Incidents....";

		String today = NetworkUtils.formatCurrentTime() + " - ";
		notificationText = "Updated at " + today + notificationText;
		int sdkVersion = Build.VERSION.SDK_INT;
		notificationBuilder = NetworkUtils.createNotificationBuilder(this);
		Notification notification = NetworkUtils.buildNotification(this, notificationBuilder, notificationTitle, notificationText, notificationTag);

		// Only read on API 29 and above, where the three-argument startForeground exists.
		int serviceType = sdkVersion < 29 ? 0 : 1;

		try {
			SdkLogger.logDebug("WidgetAlarmService.startForeground");
			// Service.startForeground with a type exists from API 29; core 1.9's ServiceCompat has no such method.
			if (sdkVersion < 29) startForeground(3, notification);
			else startForeground(3, notification, serviceType);
		} catch (Exception e) {
			// The failure is only logged, so onCreate goes on to register its receivers even when
			// the foreground start fails.
			SdkLogger.logErrorWithThrowable("WidgetAlarmService", "exception=" + e, e);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if (ForegroundStartChecks.isForegroundStartNotAllowed(e)) {
					SdkLogger.logInfo("Foreground service blocked by ServiceStartNotAllowedException.");
				}
			}
		}

		MapApp.registerWidget();
		IntentFilter intentFilterAlarm = new IntentFilter();
		intentFilterAlarm.addAction("RESTART_SERVICE");
		ContextCompat.registerReceiver(this.getApplicationContext(), new WidgetAlarm(), intentFilterAlarm, Context.RECEIVER_EXPORTED);

		IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		// Registered on the application context, so the unregister calls must use that context
		// too, and they do.
		ContextCompat.registerReceiver(this.getApplicationContext(), screenReceiver, screenFilter, Context.RECEIVER_EXPORTED);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	@Override
	public void onRebind(Intent intent)
	{

	}

	@Override
	public boolean onUnbind(Intent intent)
	{
		// Returning true asks the system to call onRebind when clients bind again.
		return true;
	}

	public class LocalBinder extends Binder
	{
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		appContext = this;
		if (intent != null)
		{
			// Both a missing "alarm" extra and an explicit false lead to cancelAlarm.
			boolean allowAlarm = intent.hasExtra("alarm") && intent.getBooleanExtra("alarm", true);
			if (allowAlarm)
			{
				if (intent.hasExtra("interval"))
					interval = intent.getIntExtra("interval", 10);
				scheduleUpdates();
			}
			else
			{
				cancelAlarm();
			}
		}
		else
		{
			// The intent is null when the system restarts this sticky service, so the saved
			// widget-active flag decides what happens.
			if (PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean(NorvetiaWidget.widgetActiveKey, false))
			{
				try
				{
					// The interval is stored as a string; if parsing fails, the previous interval
					// is kept and updates are still scheduled.
					interval = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext()).getString(
							String.valueOf(410),
							appContext.getApplicationContext().getResources().getString(StringRes.defaultUpdateInterval)));
				}
				catch (NumberFormatException ne)
				{
					SdkLogger.logErrorWithThrowable("NorvetiaSDK", ne.getMessage(), ne);
				}
				scheduleUpdates();
			}
			else
				cancelAlarm();
		}

		return START_STICKY;
	}

	BroadcastReceiver	screenReceiver	= new BroadcastReceiver() {

											@Override
											public void onReceive(final Context context, final Intent intent) {
												if ((intent.getAction() != null)&& (intent.getAction().equals(
														Intent.ACTION_SCREEN_ON))) {
													// Each screen-on event either broadcasts a restart
													// request or tears the service down, depending on
													// the widget-active flag.
													handleServiceState(intent, true);
												}
											}
										};

	@SuppressLint("NewApi")
	private void handleServiceState(Intent intent, boolean callOnTaskRemoved)
	{
		if (PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean(NorvetiaWidget.widgetActiveKey, false))
		{
			// An explicit broadcast to WidgetAlarm, which onCreate also registered for
			// "RESTART_SERVICE".
			Intent broadcastIntent = new Intent(this.getApplicationContext(), WidgetAlarm.class);
			broadcastIntent.setAction("RESTART_SERVICE");
			this.getApplicationContext().sendBroadcast(broadcastIntent);
		}
		else
		{
			try
			{
				// Teardown path, taken when the widget is no longer marked active.
				this.getApplicationContext().unregisterReceiver(screenReceiver);
			}
			catch (IllegalArgumentException e)
			{
				// already unregistered by an earlier call, e.g. onTaskRemoved before onDestroy
			}
			cancelAlarm();
			stopSelf();
			// onDestroy passes false here, so super.onTaskRemoved runs only on the task-removed
			// and screen-on paths.
			if (callOnTaskRemoved)
				super.onTaskRemoved(intent);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onTaskRemoved(Intent intent)
	{
		handleServiceState(intent, true);
	}

	@Override
	public void onDestroy()
	{
		try
		{
			this.getApplicationContext().unregisterReceiver(screenReceiver);
		}
		catch (IllegalArgumentException e)
		{
			// already unregistered by an earlier call, e.g. onTaskRemoved before onDestroy
		}
		cancelAlarm();
		// Runs after the cleanup above: an active widget still triggers a "RESTART_SERVICE"
		// broadcast, and an inactive one repeats the teardown, where the duplicate unregister is
		// caught.
		handleServiceState(null, false);
	}

	private void cancelAlarm()
	{
		// A null token removes every pending callback and message.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Static, so it can be called without a service instance; it also replaces appContext.
	 */
	public static void updateNotification(TrafficEvent[] incidents, Context appContext1)
	{
		appContext = appContext1;
		String notificationText = "";

		if (incidents != null)
			if (incidents.length > 0)
				notificationText = incidents.length == 1 ? incidents.length + " Incident" : incidents.length + " Incidents";
			else
				notificationText = "No Incidents";
		else
			notificationText = "Fetching Incidents....";

		String today = NetworkUtils.formatCurrentTime() + " - ";
		notificationText = "Updated at " + today + notificationText;
		// Passes id 3, the same id given to startForeground. When the builder is still null, this
		// call only creates the builder and shows nothing.
		if (notificationBuilder != null)
			NetworkUtils.updateNotification(appContext.getApplicationContext(), notificationBuilder, 3, notificationTitle, notificationText, notificationTag);
		else
			notificationBuilder = NetworkUtils.createNotificationBuilder(appContext.getApplicationContext());
	}

	private void scheduleUpdates()
	{
		// Clears any pending loop first, so repeated start commands don't run parallel loops.
		cancelAlarm();
		// post runs the first refresh at once; only the later ones are delayed.
		handler.post(new Runnable() {
			@Override
			public void run()
			{
				Intent updateIntent = new Intent(appContext.getApplicationContext(), NorvetiaWidget.class);
				updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				// Collects the ids of every widget instance of the component returned by
				// enableComponent.
				int[] ids = AppWidgetManager.getInstance(appContext.getApplicationContext()).getAppWidgetIds(
						NorvetiaWidget.enableComponent(appContext.getApplicationContext()));
				updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
				appContext.sendBroadcast(updateIntent);
				// The runnable reposts itself: with an interval of 5, the next broadcast follows
				// 300000 ms later.
				if (interval > 0)
					handler.postDelayed(this, interval * 60 * 1000);
				else
					cancelAlarm();
			}
		});

	}
}
