/*
 * Robolectric tests of the fuel price, event calendar and live traffic screens. Before each test,
 * only a Singapore map is installed, the session is cleared and WebAPI's static calendarCache is
 * nulled by reflection. Replies come from a Loopback server or from the map server that Host
 * starts. Loads finish on their own schedule, so each test polls with Loopback.waitFor or
 * Host.runUntil before it asserts on views. Static settings a test changes (ApiConfig.apiBaseUrl,
 * the Host's servers and security manager) are put back in finally blocks.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.norvetia.traffic.TestGps;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lsparanoid.DeobfuscatorHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Collections;

import app.auth.AuthManager;
import app.auth.Loopback;
import app.downloader.StoragePaths;
import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.ApiConfig;
import app.navigation.StringRes;
import app.navigation.WebAPI;
import mapserver.MapServer;
import qi.mnav.locale.LocaleManager;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class TrafficScreensJobsTest {

    static void installSingaporeMap(Context context) throws Exception {
        // Called with the context before getRootFolder is read, so that the root path is set up
        // first.
        StoragePaths.getInstance(context);
        // The root folder outlives a test class: maps that earlier classes installed are taken away.
        File[] maps = new File(StoragePaths.getRootFolder()).listFiles();
        // listFiles returns null when the root is missing or is not a directory; the loop then
        // runs over an empty array.
        for (File other : maps == null ? new File[0] : maps) {
            // Only each folder's map.info goes; the folders stay. A folder without one makes
            // delete return false, which is ignored.
            new File(other, "map.info").delete();
        }
        File map = new File(StoragePaths.getRootFolder(), "SG");
        // mkdirs returns false for a folder that already exists, so isDirectory is checked first;
        // the assertion fails only when the folder cannot be made.
        assertTrue(map.isDirectory() || map.mkdirs());
        // Overwrites any earlier map.info in SG, so a rerun writes the same three keys.
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=3\ncountry_code=SG\n");
        }
        // Runs only after the new map.info is in place.
        LocaleManager.reset();
    }

    static <T extends android.app.Activity> T withActionBar(ActivityController<T> controller) {
        // The theme must be set before setup(), because setup runs onCreate, which builds the
        // window from the current theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is
        // already laid out.
        return controller.setup().get();
    }

    // Earlier test classes may leave other maps, a signed-in account or a cached events feed behind.
    @Before
    public void singaporeMapAndNoAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installSingaporeMap(context);
        AuthManager.getInstance(context).clearSession();
        // The events feed is cached even when its load failed; an earlier load must not stand in.
        Field calendarCache = WebAPI.class.getDeclaredField("calendarCache");
        calendarCache.setAccessible(true);
        // The field is static, so set takes null as its target object.
        calendarCache.set(null, null);
    }

    @Test
    public void fuelPricesAreShownByTypeAndByCompanyInTwoTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            TestGps.bindable();
            // The licence base ends in /fuel, and the reply path below starts with the same
            // prefix.
            Loopback.license(context, server.url() + "/fuel", "FUELPRICES");
            // The feed is wrapped in an object under "data"; the two groups awaited below come
            // from FuelPriceParsingTest.FEED.
            server.reply("/fuel/api/1.0/feeds/fuel.json", 200, "{\"data\":" + FuelPriceParsingTest.FEED + "}");
            FuelFragmentActivity screen = Robolectric.buildActivity(FuelFragmentActivity.class).setup().get();
            ViewPager pager = screen.findViewById(R.id.viewPager);
            // Two pages: prices by fuel type and by company.
            assertEquals(2, pager.getAdapter().getCount());
            ExpandableListView prices = screen.findViewById(R.id.fuel_list);
            // The adapter is set only after the load, so it is null-checked before its group count
            // is read.
            assertTrue(Loopback.waitFor(() -> prices.getExpandableListAdapter() != null
                    && prices.getExpandableListAdapter().getGroupCount() == 2));
        }
    }

    @Test
    public void theEventCalendarNeedsASignedInAccount() throws Exception {
        // No account is signed in (cleared in @Before), so the screen settles on the load_failed
        // text instead of a list.
        TestGps.bindable();
        CalendarActivity_Mobile screen = withActionBar(Robolectric.buildActivity(CalendarActivity_Mobile.class));
        TextView empty = screen.findViewById(R.id.empty_text);
        assertTrue(Loopback.waitFor(() -> screen.getString(R.string.load_failed).equals(empty.getText().toString())));
    }

    // The account reply's keys are hidden strings (see AccountJobsTest).
    private static String key(long id) {
        // Looks the string up by id in StringPool.chunks.
        return DeobfuscatorHelper.getString(id, StringPool.chunks);
    }

    @Test
    public void aSignedInUserSeesTheLocalEventsOfTheirCalendarsAndOpensOneInSearch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs an account in through its config reply: two flags set to true and two values set
        // to "t1".
        AuthManager.getInstance(context).applyConfig(new JSONObject().put(key(-3073868426889L), true)
                .put(key(-3108228165257L), true).put(key(-3426055745161L), "t1").put(key(-3481890320009L), "t1").toString());
        // apiBaseUrl is static and outlives this test, so it is saved here and restored in
        // finally.
        String apiBaseUrl = ApiConfig.apiBaseUrl;
        try (Loopback server = new Loopback()) {
            TestGps.bindable();
            Loopback.license(context, server.url(), "LOCALEVENTS");
            ApiConfig.apiBaseUrl = server.url();
            // One calendar, written as "festivals^Festivals"; the part before the caret is what
            // the events request must carry as c=festivals.
            server.reply("/api/1.0/cpnd/my/calendars.json", 200, "{\"errors\":null,\"data\":[\"festivals^Festivals\"]}");
            server.reply("/api/1.0/cpnd/cpnd_gcal_events.json", 200, "{\"data\":[{\"title\":\"Night Festival\",\"where\":\"Bras Basah\","
                    + "\"content\":\"Light shows\",\"starttime\":\"2026-12-20 12:00:00\",\"endtime\":\"2026-12-20 15:00:00\",\"suggested_places\":[]}]}");
            CalendarActivity_Mobile screen = withActionBar(Robolectric.buildActivity(CalendarActivity_Mobile.class));
            ListView events = screen.findViewById(R.id.results_list);
            // The single event in the reply gives a count of exactly 1.
            assertTrue(Loopback.waitFor(() -> events.getAdapter() != null && events.getAdapter().getCount() == 1));
            assertTrue(server.saw("c=festivals&"));
            // A null convertView makes the adapter inflate a fresh row to read.
            View event = events.getAdapter().getView(0, null, events);
            assertEquals("Night Festival", ((TextView) event.findViewById(R.id.event_title)).getText().toString());
            assertEquals("Light shows", ((TextView) event.findViewById(R.id.event_body)).getText().toString());

            // An event opens the place search for its location.
            events.performItemClick(event, 0, 0);
            // getNextStartedActivity removes the intent it returns, so a second call would not see
            // it.
            Intent search = shadowOf(screen).getNextStartedActivity();
            assertEquals(SearchMainActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("Bras Basah", search.getStringExtra("SEARCH_TEXT"));
            // A place picked there closes the list too, with the search's result code.
            shadowOf(screen).receiveResult(search, android.app.Activity.RESULT_OK, null);
            assertTrue(screen.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        } finally {
            ApiConfig.apiBaseUrl = apiBaseUrl;
            // The session set above would otherwise carry into later tests.
            AuthManager.getInstance(context).clearSession();
        }
    }

    /**
     * Walks the tree depth first. Each TextView reached needs a resource id, since its entry name
     * is looked up for the failure message even when the check passes.
     */
    private static void assertNoEmptyText(View view) {
        if (view instanceof TextView) {
            assertTrue(view.getResources().getResourceEntryName(view.getId()), ((TextView) view).length() > 0);
        }
        // The instanceof test sits in the loop condition, so a plain view never enters the loop.
        // GONE children are skipped; INVISIBLE ones are still checked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() != View.GONE) {
                assertNoEmptyText(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    @Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
    public void liveTrafficOfTheServedFileIsShownOnHomeAndInTheIncidentList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The offered map carries two incidents, 101 on PIE and 122 on CTE, each with a road text
        // and a position.
        Host host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")
                .incident(101, "PIE", "exit 21 to Adam Road", 1.335, 103.81).incident(122, "CTE", "Braddell Road", 1.34, 103.85)));
        // a new process: the engine not yet started (its statics outlive earlier tests)
        com.norvetia.navigation.jni.ShadowNavigationSystem.reset();
        try {
            // the map as the server installs it (with traffic locations), and a traffic licence naming its feed
            File map = new File(StoragePaths.getRootFolder(), "SG");
            // Host.start deleted the whole root folder, so SG does not exist yet and mkdirs must
            // return true.
            assertTrue(map.mkdirs());
            try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
                w.write("name=Singapore\nversion=1\ncountry_code=SG\ntmc=true\n");
            }
            Loopback.license(context, host.serverUrl() + "traffic/SG.json", "TRAFFIC");
            // Starts as the launcher does. open() sets the activity up and makes it the top
            // screen; runUntil then opens whatever it starts.
            host.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            // Waits up to 30 s, granting each permission request, until the home screen's flipper
            // has an adapter.
            DashboardActivity home = (DashboardActivity) host.runUntil(a -> a instanceof DashboardActivity
                    && ((DashboardActivity) a).flipper.getAdapter() != null, 30_000, true);
            assertEquals(2, home.flipper.getAdapter().getViewType());
            // the home traffic card shows them
            host.runUntil(a -> Host.texts(a).toString().contains("Road"), 10_000, false);
            assertTrue(Host.texts(home).toString(), Host.texts(home).toString().matches(".*(Adam|Braddell) Road.*"));
            // each row shows its icon and only the texts the card fills: an empty text would still take a line
            assertNotNull(home.flipper.getChildAt(0).findViewById(R.id.incident_icon).getBackground());
            // Host.texts skips blank texts, so an empty TextView is caught only by this walk.
            assertNoEmptyText(home.flipper);

            // the drawer's incidents entry opens the incident list
            androidx.recyclerview.widget.RecyclerView drawer = home.findViewById(R.id.drawer_list);
            // A RecyclerView has no child rows until it is measured and laid out; without this,
            // getChildCount is 0 and no row is tapped.
            drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            drawer.layout(0, 0, 600, 4000);
            for (int i = 0; i < drawer.getChildCount(); i++) {
                View row = drawer.getChildAt(i);
                // Rows are matched by the item id in their view holder tag, not by position.
                if (((FuelRecyclerAdapter.ItemViewHolder) row.getTag()).itemId == home.itemIncidents) {
                    long t = android.os.SystemClock.uptimeMillis();
                    // A down and an up at the same point, 5 px inside the row and 50 ms apart,
                    // make a tap.
                    drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, row.getTop() + 5, 0));
                    drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, row.getTop() + 5, 0));
                }
            }
            // The incident list is awaited until it shows more than three texts, so its rows have
            // loaded.
            android.app.Activity list = host.runUntil(a -> a instanceof IncidentActivity_Mob && Host.texts(a).size() > 3, 10_000, true);
            assertEquals(IncidentActivity_Mob.class, list.getClass());
            // Each row reads the incident's event string, then " at " and the road, then " from "
            // and the place text given in the map above.
            assertTrue(Host.texts(list).contains(context.getString(StringRes.trafficEvent101) + " at PIE from exit 21 to Adam Road"));
            assertTrue(Host.texts(list).contains(context.getString(StringRes.trafficEvent122) + " at CTE from Braddell Road"));
            assertTrue(list.findViewById(R.id.eventIcon).getWidth() < list.findViewById(R.id.eventText).getWidth()); // a row's icon at its size
            assertEquals(list.findViewById(android.R.id.content).getHeight(), list.findViewById(R.id.fragmentContainer).getBottom()); // the list fills the page: no blank band above it, no row below the screen
        } finally {
            // Restores the earlier security manager and TLS socket factory and stops every server
            // that Host.start began.
            host.stop();
        }
    }
}
