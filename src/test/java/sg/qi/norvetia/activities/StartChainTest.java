/*
 * Drives the app's start-up from the launcher intent through Host, with the real App, under
 * Robolectric. Before each test, Host serves a map list holding Singapore, and tearDown stops it
 * afterwards. The map order test replaces it with a server that lists Malaysia before Singapore.
 * installedMap writes the folder and map.info of a finished install, so the tests that call it
 * reach the home or map screen without a download. link resolves a BROWSABLE view intent through
 * the package manager the way a tapped link is routed. touch sends single events through the
 * window at a point of the map view.
 */
package sg.qi.norvetia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.resources.BaseResourcesChecker;
import com.norvetia.system.SystemManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import app.downloader.StoragePaths;
import app.navigation.AppConfig;
import app.navigation.GpsServices;
import mapserver.MapServer;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchState;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;
import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.models.MapModel;

/** The start jobs, from the launcher, with the real App and the map server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
public class StartChainTest {

    private Application app;
    private Host host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each test starts with a new Host serving one map.
        host = Host.start(Arrays.asList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
    }

    @After
    public void tearDown() {
        // Stops whichever Host is current, including the replacement the map order test starts.
        host.stop();
    }

    private Intent launcher() {
        // The manifest's launcher intent, the same one the home screen sends.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** A map left by an earlier install: its folder with the map.info the engine reads. */
    private static void installedMap(String folder) throws Exception {
        // The folder sits under StoragePaths.getRootFolder(), which is where the cold-start test
        // finds SG/map.info after a real download.
        File map = new File(StoragePaths.getRootFolder(), folder);
        // Passes if the folder already exists or is created now, and fails only if neither holds.
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=1\ncountry_code=SG\nschema_version=9.0\n");
        }
    }

    @Test
    public void coldStartWithoutMapListsServerMapsThenInstallsThePickedOne() {
        Activity launcher = host.open(launcher());
        // Waits up to 10 s for the first screen to ask for a permission before the asserts below
        // read that request.
        host.runUntil(a -> shadowOf(a).getLastRequestedPermission() != null, 10_000, false);

        assertFalse(new BaseResourcesChecker().isAnyFolderMissing(StoragePaths.getRootFolder()));
        // The first permission in the request is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);

        // The list has rows only once the map list arrives from the server, hence the wait of up
        // to 30 s.
        Activity list = host.runUntil(a -> Host.mapRows(a) > 0, 30_000, true);
        assertTrue(list instanceof MapListActivity);
        // One row for the one map the server offers.
        assertEquals(1, Host.mapRows(list));

        // Picks the only map and waits up to 60 s for the download to finish and the home screen
        // to open.
        Activity home = host.pickFirstMap(list, MergeDashboardActivity.class, 60_000);

        assertTrue(home instanceof MergeDashboardActivity);
        assertTrue(new File(StoragePaths.getRootFolder(), "SG/map.info").isFile());
        assertEquals(SystemManager.StartupResult.Ok, SystemManager.getStatus());
    }

    /** A map an earlier start left unfinished, whose package the server no longer has: the download fails and the user picks again. */
    @Test
    public void aLeftMapWhoseDownloadFailsGoesBackToTheMapList() {
        // A map record whose URL points at a 0.tar package under the server's maps/files path,
        // saved as if left by an earlier start.
        MapModel map = new com.google.gson.Gson().fromJson(
                "{\"description\":\"Singapore\",\"country\":\"Singapore\",\"copypath\":\"SG\",\"crc\":\"0\",\"url\":\"" + host.serverUrl() + "maps/files/0.tar\",\"version\":\"1\"}", MapModel.class);
        MapDatabase.getInstance(app).saveMap(map, 10, 0);
        host.open(launcher());
        Activity list = host.runUntil(a -> a instanceof MapListActivity, 30_000, true);

        assertTrue(list instanceof MapListActivity);
        // The exact toast text is compared, so a change to that message breaks this test.
        assertEquals("Download Failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapListPutsTheMapOfTheDevicesCountryFirst() throws Exception {
        // The first Host serves only Singapore, so it is stopped and replaced by one that lists
        // Malaysia first.
        host.stop(); // the server offers Malaysia and Singapore; the device is in Singapore
        host = Host.start(Arrays.asList(new MapServer.Map("Malaysia", "Malaysia", "MY", "MY", "1"),
                new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
        host.open(launcher());
        // Waits for more than one row, so both maps are listed before their order is read.
        Activity list = host.runUntil(a -> Host.mapRows(a) > 1, 30_000, true);

        java.util.List<String> texts = Host.texts(list);
        // Each row yields two texts, so the names sit at indices 0 and 2. Singapore comes first
        // even though the server lists it second.
        assertEquals(Arrays.asList("Singapore", "Malaysia"), Arrays.asList(texts.get(0), texts.get(2)));
    }

    @Test
    public void startWithMapBindsGpsServiceAndOpensHomeWhoseDrawerEntriesOpenScreens() throws Exception {
        // With a map already on disk, the launcher should go straight to the home screen.
        installedMap("SG");
        host.open(launcher());
        Activity home = host.runUntil(MergeDashboardActivity.class::isInstance, 30_000, true);

        assertTrue(home instanceof MergeDashboardActivity);
        boolean gpsStarted = false;
        // getNextStartedService removes each intent it returns, so the loop looks at every service
        // started and stops at null.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            // The |= keeps gpsStarted true once any started service is GpsServices.
            gpsStarted |= GpsServices.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(gpsStarted);
        assertEquals(SystemManager.StartupResult.Ok, SystemManager.getStatus());

        androidx.recyclerview.widget.RecyclerView drawer = home.findViewById(R.id.drawer_list);
        int entries = drawer.getAdapter().getItemCount();
        assertTrue(entries > 1);
        // Entry 0 is never tapped; every entry from 1 onwards must start an activity.
        for (int position = 1; position < entries; position++) {
            drawer.scrollToPosition(position);
            // later than the double-tap timeout, so each tap is a tap of its own
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // findViewHolderForAdapterPosition returns null for rows that are not laid out. The
            // scroll and idle above lay out this row first.
            android.view.View row = drawer.findViewHolderForAdapterPosition(position).itemView;
            long t = android.os.SystemClock.uptimeMillis();
            // getX and getY are relative to the drawer, so this is the row's centre in the
            // drawer's own coordinates.
            float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
            drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // The up event comes 50 ms after the down event, which makes a short tap.
            drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity started by its own tap.
            assertNotNull("drawer entry " + position + " opens a screen", shadowOf(app).getNextStartedActivity());
        }
    }

    /** A link the user taps: the system finds the app for it and opens that screen. */
    private Intent link(String uri) {
        // A tapped link carries CATEGORY_BROWSABLE, so only activities whose filters accept
        // browsable links can match.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ActivityInfo found = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        // Makes the intent explicit for the resolved activity, so host.open starts that exact
        // screen.
        return link.setClassName(found.packageName, found.name);
    }

    @Test
    public void geoAndWebMapLinksOpenTheMapWithTheirDestination() throws Exception {
        installedMap("SG");
        host.open(link("geo:1.2868,103.8545"));
        Activity map = host.runUntil(MapViewActivity_Mobile.class::isInstance, 30_000, true);

        assertTrue(map instanceof MapViewActivity_Mobile);
        // The extra's default of 0 is different from the expected 7, so an intent without the
        // extra fails here.
        assertEquals(7, map.getIntent().getIntExtra("DATASTORE_TYPE", 0));
        // The tolerance of 1e-4 degrees allows for float rounding in the stored destination.
        assertEquals(1.2868, SearchState.getInstance().destination.getLat(), 1e-4);
        assertEquals(103.8545, SearchState.getInstance().destination.getLon(), 1e-4);

        // Finishing the first map screen lets the wait below tell a new instance apart from the
        // old one.
        map.finish();
        // The ll parameter carries 1.3521,103.8198, which the asserts below expect as the
        // destination.
        host.open(link("https://maps.google.com/?ll=1.3521,103.8198&name=Botanic%20Gardens"));
        Activity second = host.runUntil(a -> a != map && a instanceof MapViewActivity_Mobile, 30_000, true);
        assertTrue(second != map && second instanceof MapViewActivity_Mobile);
        assertEquals(1.3521, SearchState.getInstance().destination.getLat(), 1e-4);
        assertEquals(103.8198, SearchState.getInstance().destination.getLon(), 1e-4);
    }

    /** The user's finger on the map: one event at (x, y) of the map view, sent through the window. */
    private static void touch(Activity map, int action, long down, float x, float y) {
        android.view.View glView = map.findViewById(R.id.glView);
        int[] at = new int[2];
        // Converts the view-relative point to window coordinates, because the event is sent to the
        // decor view.
        glView.getLocationInWindow(at);
        // Both the down and the up event take down + 60 as their event time and share the same
        // down time.
        map.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 60, action, at[0] + x, at[1] + y, 0));
    }

    @Test
    public void aTapOnTheMapOfALinkProbesThatPoint() throws Exception {
        installedMap("SG");
        host.open(link("geo:1.3521,103.8198"));
        Activity map = host.runUntil(MapViewActivity_Mobile.class::isInstance, 30_000, true);
        // One timestamp for both events, so the up event ends the gesture that the down event
        // began.
        long t = android.os.SystemClock.uptimeMillis();

        // The point 160, 300 lies inside the map view, measured from its top-left corner.
        touch(map, android.view.MotionEvent.ACTION_DOWN, t, 160, 300);
        touch(map, android.view.MotionEvent.ACTION_UP, t, 160, 300);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // no second tap follows

        // the map's next frame probes the engine there: the panel shows the tapped point, south of the link's
        String shown = Host.texts(map).stream().filter(s -> s.endsWith(" N, 103.819800 E")).findFirst().orElse("none");
        // The latitude is the first word of that text. Below 1.352 means south of the link's
        // 1.3521. With none, parsing throws and the test errors.
        assertTrue(shown, Double.parseDouble(shown.split(" ")[0]) < 1.352);
    }

    @Test
    public void signInScreenOpensFromDownloadProgress() {
        MapModel map = new com.google.gson.Gson().fromJson(
                "{\"description\":\"Singapore\",\"country\":\"Singapore\",\"copypath\":\"SG\",\"crc\":\"0\",\"url\":\"" + host.serverUrl() + "maps/files/0.tar\",\"version\":\"1\"}", MapModel.class);
        // Opens download progress directly with the map as its data extra, without starting a
        // download from the list.
        Activity progress = host.open(new Intent(app, DownloadProgressActivity.class).putExtra("data", map));

        progress.findViewById(R.id.bt_sign_in).performClick();
        // The click only records the started intent, so the test opens the sign-in screen itself
        // below.
        Intent next = shadowOf(app).getNextStartedActivity();

        assertEquals(AppConfig.loginActivity.getName(), next.getComponent().getClassName());
        Activity signIn = host.open(next);
        TabLayout tabs = signIn.findViewById(R.id.tab_layout);
        // The sign-in screen is expected to show exactly two tabs.
        assertEquals(2, tabs.getTabCount());
    }
}
