/*
 * Runs an Android service that receives location fixes and feeds each one to the native navigation
 * engine, and optionally to probe recording, incident storage and a replay log. A fix reaching
 * GpsLocationListener is stored in lastLocation, processed by onLocationUpdate (which passes any
 * pending elevation change to navigation_system), and then given to onLocation, which sets the fix
 * flag. Satellite status events arriving more than 2 seconds after the last accepted fix clear
 * that flag, and stateListener hears of each change. Binding resumes location updates and stops
 * background route guidance. Unbinding schedules an idle stop and starts background guidance.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.norvetia.locationmanager.LocationTracker;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.rg.BackgroundRgInfo;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.system.SystemManager;
import com.norvetia.traffic.LocationStore;
import com.norvetia.utils.NavigationService;
import com.norvetia.utils.logger.SdkLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.downloader.StoragePaths;
import app.social.LocationReporter;
import app.social.ShareUtil;
import qi.mnav.traffic.GpsProbeManager;
import qi.mnav.traffic.ProbeScheduler;
import navigation.ui.GraphicsActivity;

/**
 * Manages GPS and Route Guidance services with a Location Manager,
 * LocationListener, and GpsStatus.Listener.
 */
public class GpsServices extends NavigationService implements app.navigation.NavigationService {
	/**
	 * Most recent location seen by GpsLocationListener, held in a static field shared by all
	 * instances.
	 */
	public static Location lastLocation;
	/**
	 * Last known speed. It is halved on each fix that has no speed, so it decays toward zero.
	 */
	float currentSpeed = 0;
	/**
	 * Returned by isNavigating. Change it only through setHasFix so that stateListener hears about
	 * transitions.
	 */
	boolean hasFix = false;

	/**
	 * When non-null, each GPS status event appends a marker line to this stream.
	 */
	FileOutputStream logStream = null;

	LocationTracker locationManagerHelper;
	private final IBinder binder = new GpsBinder();

	/**
	 * Static, so a single partial wake lock is shared. prepare acquires it only when none is held,
	 * and onDestroy and onTaskRemoved release it and set it back to null.
	 */
	public static PowerManager.WakeLock wakeLock;
	/**
	 * Receives location and GPS status callbacks
	 */
	GpsListener listener;

	/**
	 * Releases location resources only if the deadline set by stop has passed when the timer
	 * fires.
	 */
	public class IdleStopTask extends TimerTask {
		@Override
		public void run() {
			long now = System.currentTimeMillis();
			if (now > stopDeadline)
				releaseResources();
		}
	};

	/**
	 * Binder returned to clients from onBind. getService gives them the enclosing service.
	 */
	public class GpsBinder extends LocalBinder {
		private GpsBinder() {
		}

		@Override
		public app.navigation.NavigationService getService() {
			// Return this instance of LocalService so clients can call public
			// methods
			return GpsServices.this;
		}
	}

	/**
	 * Called after a fix has been processed. It sets the fix flag and forwards the location to the
	 * listener.
	 */
	@Override
	public void onLocation(Location location) {
		setHasFix(true);
		if (listener != null) {
			listener.qiOnLocationChanged(location, true);
		}
	}

	/**
	 * Clears the fix flag and forwards the given status event code to the listener, with false.
	 */
	@Override
	public void onSpeedLimit(int what) {
		setHasFix(false);
		if (listener != null) {
			listener.qiOnGpsStatusChanged(what, false);
		}
	}

    @Override
    public boolean isNavigating() {
    	return hasFix;
    }

	/**
	 * Stores the listener that receives location and status callbacks. Passing null stops the
	 * forwarding.
	 */
	@Override
	public void setRoute(GpsListener listener) {
		this.listener = listener;
	}

	StateListener stateListener;

	@Override
	public void setListener(StateListener onStateChanged) {
		this.stateListener = onStateChanged;
	}

	// Tells the state listener when isNavigating changes.
	private void setHasFix(boolean fix) {
		// Only a real change from true to false, or from false to true, triggers the callback, so
		// repeated fixes stay silent.
		boolean changed = hasFix != fix;
		hasFix = fix;
		if (changed && stateListener != null) {
			stateListener.onStateChanged(fix);
		}
	}

	@Override
	public void start2() {
		startLocationUpdates();
	}

