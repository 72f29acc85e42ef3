/*
 * Two end-to-end tests of sending a location from the map screen. A point given only by
 * coordinates inside the installed map's bounds gets the nearest place's name and address from
 * geocoding in its share text. A point outside the bounds is shared with its coordinates only.
 * Each test starts a Host with no map-server maps and stops it in a finally block. Places are
 * installed through TestMap as pipe-separated records.
 */
package app.sendlocation.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.norvetia.mobile.sg.R;

import com.norvetia.navigation.jni.wrap.TestMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.Loopback;

import app.navigation.PoiItem;
import app.social.FromTheMap;
import mapserver.MapServer;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchState;
import sg.qi.norvetia.host.Host;

@RunWith(RobolectricTestRunner.class)
public class SendLocationJobsTest {

    @Test
    public void aPointInsideTheMapWithoutANameIsSentWithTheNearestPlaceFromTheGeocodingService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            // The picked point 1.2869,103.8546 lies inside the 1.15–1.48 and 103.59–104.1 bounds.
            // It is about 0.0001 away from Merlion Park on each axis, against 0.0063 and 0.0042
            // from Lau Pa Sat, so Merlion Park is the nearest place.
            TestMap.install("bounds|1.15|103.59|1.48|104.1", "place|Merlion Park|1 Fullerton Road|3|1.2868|103.8545", "place|Lau Pa Sat|18 Raffles Quay|701|1.2806|103.8504");
            // GPS is enabled in the shadow LocationManager before the map screen is built.
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // a point picked by its coordinates: no name
            PoiItem point = new PoiItem();
            point.setCoordLatLon(1.2869, 103.8546);
            SearchState.getInstance().selectedPlace = point;
            SearchState.getInstance().destination = point;
            // These extras open the map screen for real driving, in the search mode that sets a
            // location for sending.
            Intent intent = new Intent(context, MapViewActivity_Mobile.class).putExtra("REAL_DRIVE_KEY", true).putExtra("DATASTORE_TYPE", 7)
                    .putExtra("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetLocationForSend.getValue());
            MapViewActivity_Mobile map = Robolectric.buildActivity(MapViewActivity_Mobile.class, intent).setup().get();
            // the point is inside the map: no warning
            assertNotEquals(context.getString(app.navigation.StringRes.outsideMapRegion), ShadowToast.getTextOfLatestToast());
            // what the share dialog's "Share in app" hands on for a point on the map
            map.onShareLocation("", "", "1.2869", "103.8546");
            shadowOf(Looper.getMainLooper()).idle();
            SendLocationFragment send = (SendLocationFragment) map.getSupportFragmentManager().findFragmentByTag("ShareLocFragment");
            String text = "";
            // Geocoding answers asynchronously, so the share text is read up to 100 times at 50 ms
            // intervals (about 5 s), idling the main looper each time.
            for (int i = 0; i < 100 && !text.contains("Merlion Park, 1 Fullerton Road"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                text = send.getShareText().toString();
            }
            assertTrue(text, text.contains("Merlion Park, 1 Fullerton Road"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aPointOffTheMapIsSentWithoutAnAddress() throws Exception {
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            android.app.Activity home = FromTheMap.home(host);
            TestMap.install("bounds|1.15|103.59|1.48|104.1", "place|Singapore Zoo|80 Mandai Lake Road|3|1.4043|103.7930");
            // A latitude of 10.5 is well above the 1.48 maximum of the installed bounds, so this
            // point is off the map.
            MapViewActivity_Mobile map = FromTheMap.sendLocation(host, home, "10.5", "110.0");
            FromTheMap.tapShareOption(map, R.string.shareInApp);
            // the geocoding service has answered once the tasks before this one on the serial executor are done
            AtomicBoolean answered = new AtomicBoolean();
            // The flag is set only after the tasks queued earlier on the serial executor have run,
            // and waitFor reports whether it became true.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> answered.set(true));
            assertTrue(Loopback.waitFor(answered::get));
            SendLocationFragment send = (SendLocationFragment) map.getSupportFragmentManager().findFragmentByTag("ShareLocFragment");
            String text = send.getShareText().toString();
            // The coordinates still reach the share text as "ll=10.5,110.0".
            assertTrue(text, text.contains("ll=10.5,110.0"));
            // Singapore Zoo is the only place installed, so its absence shows that no nearest
            // place was attached.
            assertFalse(text, text.contains("Singapore Zoo"));
        } finally {
            host.stop();
        }
    }
}
