/*
 * Rebuilds the navigation route on a background thread and broadcasts whether a reroute is still
 * needed. onHandleIntent reads the render type and the link-reroute flag from the intent extras,
 * then calls refreshRoute. refreshRoute stops the guidance timers and passes a fresh RouteUpdater
 * to runOnWorker, which interrupts the previous worker and starts a new thread. RouteUpdater calls
 * buildRoute, whose branch depends on renderType, the shared route state and the GraphicsActivity
 * settings, and then calls broadcastReroute, which sends the result and restarts the timers.
 */
package app.navigation;

import android.app.IntentService;
import android.content.Intent;
import android.os.BaseBundle;

import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import qi.mnav.search.SearchState;
import navigation.ui.GraphicsActivity;

public class RgService extends IntentService {

	/**
	 * Most recent thread started by runOnWorker; it is replaced on each call and interrupted in
	 * onDestroy.
	 */
	Thread workerThread;
	/**
	 * Recreated on every intent, so each intent gets its own RouteUpdater and its own lock.
	 */
	RouteUpdater routeUpdater;

	/**
	 * Action code that buildRoute acts on; with any other value buildRoute leaves route untouched.
	 */
	public final int updateAction = 10;
	/**
	 * Set from the intent extras and selects the route-building branch in buildRoute; stays NONE
	 * until an intent supplies a valid name.
	 */
	GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.NONE;
	/**
	 * Read only by the SIMULATE branch of buildRoute.
	 */
	boolean linkReroute;

	public RgService() {
		super("RgService");
	}

	public class RouteUpdater implements Runnable {

		/**
		 * The lock belongs to this instance, so it only stops overlapping runs of the same
		 * RouteUpdater.
		 */
		private final Lock lock = new ReentrantLock();

		@Override
		public void run() {
			if (lock.tryLock() == false)
				return;// already running

			try {
				buildRoute(updateAction);
				// If buildRoute throws, this broadcast is skipped, so the timers stopped in
				// refreshRoute are not restarted.
				broadcastReroute(updateAction);

			} catch (Exception e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
			} finally {
				lock.unlock();
			}
		}
	}

	/**
	 * Result of the last build, read by broadcastReroute; null means no route was produced.
	 */
	RgBasic route;

	/**
	 * Clears route before building, so a branch that assigns nothing makes broadcastReroute report
	 * that a reroute is needed.
	 */
	public void buildRoute(int action) {
		if (action == updateAction) {

			route = null;

			// A null or empty incident list selects the plain routing calls; otherwise the
			// traffic-aware variant gets the list.
			TrafficIncident_OnRouteVector tpegList = RouteGuidanceManager.getInstance().routeState.incidents;
			// Used only for real GPS: true reroutes from the last position, false computes a fresh
			// route from the current location.
			boolean isReroutePrev = RouteGuidanceManager.getInstance().routeState.incidentPending;
			RouteModel r = new RouteModel(RgService.this);

			switch (renderType) {

			case NONE:
			case FILE:

				if (tpegList == null || tpegList.size() == 0)
					route = r.rerouteFromLastPosition();
				else
					route = r.rerouteWithTraffic(tpegList);

				break;

			case SIMULATE:
				if (tpegList == null || tpegList.size() == 0) {
					// With the flag set, the simulated route is rebuilt along
					// GraphicsActivity.lastRerouteLinks instead of as a preview.
					if (linkReroute == true) {
						route = r.computeRouteByLinkIds(GraphicsActivity.voiceSettings, GraphicsActivity.navSettings, GraphicsActivity.lastRerouteLinks);
					} else {
						route = r.computePreviewRoute(GraphicsActivity.voiceSettings, GraphicsActivity.navSettings, false);
					}
				} else
					route = r.computeRouteWithTraffic(GraphicsActivity.voiceSettings, GraphicsActivity.navSettings, tpegList);
				break;

			case REAL_GPS_WITHOUT_TURNBYTURN:
			case REAL_GPS_WITH_TURNBYTURN:
				// Converts the last known position to map coordinates and stores it in
				// voiceSettings, which is also published as the search's current location before
				// routing starts from it.
				LatLonBasic lastKnwnPos = navigation_system.GetLastKnownPosition();
				CCoordBasic sPos = navigation_system.convertLatLonToMap(lastKnwnPos);
				GraphicsActivity.voiceSettings.setCoord_X_Y(sPos.getY(), sPos.getX());
				SearchState.getInstance().currentLocation = GraphicsActivity.voiceSettings;

				if (isReroutePrev) {
					if (tpegList == null || tpegList.size() == 0)
						route = r.rerouteFromLastPosition();
					else
						route = r.rerouteWithTraffic(tpegList);
				} else {
					if (tpegList == null || tpegList.size() == 0)
						route = r.computePreviewRoute(GraphicsActivity.voiceSettings, GraphicsActivity.navSettings, false);
					else
						route = r.computeRouteWithTraffic(GraphicsActivity.voiceSettings, GraphicsActivity.navSettings, tpegList);
				}

				break;
			}
		}
	}

	/**
	 * Interrupts the previous worker, if any, and runs the task on a new one.
	 */
	public void runOnWorker(Runnable task) {
		// interrupt only sets the flag; the old thread keeps running until its task checks it or
		// ends.
		if (workerThread != null) {
			workerThread.interrupt();
		}
		workerThread = new Thread() {

			@Override
			public void run() {

				// A null task gives a thread that exits at once.
				if (task != null)
					task.run();
			}
		};
		workerThread.start();
	}

	/**
	 * false does nothing; true stops the timers first, and broadcastReroute restarts them once the
	 * worker finishes.
	 */
	public void refreshRoute(boolean state) {
		if (state) {
			RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());
			if (routeUpdater != null)
				runOnWorker(routeUpdater);
		}
	}

	@Override
	public void onDestroy() {
		// Interrupts the worker only; the last intent's rebuild is not run a second time.
		if (workerThread != null)
			workerThread.interrupt();
		super.onDestroy();
	}

	@Override
	public void onHandleIntent(Intent intent) {
		routeUpdater = new RouteUpdater();

		// get extras first
		if (intent != null) {

			BaseBundle extras = intent.getExtras();

			if (extras != null) {
				try {
					// Enum.valueOf throws for a missing or unknown name; the catch then keeps the
					// previous renderType and also skips updating linkReroute.
					renderType = Enum.valueOf(GraphicsActivity.RenderType.class, extras.getString("RENDERTYPE_KEY"));
					// The key must be present and true; a missing key gives false.
					linkReroute = (extras.containsKey("GraphicsActivity.KEY_LINK_REROUTE") && extras.getBoolean("GraphicsActivity.KEY_LINK_REROUTE"));

				} catch (Exception e) {
					SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
				}
			}
		}

		// Runs even without extras, using the render type and flag from earlier intents.
		refreshRoute(true);
	}

	public void broadcastReroute(int action) {
		Intent broadcastIntent = new Intent(RgBroadcastReceiver.rerouteAction);
		// True when no route was built or the built route reports itself unavailable.
		broadcastIntent.putExtra("RgReRouteNeeded", route == null || !route.getIsRouteAvailable());
		sendBroadcast(broadcastIntent);
		RouteGuidanceManager.getInstance().startTimers(getApplicationContext());
	}
	
}