	public class GpsStatusListener implements GpsStatus.Listener {

		private GpsStatusListener() {
		}

		@Override
		public void onGpsStatusChanged(int event) {

			long now = System.currentTimeMillis();
			// For example, a last fix at t=10000 and an event at t=12500 give 2500 > 2000, so the
			// fix is cleared. lastFixTime starts at 0, so before the first accepted fix every
			// satellite status event counts as no recent fix.
			boolean noRecentFix = now - lastFixTime > 2000;

			if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS && noRecentFix) {

				onSpeedLimit(event);
			}

			// Write failures are logged and do not stop status handling.
			if (logStream != null) {
				try {
					byte[] bytes = ("\n<<skip>>\n").getBytes();
					logStream.write(bytes);
					logStream.flush();
				} catch (IOException e) {
					SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
				}
			}

		}

	}

	public class GpsLocationListener implements LocationListener {
		String provider;

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		public GpsLocationListener(String provider) {
			this.provider = provider;
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onLocationChanged(Location location) {
			// The order is: store the location, run the full update, then set the fix and notify
			// the listener. onLocation still runs when onLocationUpdate drops a zero coordinate.
			lastLocation = location;
			onLocationUpdate(location);

			GpsServices.this.onLocation(location);
		}

	}

	/**
	 * A single GPS-provider listener. providerEnabled and providerReset are sized to match this
	 * array.
	 */
	GpsLocationListener[] locationListeners = { new GpsLocationListener(LocationManager.GPS_PROVIDER) };
	GpsStatusListener[] statusListeners = { new GpsStatusListener() };

	boolean providerEnabled[] = new boolean[locationListeners.length];
	boolean providerReset[] = new boolean[locationListeners.length];

	Timer stopTimer;

	IdleStopTask timerTask;
	long stopDeadline;
	/**
	 * Idle stop delay: 5 * 60 * 1000 = 300000 ms.
	 */
	long stopInterval = 5 * 60 * 1000;

	/**
	 * Creates an initial timer and task, so cancelStopTimer has objects to cancel before stop is
	 * first called.
	 */
	public GpsServices() {
		stopTimer = new Timer();
		timerTask = new IdleStopTask();
	}

	/**
	 * Sends pending probes from a worker thread instead of the caller's thread.
	 */
	public class TrafficUploadRunnable implements Runnable {

		ProbeScheduler traffic;

		public TrafficUploadRunnable(ProbeScheduler traffic) {
			this.traffic = traffic;
		}

		@Override
		public void run() {
			traffic.sendPendingProbes();
		}

	};

	private BackgroundRgInfo rgInfo = null;

	/**
	 * Does nothing when background guidance is off. Turn-by-turn mode needs at least one saved
	 * destination, and the first entry of the frequency-sorted list becomes the target.
	 */
	private void startRouteGuidance() {
		boolean rgEnabled = BackgroundRgInfo.isBackgroundRgEnabled(this);
		if (!rgEnabled)
			return;

		UserDataDatabase db = new UserDataDatabase(this);
		MapPlace[] destinations = db.getSortedEntries(UserDataDatabase.UserType.DESTINATION,
				UserDataDatabase.SortField.FREQUENCY);

		// only if we have some destination, we'll use turnbyturn
		boolean hasDestination = !org.apache.commons.lang3.ArrayUtils.isEmpty(destinations);

		// rgInfo is kept so that stopRouteGuidance can later stop it, unregister it and detach it.
		rgInfo = new BackgroundRgInfo(this);
		rgInfo.registerReceiver();
		RouteGuidanceManager.getInstance().attachListener(
				getApplicationContext(),
				rgInfo,
				hasDestination ? GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN
						: GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN,
				hasDestination ? destinations[0] : null);

		RouteGuidanceManager.getInstance().register(getApplicationContext());

	}

	/**
	 * Holds one elevation change request at a time. The next fix accepted by onLocationUpdate
	 * consumes it.
	 */
	private boolean elevationChangePending = false;
	private enumElevationChange pendingElevationChange = enumElevationChange.eElevation_Same;

	private void stopRouteGuidance() {
		if (rgInfo != null) {
			rgInfo.stop();
			RouteGuidanceManager.getInstance().unregister(getApplicationContext());
			RouteGuidanceManager.getInstance()
					.detachListener(getApplicationContext(), rgInfo);
		}
		rgInfo = null;
	}

	StateListener elevationCallback;
	@Override
	public void onElevationChange(enumElevationChange elevation,
			StateListener callback) {
		// While a request is pending, later requests and their callbacks are ignored.
		if (elevationChangePending)
			return;
		pendingElevationChange = elevation;
		elevationCallback = callback;
		elevationChangePending = true;
	}

	/**
	 * The argument is not compared, so any stored callback is cleared. A pending change still
	 * applies on the next fix.
	 */
	@Override
	public void clearElevationCallback(StateListener callback) {
		elevationCallback = null;
	}

	/**
	 * Returns early when idle stop is disabled. A cancelled Timer cannot be reused, which is why
	 * stop creates a new one.
	 */
	private void cancelStopTimer() {
		if (!getResources().getBoolean(R.bool.idle_stop_enabled))
			return;
		timerTask.cancel();
		stopTimer.cancel();
		stopTimer.purge();
	}

	/**
	 * Stops location reporting and disconnects the tracker. The tracker object itself is kept, so
	 * startLocationUpdates can reconnect it.
	 */
	private void releaseResources() {

		LocationReporter.stop(this);
		if (locationManagerHelper != null) {
			locationManagerHelper.disconnectApiClient();
			return;
		}

	}

	/**
	 * Restarts the idle countdown: any pending stop is cancelled, and resources are released five
	 * minutes later unless startLocationUpdates cancels the timer first.
	 */
	@Override
	public void stop() {
		if (!getResources().getBoolean(R.bool.idle_stop_enabled))
			return;

		cancelStopTimer();
		// The task fires after stopInterval and compares the clock against this stored deadline.
		stopDeadline = System.currentTimeMillis() + stopInterval;
		stopTimer = new Timer();
		timerTask = new IdleStopTask();
		stopTimer.schedule(timerTask, stopInterval);
	}

	long lastFixTime;

	/**
	 * 
	 * @param location
	 *            A standard Android location object
	 */
	@Override
	public void onLocationUpdate(Location location) {
		double lat = location.getLatitude();
		double lng = location.getLongitude();
		// A fix with latitude or longitude exactly 0.0 is dropped before lastFixTime is updated,
		// so it does not count as a recent fix.
		if (lat == 0.0 || lng == 0.0)
			return;

		long gpsTime = location.getTime();
		float accuracy = location.getAccuracy();
		double altitude = location.getAltitude();
		float heading = location.getBearing();
		lastFixTime = System.currentTimeMillis();

		if (location.hasSpeed()) {
			currentSpeed = location.getSpeed();
		} else {
			// For example, a speed of 10 followed by two fixes without speed gives 5, then 2.5.
			currentSpeed = currentSpeed / 2;
		}

		LatLonBasic gpsLoc = new LatLonBasic(lat, lng);
		gpsLoc.setAccuracy(accuracy);
		gpsLoc.setAltitude(altitude);
		gpsLoc.setSpeed(currentSpeed);
		gpsLoc.setGpsTime(gpsTime);
		gpsLoc.setHeadingAngle(heading);

		enumElevationChange elevationChange = enumElevationChange.eElevation_Same;
		if (elevationChangePending) {
			elevationChange = pendingElevationChange;
		}

		// The engine receives the fix, the constant 2 and the elevation code. The object it
		// returns is the one used below for probes, incidents and logging.
		gpsLoc = navigation_system.setCurrentLocation(gpsLoc,
				2,
				elevationChange.swigValue());

		// The request result is read right after setCurrentLocation, then the pending flag is
		// cleared and the callback is told once and dropped.
		if (elevationChangePending) {
			boolean success = navigation_system
					.isElevationChangeRequestSuccess();
			elevationChangePending = false;

			if (null != elevationCallback) {
				elevationCallback.onStateChanged(success);
				elevationCallback = null;
			}
		}

		Resources res = getApplicationContext().getResources();
		// Probe recording and incident storage each need both their resource flag and a license.
		if (res.getBoolean(R.bool.gps_probe_enabled)
				&& LicensingManager.getInstance().isLicensed("GPSPROBE")) {
			GpsProbeManager.getInstance().recordLocation(gpsLoc);
		}

		if (res.getBoolean(R.bool.crowdsourced_incidents_enabled)
				&& LicensingManager.getInstance()
						.isLicensed("CROWDSOURCEDINCIDENTS")) {
			LocationStore.addNaviInfoToStore(gpsLoc);
		}

		// append the fix to the replay log if enabled
		if (res.getBoolean(R.bool.write_gps_log)) {
			writeLocationLog(gpsLoc);
		}
	}

	/**
	 * 
	 * Appends a location to the log file used for location replay.
	 * 
	 * @param location
	 *            The location to write.
	 */
	private void writeLocationLog(LatLonBasic location) {
		// Lines are appended to <root>/log/log. If the file cannot be opened, nothing is written.
		File v = new File(StoragePaths.getRootFolder() + "/log");
		v.mkdirs();
		File r = new File(v.getPath(), "log");

		FileOutputStream outstream = null;
		try {

			outstream = new FileOutputStream(r, true);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		try {
			OutputStreamWriter writer = null;
			writer = outstream == null ? null : new OutputStreamWriter(outstream);
			if (writer != null) {
				// One comma-separated line per fix, in the order latitude, longitude, accuracy,
				// altitude, GPS time, heading, speed. pushTestLocation parses fields in this same
				// order.
				String write = String.format("%s,%s,%s,%s,%s,%s,%s\n",
						location.getLatitude(), location.getLongitude(),
						location.getAccuracy(), location.getAltitude(),
						location.getGpsTime(), location.getHeadingAngle(),
						location.getSpeed());
				writer.write(write);
				writer.flush();
				writer.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Sets up the test provider before starting updates. Later, stop schedules the idle stop and
	 * stopLocationManager asks the tracker to push its location to navigation.
	 */
	@Override
	public void prepare() {
		Context appContext = getApplicationContext();
		SystemManager.initialize(appContext);
		Resources res = appContext.getResources();
		if (res.getBoolean(R.bool.gps_probe_enabled)
				&& LicensingManager.getInstance().isLicensed("GPSPROBE")) {
			ProbeScheduler traffic = ProbeScheduler.getInstance(this);
			traffic.start();
			GpsProbeManager probeManager = GpsProbeManager.getInstance();
			probeManager.restartTimer();
			probeManager.startRecording(this);
		}
		NavigationService.navigationActionTag = "navigationActionTag";

		setupTestProvider();

		// Location Trackers (may be many)
		for (int i = 0; i < providerReset.length; i++) {
			providerReset[i] = false;
		}

		startLocationUpdates();

		// Update incident reporter state and start syncing
		Context context = this;
		ShareUtil.updateReporterState(context);
		ShareUtil.startShareSync(context);

		stop();
		stopLocationManager();

		if (getResources().getBoolean(R.bool.keep_cpu_awake)) {
			PowerManager powmg = (PowerManager) getSystemService(POWER_SERVICE);
			// Acquired only when none is held, so repeated prepare calls do not stack wake locks.
			if (wakeLock == null && powmg != null) {
				wakeLock = powmg.newWakeLock(
						PowerManager.PARTIAL_WAKE_LOCK,
						"MobileNavApplication");
				wakeLock.acquire();
			}
		}
		if (getResources().getBoolean(R.bool.replay_gps_log)) {
			startLogReplay();
		}

	}

	/**
	 * Resumes updates, which also cancels any idle stop, and stops background guidance before
	 * handing out the binder.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		startLocationUpdates();
		stopRouteGuidance();
		return binder;
	}

	@Override
	public void onDestroy() {
		if (getResources().getBoolean(R.bool.replay_gps_log)) {
			locationManager.removeTestProvider("gps");
			if (replayTimer != null)
				replayTimer.cancel();
		}
		releaseResources();
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
		super.onDestroy();
	}
	/**
	 * Does the same resume and guidance stop as onBind, for a client binding again.
	 */
	@Override
	public void onRebind(Intent intent) {
		startLocationUpdates();
		stopRouteGuidance();
	}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	super.onStartCommand(intent, flags, startId);
        return START_STICKY; // run until explicitly stopped.
    }

	/**
	 * When the task is removed, location resources and guidance are released. With probes
	 * licensed, scheduling stops and pending probes are sent on a new thread.
	 */
	@Override
	public void onTaskRemoved(Intent rootIntent) {

		releaseResources();
		stopRouteGuidance();
		Resources res = getApplicationContext().getResources();
		if (res.getBoolean(R.bool.gps_probe_enabled)
				&& LicensingManager.getInstance().isLicensed("GPSPROBE")) {
			ProbeScheduler traffic = ProbeScheduler.getInstance(this);
			traffic.stop();
			GpsProbeManager.getInstance().stopTimer();
			TrafficUploadRunnable runnable = new TrafficUploadRunnable(traffic);
			Thread postTrafficThread = new Thread(runnable);
			postTrafficThread.start();
		}

		if (getResources().getBoolean(R.bool.keep_cpu_awake)) {
			if (wakeLock != null) {
				wakeLock.release();
				wakeLock = null;
			}
		}
		stopForeground(true);
		super.onTaskRemoved(rootIntent);
	}

	/**
	 * Returning true asks for onRebind on the next bind. Meanwhile the idle countdown starts and
	 * background guidance takes over.
	 */
	@Override
	public boolean onUnbind(Intent intent) {
		stop();
		startRouteGuidance();
		return true;
	}

	public void stopLocationManager() {
		if (locationManagerHelper != null) {
			locationManagerHelper.pushLocationToNavigation();
		}
	}
	/**
	 * Cancels any idle stop first, creates the tracker only once, and connects it on every call.
	 */
	@Override
	public void startLocationUpdates() {
		cancelStopTimer();
		if (locationManagerHelper == null) {
			locationManagerHelper = new LocationTracker(getApplicationContext(), this);
		}
		locationManagerHelper.connectApiClient();
    }
    private LocationManager locationManager = null;
    /**
     * Runs once per service instance. The test provider is registered only when replay is enabled,
     * and any exception is swallowed, which leaves replay without a provider.
     */
    private void setupTestProvider() {
		if (locationManager == null) {
			Context appContext = this.getApplicationContext();
			locationManager = (LocationManager) appContext
					.getSystemService(Context.LOCATION_SERVICE);
			try {
				if (getResources().getBoolean(R.bool.replay_gps_log)) {
					locationManager.addTestProvider("gps", false, false, false, false, true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
					locationManager.setTestProviderEnabled("gps", true);
				}
			} catch (Exception ex) {

			}

		}
	}
    /**
     * Expects the seven fields written by writeLocationLog, such as
     * "1.0,2.0,5.0,30.0,1000,90.0,3.5". A line with fewer fields or non-numeric text throws from
     * the parse calls. The elapsed time is set to now.
     */
    private void pushTestLocation(String data) {
		if (TextUtils.isEmpty(data))
			return;
		String[] values = data.split(",");
		double lat = Double.parseDouble(values[0]);
		double lng = Double.parseDouble(values[1]);
		float accuracy = Float.parseFloat(values[2]);
		double altitude = Double.parseDouble(values[3]);
		long gpsTime = Long.parseLong(values[4]);
		float heading = Float.parseFloat(values[5]);
		float speed = Float.parseFloat(values[6]);

		Location location = new Location("gps");
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setAccuracy(accuracy);
		location.setAltitude(altitude);
		location.setTime(gpsTime);
		location.setBearing(heading);
		location.setSpeed(speed);
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		try {
			locationManager.setTestProviderLocation("gps",
					location);

		} catch (Exception e) {
		}
	}
    Timer replayTimer = null;
    /**
     * Replays the log from its start, one line per second beginning immediately. At end of file
     * the timer is cancelled and the reader closed. Nothing happens if the log file is absent.
     */
    private void startLogReplay() {
		try {
			File logFile = new File(StoragePaths.getRootFolder()+"/log/log");
			if (!logFile.exists()) {
				return;
			}

			final BufferedReader reader = new BufferedReader(new FileReader(
					StoragePaths.getRootFolder()+"/log/log"));

			// The next line is read ahead into a one-element array so that the anonymous task can
			// update it.
			final String[] nextLine = { reader.readLine() };
			replayTimer = new Timer();
			replayTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					try {
						String line = nextLine[0];
						if (line != null) {
							GpsServices.this.pushTestLocation(line);
							nextLine[0] = reader.readLine();
						} else {
							replayTimer.cancel();
							reader.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			}, new Date(), 1000L);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}


}
