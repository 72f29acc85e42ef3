/*
 * Checks three rules behind the map screen under Robolectric. RouteStore turns a direction code
 * into arrow names. bindRouteInfo fills a route-type button from a computed route.
 * onRadiusSelected changes RouteTypes.defaultRouteType only once routeStates holds a state for
 * that type. The last two tests get a live map activity from openMap, which borrows
 * MapGuidanceJobsTest's setUp, openMap and tearDown. The last test changes the static
 * RouteTypes.defaultRouteType and puts the saved value back at its end.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.RgBasic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.navigation.ColorRes;
import app.navigation.ResourceIdsA;
import app.navigation.RouteModel;
import app.navigation.RouteState;
import app.navigation.RouteStore;
import app.navigation.RouteTypes;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;

/**
 * The rules the map and guidance jobs rest on: instruction arrows, distance and arrival-time
 * formatting of a route-type button, and which route type may be chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGuidanceRulesTest {
    /**
     * One Robolectric application context, shared by route computation and the default
     * shared-preferences read in the last test.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void instructionArrowsFollowTheDirectionCode() {
        RouteStore store = new RouteStore();
        // Codes 2 and 13 fill the name slot. The slots are compared as strings, so an empty slot
        // reads as the text "null" rather than a Java null, as the next lines show.
        assertEquals("dirarrow_round", store.getItem(2).name);
        assertEquals("dirarrow_rightturn", store.getItem(13).name);
        // code 5 has an arrow only in its second slot, code 34 only in its first
        assertEquals("null", store.getItem(5).name);
        assertEquals("dirarrow_newroadentry", store.getItem(5).detail);
        assertEquals("dirarrow_ewayignoreleft", store.getItem(34).name);
        assertEquals("null", store.getItem(34).detail);
        // 63 is the top of the valid range, and its item carries the code back as its id.
        assertEquals(63, store.getItem(63).id);
        // codes outside 0..63 have no arrow
        assertNull(store.getItem(-1));
        assertNull(store.getItem(64));
    }

    /**
     * Opens the map in SetDestination mode through a fresh MapGuidanceJobsTest fixture. The
     * finally block tears the fixture down even when opening throws. The returned activity is
     * still used by the callers after tearDown has run.
     */
    static MapViewActivity_Mobile openMap() throws Exception {
        MapGuidanceJobsTest jobs = new MapGuidanceJobsTest();
        jobs.setUp();
        try {
            return jobs.openMap(SearchState.SearchMode.SetDestination);
        } finally {
            jobs.tearDown();
        }
    }

    @Test
    public void routeButtonShowsDistanceUnitAndArrivalTime() throws Exception {
        // A real route between two fixed coordinates with the current default type, so the
        // distance text and ideal time checked below come from the routing engine rather than from
        // fixed numbers.
        RgBasic route = new RouteModel(context).computeRouteWithMode(
                MapGuidanceJobsTest.place("a", 1.2966, 103.8520), MapGuidanceJobsTest.place("b", 1.3521, 103.8198),
                RouteTypes.defaultRouteType, false, null, false);
        // The button is bound to route type 200000 with its view id, colour and icon; "Fastest" is
        // only the label it shows.
        MapViewActivity.ResultItemView button = new MapViewActivity.ResultItemView("Fastest",
                ViewIds.radius_200k_button, ColorRes.radius_200k_color, ResourceIdsA.radius_200k_icon, 200000, context);
        MapViewActivity_Mobile map = openMap();
        // Expected arrival is now plus the route's ideal time in seconds, truncated to int and
        // taken before binding; the check below compares only to the minute.
        Calendar arrival = Calendar.getInstance();
        arrival.add(Calendar.SECOND, (int) route.getM_idealTime());
        map.bindRouteInfo(button, route);

        ViewGroup view = (ViewGroup) button.getView();
        // Child 3 holds the distance, for example "12.4 km": digits, an optional decimal part, one
        // space and the unit.
        CharSequence title = ((TextView) view.getChildAt(3)).getText();
        assertTrue(title.toString().matches("\\d+(\\.\\d+)? km"));
        // only the unit is drawn smaller
        Spanned spanned = (Spanned) title;
        // Exactly one RelativeSizeSpan may exist, and it must cover just the "km" characters, so
        // the number keeps its full size.
        RelativeSizeSpan[] spans = spanned.getSpans(0, title.length(), RelativeSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals("km", title.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        // Child 4 holds the arrival clock time in 12-hour form with an AM/PM marker, for example
        // "03:07 PM".
        assertEquals(new SimpleDateFormat("hh:mm aa").format(arrival.getTime()),
                ((TextView) view.getChildAt(4)).getText().toString());
        // Child 2 stays hidden after this binding.
        assertEquals(android.view.View.GONE, view.getChildAt(2).getVisibility());
    }

    @Test
    public void onlyAComputedRouteTypeCanBeChosen() throws Exception {
        // The current default is saved so it can be restored at the end, because the field is
        // static and outlives this test.
        int before = RouteTypes.defaultRouteType;
        MapViewActivity_Mobile map = openMap();
        // A freshly opened map has no route state under 200000, so the mode is refused and
        // onRadiusSelected leaves the default untouched.
        assertFalse(map.canSelectMode(200000));
        map.onRadiusSelected(200000);
        assertEquals(before, RouteTypes.defaultRouteType);

        RouteState state = new RouteState();
        // The state that canSelectMode looks for is a RouteState holding a route of type 200000 to
        // SearchState's destination, registered in routeStates under the same key.
        state.guidance = new RouteModel(context).computeRouteWithMode(
                MapGuidanceJobsTest.place("a", 1.2966, 103.8520), SearchState.getInstance().destination,
                200000, false, null, false);
        map.routeStates.put(200000, state);
        assertTrue(map.canSelectMode(200000));
        map.onRadiusSelected(200000);
        assertEquals(200000, RouteTypes.defaultRouteType);
        // Choosing the mode also stores it as the string "200000" in default shared preferences
        // under key "100".
        assertEquals("200000", PreferenceManager.getDefaultSharedPreferences(context).getString("100", null));
        RouteTypes.defaultRouteType = before;
    }
}
