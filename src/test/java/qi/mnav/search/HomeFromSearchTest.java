/*
 * Drives the app through the Host harness, started with no maps. Each test reaches the home screen
 * through FromTheMap.home and waits for the next screen with runUntil and a ten-second limit. Taps
 * on home's buttons or drawer rows lead into SearchMainActivity, where a search runs. Coordinate
 * searches go on to MapViewActivity_Mobile, whose right button sends the chosen place back down
 * the stack. The ad tests license ads against a Loopback server and store an ad token, then look
 * for an AdViewFragment in the screen's container. Results are read from FavoritesManager and
 * SearchState instances, and every test stops the host in finally.
 */
package qi.mnav.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.TestMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.auth.Loopback;
import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.AppConfig;
import app.navigation.FavoritesManager;
import app.navigation.UserDataDatabase;
import app.social.FromTheMap;
import mapserver.MapServer;
import navigation.ui.MapViewActivity_Mobile;
import sg.qi.norvetia.host.Host;

/**
 * Search from the home screen: ads in a word search (E5); Home with no home saved asks for one
 * (B2/F2); POI search from the device's position (E2); coordinates to the map (E4); home with
 * ads licensed shows its ad; Set origin from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFromSearchTest {

    /** In search, a place given by its coordinates, confirmed on the map with its right button; its label. */
    private static String confirmOnTheMap(Host host, Activity search) {
        // Opens the coordinates entry, types a decimal latitude and longitude and searches, then
        // waits for the map screen.
        FromTheMap.tapRow(search.findViewById(R.id.search_menu_list), search.getString(R.string.coordinates));
        ((EditText) search.findViewById(R.id.latInput)).setText("1.3521");
        ((EditText) search.findViewById(R.id.lonInput)).setText("103.8198");
        search.findViewById(R.id.searchButton).performClick();
        TextView button = host.runUntil(MapViewActivity_Mobile.class::isInstance, 10_000, false).findViewById(R.id.rightButton);
        // The label is read after the click, so it is whatever the button shows at that point. The
        // set-origin test compares it with the set-origin title.
        button.performClick();
        return button.getText().toString();
    }

    @Test
    public void aWordSearchWithAdsLicensedShowsTheAdBanner() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty map list: no map is installed for this test.
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try (Loopback server = new Loopback()) {
            Activity home = FromTheMap.home(host);
            // The licence comes from the local server, and the ad token is stored before search
            // opens, so the search screen starts with ads licensed.
            Loopback.license(app, server.url(), "CLARA");
            app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("ad_token", "tok").commit();
            home.findViewById(R.id.browse_button).performClick();
            Activity search = host.runUntil(SearchMainActivity.class::isInstance, 10_000, false);
            EditText bar = search.findViewById(R.id.searchInput);
            bar.setText("coffee");
            // Firing the keyboard's search action runs the word search, as the keyboard's search
            // key would.
            bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Idling runs the posted fragment work, so the ad container is filled before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((SearchMainActivity) search).getSupportFragmentManager().findFragmentById(R.id.adContainer) instanceof AdViewFragment);
            // one banner: the ad server is asked once
            assertTrue(Loopback.waitFor(() -> server.saw("/getad")));
            // The pause and the second idle give a duplicate request time to reach the server, so
            // the count of one below would catch a second banner.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, server.requests.stream().filter(r -> r.contains("/getad")).count());
        } finally {
            host.stop();
        }
    }

    @Test
    public void backLeavesHomeUnsetAndAPlaceConfirmedOnTheMapBecomesHome() throws Exception {
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            Activity home = FromTheMap.home(host);
            home.findViewById(R.id.favourites_button).performClick();
            // Leaving search with back, without choosing a place, must leave no home saved.
            host.runUntil(SearchMainActivity.class::isInstance, 10_000, false).onBackPressed();
            // Waits until home is the current activity again.
            host.runUntil(a -> a == home, 10_000, false);
            assertFalse(FavoritesManager.getInstance(home).isHomeSaved());

            home.findViewById(R.id.favourites_button).performClick();
            Activity search = host.runUntil(SearchMainActivity.class::isInstance, 10_000, false);
            confirmOnTheMap(host, search);
            host.runUntil(a -> a == home, 10_000, false); // the map's result to search, search's to home
            assertTrue(FavoritesManager.getInstance(home).isHomeSaved());
            // The saved home's latitude is the 1.3521 typed in confirmOnTheMap, within 1e-4.
            assertEquals(1.3521, FavoritesManager.getInstance(home).getHome().getLat(), 1e-4);
        } finally {
            // the database keeps its handles in statics: later tests start with no home again
            FavoritesManager.getInstance(RuntimeEnvironment.getApplication()).clearFavorite(UserDataDatabase.UserType.HOME);
            host.stop();
        }
    }

    @Test
    public void setOriginFromTheDrawerStartsRoutesAtAPlaceConfirmedOnTheMap() throws Exception {
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            Activity home = FromTheMap.home(host);
            FromTheMap.tapRow(home.findViewById(R.id.drawer_list), home.getString(R.string.menu_set_origin));
            Activity search = host.runUntil(SearchMainActivity.class::isInstance, 10_000, false);
            // When search is opened from the set-origin drawer row, the map's right button must
            // carry the set-origin title.
            assertEquals(home.getString(R.string.set_origin_title), confirmOnTheMap(host, search));
            host.runUntil(a -> a == home, 10_000, false);
            assertEquals(home.getString(R.string.origin_set), ShadowToast.getTextOfLatestToast());
            // The origin ends up in the current location held by SearchState, at the typed
            // latitude.
            assertEquals(1.3521, SearchState.getInstance().currentLocation.getCoord_LatLon().getLatitude(), 1e-4);
        } finally {
            host.stop();
        }
    }

    @Test
    public void withAdsLicensedHomeShowsItsAd() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try (Loopback server = new Loopback()) {
            FromTheMap.home(host);
            Loopback.license(app, server.url(), "CLARA");
            app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("ad_token", "tok").commit();
            // home again, as the app opens it (e.g. after a map download)
            Activity home = host.open(new Intent(app, AppConfig.dashboardActivity));
            shadowOf(Looper.getMainLooper()).idle();
            // The ad fragment must sit in home's main content container.
            assertTrue(((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof AdViewFragment);
        } finally {
            host.stop();
        }
    }

    @Test
    public void poiListsTheNearestPlacesFirstAndCoordinatesOpenTheMapThere() throws Exception {
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            // A map with bounds, one category numbered 12 and two places in it. Each place row
            // gives a name, a street, a category and a latitude/longitude pair.
            TestMap.install("bounds|1.15|103.59|1.48|104.1", "category|12|0",
                    "place|Bugis Junction|200 Victoria Street|12|1.2993|103.8555",
                    "place|VivoCity|1 HarbourFront Walk|12|1.2644|103.8223");
            host.moveTo(1.2650, 103.8220); // by VivoCity
            Activity home = FromTheMap.home(host);
            home.findViewById(R.id.browse_button).performClick();
            Activity search = host.runUntil(SearchMainActivity.class::isInstance, 10_000, false);
            FromTheMap.tapRow(search.findViewById(R.id.search_menu_list), search.getString(R.string.poi));
            FromTheMap.tapRow(search.findViewById(R.id.poiCategoryList), "Shopping"); // the category
            FromTheMap.tapRow(search.findViewById(R.id.poiCategoryList), "Shopping"); // all of it
            // Waits until the farther place is listed, a sign that the results have arrived.
            host.runUntil(a -> Host.texts(a).contains("Bugis Junction"), 10_000, false);
            java.util.List<String> shown = Host.texts(search);
            // The nearer place must come first. From the device it lies 0.0006 degrees of latitude
            // and 0.0003 of longitude away, against 0.0343 and 0.0335 for the other place.
            assertTrue(shown.indexOf("VivoCity") >= 0 && shown.indexOf("VivoCity") < shown.indexOf("Bugis Junction"));

            // Three backs return from the results, through the two category pages, to the search
            // menu.
            for (int page = 0; page < 3; page++) // results, the category, the categories
                search.onBackPressed();
            FromTheMap.tapRow(search.findViewById(R.id.search_menu_list), search.getString(R.string.coordinates));
            ((EditText) search.findViewById(R.id.latInput)).setText("95");
            ((EditText) search.findViewById(R.id.lonInput)).setText("103.8198");
            // A latitude of 95 lies beyond 90, so the search is refused with an alert dialog
            // showing the invalid-coordinates text.
            search.findViewById(R.id.searchButton).performClick();
            AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(search.getString(R.string.invalidLatLonText), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
            // The longitude stays typed, so only the latitude is corrected before searching again.
            refused.dismiss();
            ((EditText) search.findViewById(R.id.latInput)).setText("1.3521");
            search.findViewById(R.id.searchButton).performClick();
            Activity map = host.runUntil(MapViewActivity_Mobile.class::isInstance, 10_000, false);
            // The map shows the place in degrees with six decimals and hemisphere letters.
            assertTrue(Host.texts(map).contains("1.352100 N, 103.819800 E"));

            // degrees, minutes and seconds: 1° 21' 7" N, 103° 49' 11" E
            home.findViewById(R.id.browse_button).performClick();
            // The predicate excludes the earlier search activity, so the new one opened from home
            // is found.
            Activity dms = host.runUntil(a -> a instanceof SearchMainActivity && a != search, 10_000, false);
            FromTheMap.tapRow(dms.findViewById(R.id.search_menu_list), dms.getString(R.string.coordinates));
            // The extra menu item switches the entry to degrees, minutes and seconds fields, which
            // are filled below.
            shadowOf(dms).clickMenuItem(R.id.menu_action_extra);
            // Row 0 is latitude and row 1 longitude, matching ids. Worked out, 1 + 21/60 + 7/3600
            // ≈ 1.35194 and 103 + 49/60 + 11/3600 ≈ 103.81972.
            String[][] fields = {{"1", "21", "7"}, {"103", "49", "11"}};
            int[][] ids = {{R.id.latDegreesInput, R.id.latMinutesInput, R.id.latSecondsInput},
                    {R.id.lonDegreesInput, R.id.lonMinutesInput, R.id.lonSecondsInput}};
            for (int i = 0; i < 2; i++)
                for (int j = 0; j < 3; j++)
                    ((EditText) dms.findViewById(ids[i][j])).setText(fields[i][j]);
            dms.findViewById(R.id.searchButton).performClick();
            // Excludes the earlier map, so the one opened for this search is checked.
            Activity dmsMap = host.runUntil(a -> a instanceof MapViewActivity_Mobile && a != map, 10_000, false);
            assertTrue(Host.texts(dmsMap).contains("1.351940 N, 103.819720 E"));
        } finally {
            host.stop();
        }
    }
}
