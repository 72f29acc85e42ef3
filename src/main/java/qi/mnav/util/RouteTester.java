/*
 * Runs one test route computation in the background for the currently loaded map, using an origin
 * and destination chosen by the map's owner and country code. computeRoute starts an AsyncTask
 * that builds a route manifest and routing parameters, then hands them to the native navigation
 * system together with a ProgressListener. The listener logs each progress value and returns the
 * running flag that cancel() clears. Nothing sets that flag back to true, so a cancelled
 * RouteTester stays cancelled.
 */
package qi.mnav.util;

import android.content.Context;
import android.os.AsyncTask;

import qi.mnav.locale.LocaleManager;
import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.CRouteManifest;
import com.norvetia.navigation.jni.wrap.CRoutingParameter;
import com.norvetia.navigation.jni.wrap.ERoutingType;
import com.norvetia.navigation.jni.wrap.RouterListener;
import com.norvetia.navigation.jni.wrap.TRouteItinerary;
import com.norvetia.navigation.jni.wrap.TRouteItineraryVector;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Locale;

public class RouteTester {
	private boolean running = true;

	public void cancel() {
		running = false;
	}

	/**
	 * Each call starts a new task, but all of them share this instance's running flag, so one
	 * cancel() makes every task's progress callback return false.
	 */
	public void computeRoute(final Context context) {

		// A local class so it can capture the final context parameter; its route() runs on the
		// AsyncTask worker thread.
		class RouteTask extends AsyncTask<Void, Void, Void> {
			private void route() {

				try {
					// Filled as {origin x, origin y, destination x, destination y} in the map's
					// own coordinates. Values are truncated to int when copied into the manifest,
					// so 770858.0625 becomes 770858.
					double[] cords;
					CQMapInfo info = LocaleManager.getInstance(context).getMapInfo();
					// Owner and country code are lower-cased with Locale.US so the key does not
					// change with the device locale. Example: owner "Abc" and country "XY" give
					// "abc-xy".
					switch (String.format("%s-%s", info.getOwner().toLowerCase(Locale.US), info.getSCountryCode().toLowerCase(Locale.US))) {
					case "tomtom-in":
						cords = new double[] { 14148986, 3708742, 14149077, 3708788 };
						break;  
					case "tomtom-sg":
						cords = new double[] { 16618179, 210577, 16618022, 210374 };
						break;   
					case "tomtom-ph":
						cords = new double[] { 19381254, 2292390, 19381195, 2292360 };
						break;
					case "sla eg-sg":
						cords = new double[] { 31370, 33142, 31226, 33432 };
						break; 
					case "tomtom-th":
						cords = new double[] { 16092089, 2229901, 16091904, 2229940 };
						break;
					case "tomtom-khm":
						cords = new double[] { 16777592, 1863531, 16777023, 1862702 };
						break;
					case "tomtom-mmr":
						cords = new double[] { 15374256, 3225029, 15374252, 3225009 };
						break;
					case "tomtom-lao":
						cords = new double[] { 16420968, 2925401, 16420673, 2925697 };
						break;
					case "mfm-my":
						cords = new double[] { 664277, 486638, 664268, 486634 };
						break;

					case "mfm-th":
						cords = new double[] { 494927, 1530389, 494816, 1527805 };
						break;
					case "tomtom-aus":
						cords = new double[] { 3314684, -4883214, 3314568, -4883231 };
						break;
					case "tomtom-nz":
						cords = new double[] { 1072884, -4655029, 1073033, -4654915 };
						break;
					case "osm-ph":
						cords = new double[] { 770858.0625, 1579992.5, 770914.875, 1580081 };
						break;
					case "osm-lk":
						cords = new double[] { 291179, 806899, 291134, 806862 };
						break;
					case "osm-pak":
						cords = new double[] { 725215,  2771327, 725203, 2771419 };
						break;
					case "osm-mm":
						cords = new double[] { 225308, 2345721, 225308, 2345721 };
						break;
					case "tomtom_osm-mmr":
						cords = new double[] { 15384066, 2726605, 15384055, 2726550 };
						break;
					default:
						// For an unlisted map the array stays empty, so reading cords[0] below
						// throws ArrayIndexOutOfBoundsException. The empty catch then ends the
						// task without routing or logging.
						cords = new double[] {};
					}

					CRouteManifest manifest = new CRouteManifest();
					manifest.getM_oOrigin().setLXCoord((int) cords[0]);
					manifest.getM_oOrigin().setLYCoord((int) cords[1]);
					manifest.getM_oOrigin().setLLinkID(-10);
					TRouteItinerary oIatnerary = new TRouteItinerary();
					oIatnerary.getODestination().setLXCoord((int) cords[2]);
					oIatnerary.getODestination().setLYCoord((int) cords[3]);
					oIatnerary.getODestination().setLLinkID(-10);
					// A single itinerary makes the route one leg from the origin to this
					// destination.
					TRouteItineraryVector oRouteItineraries = new TRouteItineraryVector();
					oRouteItineraries.add(oIatnerary);
					manifest.setM_vRouteItineraries(oRouteItineraries);
					// Asks for the fastest route, ignoring traffic, minimizing tolls and avoiding
					// unpaved and carpool roads.
					CRoutingParameter oRoutingParameter = new CRoutingParameter();
					oRoutingParameter.SetRoutingType(ERoutingType.Fast);
					oRoutingParameter.SetConsiderTraffic(false);
					oRoutingParameter.SetMinimizeToll(true);
					oRoutingParameter.SetAvoidUnpavedRoads(true);
					oRoutingParameter.SetAvoidCarpoolRoads(true);
					
					manifest.setM_oRoutingParameter(oRoutingParameter);
					TrafficIncident_OnRouteVector oOnRouteTrafficList = new TrafficIncident_OnRouteVector();
					// The traffic incident vector is handed over empty, together with a new
					// listener tied to this RouteTester's running flag.
					navigation_system.computeRoute(new ProgressListener(), manifest, oOnRouteTrafficList);

				} catch (Exception e) {
				}
			}

			@Override
			public Void doInBackground(Void... params) {
				route();
				return null;
			}
		}
		new RouteTask().execute();
	}

	public class ProgressListener extends RouterListener {

		@Override
		public boolean onProgressUpdate(int type, int progress) {
			// The return value is this RouteTester's running flag, so returning it is how cancel()
			// reaches the router.
			SdkLogger.logDebugWithTag("ROUTING-PROGRESS-DUMMY", String.format("%s", progress));
			return isRunning(RouteTester.this);
		}
	}

	static boolean isRunning(RouteTester tester) {
		return tester.running;
	}
}
