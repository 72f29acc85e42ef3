/*
 * Runs the parking screens end to end against local replies. licenseParking stores a licensing
 * reply that names a Loopback server's URLs and then refreshes LicensingManager. After that,
 * ParkingActivityAdvanced loads the static and live feeds, lists the car parks, fetches
 * predictions when a row is expanded, and opens the map on a chosen car park. A second test picks
 * a car park near the destination from the guidance screen, using a map installed through TestMap.
 * A third shows the message that appears when no licence is stored. name and child read text out
 * of adapter rows.
 */
package qi.mnav.parkingfeature.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.service_discovery.MapAppInfo;
import com.norvetia.ui.ParkingDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.auth.Loopback;
import app.navigation.PoiItem;
import app.navigation.ViewIds;
import com.norvetia.navigation.jni.wrap.TestMap;
import com.norvetia.traffic.TestGps;
import mapserver.MapServer;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.search.SearchState;
import sg.qi.norvetia.host.Host;

@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {
    /**
     * Static feed: two car parks in zone Marina, with a rates text only on id 11.
     */
    static final String STATIC = "{\"last_build_date\":\"2026-12-12\",\"data\":["
            + "{\"id\":11,\"name\":\"Marina Square\",\"lat\":1.2913,\"lon\":103.8577,\"zone\":\"Marina\",\"rates\":\"Daily: $2.50 per hour\"},"
            + "{\"id\":12,\"name\":\"Suntec City\",\"lat\":1.2936,\"lon\":103.8572,\"zone\":\"Marina\"}]}";
    /**
     * Live feed: id 11 has 420 free spaces, id 12 has none, and id 99 does not appear in the
     * static feed.
     */
    static final String LIVE = "{\"last_build_date\":\"2026-12-12\",\"data\":["
            + "{\"id\":11,\"status\":3,\"vacancy\":420},{\"id\":12,\"status\":1,\"vacancy\":0},{\"id\":99,\"status\":3,\"vacancy\":5}]}";

    /** Hands the app the PARKINGRATES and PARKINGAVAILABILITY licences, as a licence reply would. */
    public static void licenseParking(Context context, String url) {
        // Saves SG as the app's country; the licensing reply is written to the preferences file
        // whose name carries the same country and the server environment.
        MapAppInfo info = new MapAppInfo();
        info.countryCode = "SG";
        LicensingManager.getInstance().saveMapAppInfo(context, info);
        // The environment follows the productionServer boolean resource, so the file name matches
        // the build the test runs in.
        String env = context.getResources().getBoolean(R.bool.productionServer) ? "production" : "staging";
        // PARKINGRATES points parking_static at /static.json and service_list_url at /live.json.
        // PARKINGAVAILABILITY gives the bare server URL as its base, and /parking/v5/prediction is
        // served under it. commit writes synchronously, so the refresh that follows reads this
        // reply.
        context.getSharedPreferences("OnlineService_service_discovery_SG_" + env, Context.MODE_PRIVATE).edit()
                .putString("service_licensing_json_data", "{\"status\":\"OK\",\"data\":{\"licenses\":["
                        + "{\"service_code\":\"PARKINGRATES\",\"urls\":[{\"type\":\"parking_static\",\"url\":\"" + url + "/static.json\"},"
                        + "{\"type\":\"service_list_url\",\"url\":\"" + url + "/live.json\"}]},"
                        + "{\"service_code\":\"PARKINGAVAILABILITY\",\"urls\":[{\"type\":\"base\",\"url\":\"" + url + "\"}]}]}}").commit();
        LicensingManager.getInstance().refreshLicenses(context, false);
    }

    @Test
    public void theServersCarParksAreListedWithPredictionsAndShownOnTheMap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            server.reply("/static.json", 200, STATIC).reply("/live.json", 200, LIVE)
                    .reply("/parking/v5/prediction", 200, "{\"data\":[{\"id\":11,\"prediction\":[{\"time\":1,\"vacancy\":300}]}]}");
            licenseParking(context, server.url());
            TestGps.bindable();
            ParkingActivityAdvanced activity = Robolectric.buildActivity(ParkingActivityAdvanced.class).setup().get();
            ExpandableListView list = activity.findViewById(R.id.parking_list);
            // The feeds load in the background, so the test polls until the list has an adapter.
            assertTrue(Loopback.waitFor(() -> list.getExpandableListAdapter() != null));
            // Two groups means one group per car park rather than per zone, and the unknown id 99
            // from the live feed is not listed.
            assertEquals(2, list.getExpandableListAdapter().getGroupCount());
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // The row order is not fixed, so Marina Square's index is worked out from the first
            // row, and Suntec City takes the other index.
            int marina = name(adapter.getGroupView(0, false, null, list)).equals("Marina Square") ? 0 : 1;
            View marinaRow = adapter.getGroupView(marina, false, null, list);
            assertEquals("Suntec City", name(adapter.getGroupView(1 - marina, false, null, list)));
            assertEquals("420", ((TextView) marinaRow.findViewById(R.id.parkingVacancy)).getText().toString());
            // A vacancy of 0 shows the parkingFull string instead of a number.
            assertEquals(activity.getString(R.string.parkingFull),
                    ((TextView) adapter.getGroupView(1 - marina, false, null, list).findViewById(R.id.parkingVacancy)).getText().toString());

            // expanding a car park asks for its vacancy in 5, 30 and 60 minutes
            marinaRow.findViewById(R.id.expandIndicator).performClick();
            // The prediction reply has a single point of 300, and the detail shows it in both the
            // 5- and the 60-minute slots.
            assertTrue(Loopback.waitFor(() -> "300".equals(child(adapter, marina, list, R.id.prediction60Min))));
            assertEquals("300", child(adapter, marina, list, R.id.prediction5Min));
            // The prediction request names only the expanded car park.
            assertTrue(server.saw("car_park_name=11"));
            // Child 0 of the group is the detail row, carrying the rates text from the static
            // feed.
            View detail = adapter.getChildView(marina, 0, true, null, list);
            assertEquals("Daily: $2.50 per hour", ((TextView) detail.findViewById(R.id.parkingRates)).getText().toString());

            // "show on map" opens the map with the car park's detail
            detail.findViewById(R.id.parkingActionButton).performClick();
            // The map activity is built from the recorded intent, and idling the looper lets it
            // place a ParkingDetailFragment in detailContainer.
            Intent map = shadowOf(activity).getNextStartedActivity();
            assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
            MapViewActivity_Mobile mapScreen = Robolectric.buildActivity(MapViewActivity_Mobile.class, map).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(mapScreen.getSupportFragmentManager().findFragmentById(ViewIds.detailContainer) instanceof ParkingDetailFragment);
            assertEquals("Marina Square", ((TextView) mapScreen.findViewById(R.id.nameText)).getText().toString());
        }
    }

    @Test
    public void guidanceRoutesToAParkingChosenNearTheDestination() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            // Installs a map holding a category and two places. From the Marina Square
            // coordinates, Suntec City lies within a kilometre and VivoCity does not, so exactly
            // one car park is listed.
            TestMap.install("category|19|0", "place|Suntec City|Temasek Blvd|19|1.2936|103.8572",
                    "place|VivoCity Car Park|1 HarbourFront Walk|19|1.2641|103.8218");
            // GPS is enabled, and the current location is set to the destination before guidance
            // starts in simulate mode.
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            PoiItem destination = new PoiItem();
            destination.setName("Marina Square");
            destination.setCoordLatLon(1.2913, 103.8577);
            navigation_system.setCurrentLocation(destination.getCoord_LatLon(), 2, 0);
            SearchState.getInstance().destination = destination;
            GraphicsActivity.setNavSettings(destination);
            GraphicsActivity_Mobile guidance = Robolectric.buildActivity(GraphicsActivity_Mobile.class,
                    new Intent(context, GraphicsActivity_Mobile.class).putExtra("RENDERTYPE_KEY", "SIMULATE")).setup().get();
            // the installed map's car parks within a kilometre
            guidance.showParkingNearDestination();
            shadowOf(Looper.getMainLooper()).idle();

            ExpandableListView list = guidance.findViewById(R.id.parking_list);
            assertEquals(1, list.getExpandableListAdapter().getGroupCount());
            // Clicking the only row opens a confirmation dialog, and its positive button makes
            // that car park the destination.
            list.performItemClick(null, 0, 0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // the confirmed car park is the new destination and the panel is closed
            assertEquals("Suntec City", GraphicsActivity.navSettings.getName());
            // The panel's list is removed from the view hierarchy, so findViewById returns null.
            assertNull(guidance.findViewById(R.id.parking_list));
        } finally {
            host.stop();
        }
    }

    /**
     * Reads the car park name from a group row.
     */
    static String name(View row) {
        return ((TextView) row.findViewById(R.id.parkingName)).getText().toString();
    }

    /**
     * Builds a group's first child view afresh and reads one of its TextViews, so each call
     * reflects the adapter's current data; that is what lets it be polled.
     */
    static String child(ExpandableListAdapter adapter, int group, ExpandableListView list, int id) {
        return ((TextView) adapter.getChildView(group, 0, true, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void withoutTheParkingLicenceTheScreenSaysParkingIsNotAvailable() throws Exception {
        // a fresh install: no licence stored (the licence stand-in refuses)
        LicensingManager.getInstance().refreshLicenses(RuntimeEnvironment.getApplication(), false);
        TestGps.bindable();
        // With no stored licence, the screen shows parkingUnavailable and hides the list. The
        // message appears asynchronously, so the test waits for it to become visible.
        ParkingActivityAdvanced activity = Robolectric.buildActivity(ParkingActivityAdvanced.class).setup().get();
        TextView message = activity.findViewById(R.id.parking_message);
        assertTrue(Loopback.waitFor(() -> message.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.parkingUnavailable), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.parking_list).getVisibility());
    }
}
