/*
 * Tests the grouped camera screen and its four pager tabs. Lists are built from a cameras.json
 * written into the installed SG map folder. Tapping a camera opens a details dialog whose pictures
 * come from a loopback server. Favourites are kept in the user database, and one test installs the
 * route cameras through a simulated host. Setup resets the camera engine shadow, installs and
 * loads the map, clears favourite cameras and makes GPS bindable. Each test writes its cameras
 * before building the screen, and views are laid out at a fixed 1080x1920.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvetia.camera.CamDetailsDialogFragment;
import com.norvetia.camera.ShadowCameraEngine;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.traffic.TestGps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.auth.Loopback;
import app.downloader.StoragePaths;
import app.navigation.UserDataDatabase;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    // A 1x1 BMP whose bytes are all below 0x80, so it goes through the server's text replies unchanged.
    static final String IMAGE = "BM:\0\0\0\0\0\0\0006\0\0\0(\0\0\0\1\0\0\0\1\0\0\0\1\0\30\0\0\0\0\0\4\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\177\0";

    /**
     * Set by each test when it builds the activity, and read by page and tapCamera.
     */
    private CamGroupedActivity_Mobile screen;

    @Before
    public void singaporeMapWithoutFavouriteCameras() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowCameraEngine.reset();
        TrafficScreensJobsTest.installSingaporeMap(context);
        // the app has started the engine on that map, as its start does
        qi.mnav.locale.LocaleManager.getInstance(context).loadCurrentMap();
        // The favourites database keeps its handles in statics: start from no favourite cameras.
        new UserDataDatabase(context).deleteEntriesByType(UserDataDatabase.UserType.FAVCAM);
        TestGps.bindable();
    }

    /** The installed map's camera file: cameras as "id|region|title|domain|path|lat|lon", routes as "name|ids". */
    private static void cameras(String[] cameras, String... routes) throws Exception {
        // Each camera string is split on "|" into id, region, title, domain, path and optional lat
        // and lon. A missing lat or lon becomes 0, so a five-field camera sits at 0,0.
        StringBuilder json = new StringBuilder("{\"cameras\":[");
        for (String camera : cameras) {
            String[] f = camera.split("\\|");
            json.append(String.format("{\"id\":%s,\"region\":\"%s\",\"title\":\"%s\",\"domain\":\"%s\",\"path\":\"%s\",\"lat\":%s,\"lon\":%s},",
                    f[0], f[1], f[2], f[3], f[4], f.length > 5 ? f[5] : "0", f.length > 6 ? f[6] : "0"));
        }
        // Drops the comma after the last camera object.
        json.setLength(json.length() - 1);
        json.append("],\"routes\":[");
        for (String route : routes) {
            // "PIE|7,2" becomes {"name":"PIE","cameras":"7,2"}, with the ids kept as a comma
            // string in route order.
            json.append("{\"name\":\"").append(route.split("\\|")[0]).append("\",\"cameras\":\"").append(route.split("\\|")[1]).append("\"},");
        }
        // Trims only when a route added a trailing comma, so an empty routes array keeps its "[".
        json.setLength(json.length() - (routes.length > 0 ? 1 : 0));
        Files.writeString(new File(StoragePaths.getRootFolder(), "SG/cameras.json").toPath(), json.append("]}"));
    }

    /**
     * Selects the tab without animation and lays the pager out, then takes the page fragment's
     * view. instantiateItem is called for that position, and a second layout sizes the page's
     * content.
     */
    private View page(int index) {
        ViewPager pager = screen.findViewById(R.id.camPager);
        pager.setCurrentItem(index, false);
        layout(pager);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
        layout(pager);
        return page;
    }

    /**
     * Exact 1080x1920 px specs give every view a real size. Idling then runs work posted during
     * layout.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a camera of the page's list and returns the detail dialog it opens. */
    private View tapCamera(View page, int position) {
        RecyclerView list = page.findViewById(R.id.cameraList);
        layout(list);
        // findViewHolderForAdapterPosition only finds rows that are laid out, which is why the
        // list is laid out first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The details dialog is found by the fragment tag "CamViewActivity".
        CamDetailsDialogFragment details = (CamDetailsDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CamViewActivity");
        assertTrue(details.isShowing());
        return details.getView();
    }

    /** The titles the page's camera list shows, in order. */
    private static List<String> titles(View page) {
        RecyclerView list = page.findViewById(R.id.cameraList);
        layout(list);
        List<String> titles = new ArrayList<>();
        // Reads every adapter position, which assumes all rows fit the 1920 px list after layout.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.cameraTitle));
        }
        return titles;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // labels measured as on a device
    public void cameraTabsByRegionNearbyRouteAndFavouritesWithNoFavouritesYet() throws Exception {
        screen = Robolectric.buildActivity(CamGroupedActivity_Mobile.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.camPager);
        // Tab 3 is favourites, and its empty view shows because setup deleted every favourite
        // camera.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(screen.getString(R.string.camFavouritesTab), pager.getAdapter().getPageTitle(3));
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.emptyView).getVisibility());
        // each tab's label shows whole on the 320 dp screen, on one line (not "FAVOURIT / ES")
        TabLayout tabs = screen.findViewById(R.id.camTabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Reads the label as the tab view's second child and requires it to wrap to no second
            // line.
            assertEquals(1, ((TextView) tabs.getTabAt(i).view.getChildAt(1)).getLineCount());
        }
    }

    @Test
    public void theNearbyTabListsTheCamerasNearThePositionNearestFirstAndTheRouteTabARoutesCameras() throws Exception {
        // The position is about 40 m from Orchard Road and about 2.4 km from Bukit Timah Road, so
        // they come in that order. Changi Airport, about 19 km away, is not in the nearby list.
        // The route tab lists route PIE's ids 7 then 2, so Changi comes first there.
        cameras(new String[]{"1|Central|Orchard Road|http://127.0.0.1:9|/cams/1.bmp|1.3045|103.8320",
                "2|Central|Bukit Timah Road|http://127.0.0.1:9|/cams/2.bmp|1.3190|103.8160",
                "7|East|Changi Airport|http://127.0.0.1:9|/cams/7.bmp|1.3600|103.9900"}, "PIE|7,2");
        navigation_system.setCurrentLocation(new LatLonBasic(1.3048, 103.8318), 2, 0);
        screen = Robolectric.buildActivity(CamGroupedActivity_Mobile.class).setup().get();

        // the list fills the page under its tabs: both cameras show whole, not one at a time
        RecyclerView nearby = page(1).findViewById(R.id.cameraList);
        assertEquals(2, nearby.getChildCount());
        // The second row ends inside the list, so both rows show whole.
        assertTrue(nearby.getChildAt(1).getBottom() <= nearby.getHeight());
        assertEquals(Arrays.asList("Orchard Road", "Bukit Timah Road"), titles(page(1)));
        assertEquals(Arrays.asList("Changi Airport", "Bukit Timah Road"), titles(page(2)));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = {sg.qi.norvetia.host.HostDownloadManager.class, sg.qi.norvetia.host.HostJobScheduler.class})
    public void theRouteTabListsTheCameraRoutesOfTheMapTheServerInstalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The host serves one SG map with two cameras and the route PIE. DownloadManager and
        // JobScheduler are replaced by the host shadows named in the test's config.
        sg.qi.norvetia.host.Host host = sg.qi.norvetia.host.Host.start(java.util.Collections.singletonList(
                new mapserver.MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")
                        .camera(2, "Central", "Bukit Timah Road", "http://127.0.0.1:9", "/cams/2.bmp", 1.319, 103.816)
                        .camera(7, "East", "Changi Airport", "http://127.0.0.1:9", "/cams/7.bmp", 1.36, 103.99)
                        .cameraRoute("PIE", "7,2")));
        // Together with the LocaleManager reset below, this starts the install from a state with
        // no engine running and no map scanned.
        com.norvetia.navigation.jni.ShadowNavigationSystem.reset(); // a new process: the engine not yet started
        qi.mnav.locale.LocaleManager.reset();
        try {
            host.installFirstMap(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), app.navigation.AppConfig.dashboardActivity, 60_000);
            screen = (CamGroupedActivity_Mobile) host.open(new android.content.Intent(context, app.navigation.AppConfig.camGroupedActivity));
            // The list's bottom equals the page's height, so the route list fills its page.
            assertEquals(page(2).getHeight(), page(2).findViewById(R.id.cameraList).getBottom()); // the route's list fills the page
            assertEquals(Arrays.asList("Changi Airport", "Bukit Timah Road"), titles(page(2)));
        } finally {
            // Stops the host even when an assertion fails.
            host.stop();
        }
    }

    @Test
    public void aCameraTappedInItsRegionOpensItsDetailsWithItsPictureFromTheServer() throws Exception {
        try (Loopback server = new Loopback()) {
            // reply returns the server, so both paths are registered in one chain.
            server.reply("/cams/1.bmp", 200, IMAGE).reply("/cams/2.bmp", 200, IMAGE);
            // The domain is the loopback server's url, so picture requests reach it. Without lat
            // and lon both cameras sit at 0,0.
            cameras(new String[]{"1|Central|Orchard Road|" + server.url() + "|/cams/1.bmp", "2|Central|Bukit Timah Road|" + server.url() + "|/cams/2.bmp"});
            screen = Robolectric.buildActivity(CamGroupedActivity_Mobile.class).setup().get();

            // The second row of the region tab: its dialog shows "2/2", one page per camera of the
            // region.
            View details = tapCamera(page(0), 1);
            assertEquals("Bukit Timah Road", text(details, R.id.titleText));
            assertEquals("Central", text(details, R.id.regionText));
            assertEquals("2/2", text(details, R.id.pageCounter));
            // Each page loads its camera's picture; a loaded picture hides the page's progress bar.
            ViewGroup pages = details.findViewById(R.id.viewPager);
            java.util.function.BooleanSupplier loaded = () -> server.saw("/cams/2.bmp") && pages.getChildCount() == 2
                    && ((ProgressBar) pages.getChildAt(0).findViewById(R.id.pageProgress)).getVisibility() == View.GONE
                    && ((ProgressBar) pages.getChildAt(1).findViewById(R.id.pageProgress)).getVisibility() == View.GONE;
            // time passes as on a device, so the loader's batched (delayed) results are delivered
            for (long end = System.currentTimeMillis() + 10000; !loaded.getAsBoolean() && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            assertTrue(loaded.getAsBoolean());
        }
    }

    @Test
    public void aCameraMadeFavouriteInItsDetailsIsListedInFavouritesAfterReopeningUntilRemoved() throws Exception {
        cameras(new String[]{"7|East|Changi Airport|http://127.0.0.1:9|/cams/7.bmp"});
        screen = Robolectric.buildActivity(CamGroupedActivity_Mobile.class).setup().get();
        View details = tapCamera(page(0), 0);
        // A close button with a drawable is one the user can see.
        assertTrue(((android.widget.ImageView) details.findViewById(R.id.closeButton)).getDrawable() != null); // it can be seen
        // The same button toggles the favourite, and the toast tells which way.
        details.findViewById(R.id.favouriteButton).performClick();
        assertEquals(screen.getString(R.string.addedToFavourites), ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.closeButton).performClick();
        ShadowLooper.idleMainLooper();

        // A new screen reads the favourite back from the database.
        screen = Robolectric.buildActivity(CamGroupedActivity_Mobile.class).setup().get();
        View favourites = page(3);
        RecyclerView list = favourites.findViewById(R.id.cameraList);
        // The one favourite saved before is read back, so the empty view hides.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, favourites.findViewById(R.id.emptyView).getVisibility());

        // Removed in the dialog opened from the favourites tab, it leaves the tab when the dialog closes.
        details = tapCamera(favourites, 0);
        assertEquals("Changi Airport", text(details, R.id.titleText));
        details.findViewById(R.id.favouriteButton).performClick();
        assertEquals(screen.getString(R.string.removedFromFavourites), ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.closeButton).performClick();
        ShadowLooper.idleMainLooper();
        // The same list adapter is now empty, and the empty view is back.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.emptyView).getVisibility());
    }
}
