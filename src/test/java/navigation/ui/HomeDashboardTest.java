/*
 * Robolectric tests drive the dashboard home screen in two ways. open builds the activity directly
 * after refusing licences and handing it the GPS service binder. startHome writes a map.info under
 * the storage root and lets a Host follow the app's launcher intent until a dashboard activity is
 * on top. Taps are real down/up touch events at a view's centre, or performClick, and each test
 * then reads the next intent recorded by the application shadow to see which screen or action the
 * tap opened. The Host-based tests stop the host in finally, so it does not outlive a failing
 * test.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.service_discovery.LicensingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.downloader.StoragePaths;
import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.AppConfig;
import app.navigation.FavoritesManager;
import app.navigation.GpsServices;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;
import app.social.LocationShareDb;
import app.social.ShareInfo;
import app.social.SuggestionManager;
import com.norvetia.gamification.GameActivity;
import com.norvetia.gamification.GamificationPopupFragment;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;

/**
 * Job 1: the old home. Drawer entries from flags and licences, Home/Office buttons, search
 * buttons, a suggestion card, the exit dialog and the widget's launch actions.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * The application shadow records every startActivity call from any activity, so tests read
     * started intents from here rather than from a single activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() drives create, start, resume and visible, so the returned home has its views laid
     * out; a null action gives a start with no widget action.
     */
    private DashboardActivity open(String action) {
        // a fresh install: no licence stored (the licence stand-in refuses)
        LicensingManager.getInstance().refreshLicenses(app, false);
        // the system hands the home the binder of the GPS service it binds
        GpsServices gps = Robolectric.setupService(GpsServices.class);
        // Keyed by the GpsServices component, so only a bind to that service receives this binder;
        // without it the home's service connection would get nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpsServices.class),
                gps.onBind(new Intent(app, GpsServices.class)));
        Intent intent = new Intent(app, DashboardActivity.class).setAction(action);
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Runs work the home posted to the main looper while starting, so callers see its finished
        // state.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls see two different starts;
     * if nothing was started this throws on getComponent.
     */
    private static String startedClass(DashboardActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /** The start with a map left by an earlier install, up to the home screen. */
    private static Activity startHome(Host host) throws Exception {
        // A map folder named SG holding a map.info in key=value lines, so the start finds a map
        // already installed.
        File map = new File(StoragePaths.getRootFolder(), "SG");
        map.mkdirs();
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=1\ncountry_code=SG\nschema_version=9.0\n");
        }
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the launcher intent of the app's own package, so the run follows whatever
        // launcher activity the manifest declares, not the dashboard directly.
        host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity home = host.runUntil(AppConfig.dashboardActivity::isInstance, 30_000, true);
        ShadowLooper.idleMainLooper();
        // Drains every intent started on the way to the home, so a test's later
        // getNextStartedActivity returns only what its own tap started.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return home;
    }

    /** The user taps the middle of the shown text; returns the screen this opens. */
    private Intent tap(View root, String text) {
        // find searches only shown views, so a label that is hidden or under a hidden parent fails
        // this assert.
        View label = find(root, text);
        assertNotNull(text + " shown", label);
        // the user scrolls it into view
        label.requestRectangleOnScreen(new android.graphics.Rect(0, 0, label.getWidth(), label.getHeight()), true);
        // Lets the scroll's layout pass run before the label's position is read.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // Centre of the label in window coordinates; for example, a label at (40, 300) sized
        // 200×60 gives x = 140, y = 330, and the events go to the root view, which uses the same
        // coordinates.
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down, then up 50 ms later at the same point: a short tap, well under the long-press
        // timeout, so the view's click handling runs rather than a long click.
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Null when the tap started nothing; callers then fail on getComponent or getAction.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Depth-first, first match in child order, with exact text equality; a view that is not shown
     * prunes its whole subtree.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
    public void homeFromTheStartShowsItsButtonsTrafficAndSuggestionAndTheirTapsOpenScreens() throws Exception {
        Host host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
        try {
            Activity home = startHome(host);
            View screen = home.getWindow().getDecorView();
            List<String> texts = Host.texts(home);
            // the device is online: no offline banner
            assertFalse(texts.contains(home.getString(R.string.offline_title).toUpperCase()));
            assertFalse(texts.contains(home.getString(R.string.no_internet_connection)));
            // a suggestion card is shown
            assertTrue(texts.toString(), texts.contains(home.getString(R.string.suggestion_settings_text)));

            // Each tap consumes exactly one started intent, so the four checks below each see the
            // screen opened by their own tap, in order.
            Intent saveHome = tap(screen, home.getString(R.string.home));
            assertEquals(SearchMainActivity.class.getName(), saveHome.getComponent().getClassName());
            assertEquals("qi.mnav.search.action_get_location_from_search", tap(screen, home.getString(R.string.office)).getAction());
            assertEquals("qi.mnav.search.action_search", tap(screen, home.getString(R.string.home_button_search)).getAction());
            assertEquals("qi.mnav.search.action_show_poi_favourites", tap(screen, home.getString(R.string.favourites_title)).getAction());
            // the gamification popup is shown too, below the cards: the card's button takes the tap
            assertTrue(Host.texts(home).contains(((TextView) home.findViewById(R.id.popup_ignore)).getText().toString()));
            assertEquals(SystemSettingsActivityPreference.class.getName(),
                    tap(screen, home.getString(R.string.suggestion_settings_accept)).getComponent().getClassName());
            // Play services are there: the push registration id made at the start reaches the app's server
            host.runUntil(a -> new com.norvetia.pushnotification.GcmRegistrar(app).isSentToServer(), 10_000, false);
            assertTrue(new com.norvetia.pushnotification.GcmRegistrar(app).isSentToServer());
        } finally {
            host.stop();
        }
    }

    @Test
    @Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
    public void gamificationPopupShowsAndTheDrawerEntryOpensTheGame() throws Exception {
        Host host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
        try {
            Activity home = startHome(host);
            // The popup fragment is looked up by its container id in the support fragment manager
            // of the home activity.
            assertTrue(((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentById(R.id.gamification_popup) instanceof GamificationPopupFragment);

            RecyclerView drawer = home.findViewById(R.id.drawer_list);
            View row = null;
            // Only rows the RecyclerView has already laid out are children, so the entry must be
            // among them; if several match, the last one wins.
            for (int i = 0; i < drawer.getChildCount(); i++) {
                TextView title = drawer.getChildAt(i).findViewById(R.id.menu_item_title);
                if (title != null && title.getText().toString().equals(home.getString(R.string.gamification_lollipop_title))) {
                    row = drawer.getChildAt(i);
                }
            }
            assertNotNull(row);
            long t = android.os.SystemClock.uptimeMillis();
            // getX and getY are relative to the drawer, the same space its dispatchTouchEvent
            // uses, so this is the row's centre.
            float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
            drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
            Intent game = shadowOf(app).getNextStartedActivity();

            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        } finally {
            host.stop();
        }
    }

    @Test
    public void homeButtonWithoutSavedHomeAsksToSaveIt() {
        DashboardActivity home = open(null);

        // Nothing is saved as home in this fresh state, so the click must start search for a
        // result rather than open guidance; the request code is checked too.
        home.findViewById(R.id.favourites_button).performClick();

        ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SearchMainActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4, next.requestCode);
    }

    @Test
    public void widgetOfficeActionStartsGuidanceToTheSavedOffice() {
        MapPlace office = new MapPlace();
        office.setName("Office");
        office.setCoordLatLon(1.28, 103.85);
        // Saved as the OFFICE user type before the home is built, so the widget action handled at
        // start finds it.
        FavoritesManager.getInstance(app).saveFavorite(office, UserDataDatabase.UserType.OFFICE);

        // The action alone makes the home start guidance while starting; no tap is involved.
        DashboardActivity home = open("officeActionTag");

        assertEquals(GraphicsActivity_Mobile.class.getName(), startedClass(home));
    }

    @Test
    public void browseButtonOpensSearch() {
        DashboardActivity home = open(null);

        home.findViewById(R.id.browse_button).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qi.mnav.search.action_search", next.getAction());
    }

    @Test
    public void drawerHoldsNoUnlicensedEntryAndAboutOpensTheAboutScreen() {
        DashboardActivity home = open(null);
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        // An exact 600×4000 measure and layout makes the RecyclerView create rows; without a
        // layout pass it would have no children to read.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 600, 4000);

        List<Integer> ids = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        View about = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            // Each row's tag is its ItemViewHolder, whose itemId is compared with the home's item
            // ids below.
            int id = ((FuelRecyclerAdapter.ItemViewHolder) row.getTag()).itemId;
            ids.add(id);
            TextView section = row.findViewById(R.id.menu_separator_title);
            if (section != null) {
                sections.add(section.getText().toString());
            }
            // Keeps the about row for the touch below; it stays null if the entry is absent, and
            // the assertNotNull catches that.
            if (id == home.itemAbout) {
                about = row;
            }
        }
        // the licence stand-in refuses: no parking, fuel or weather; settings and about always
        assertFalse(ids.contains(home.itemParking));
        assertFalse(ids.contains(home.itemFuel));
        assertFalse(ids.contains(home.itemWeather));
        assertTrue(ids.contains(home.itemSettings));
        assertNotNull(about);
        // the section rows show their titles
        assertTrue(sections.toString(), sections.contains(home.getString(R.string.menu_header_main)));
        assertTrue(sections.toString(), sections.contains(home.getString(R.string.menu_header_settings)));

        long t = android.os.SystemClock.uptimeMillis();
        // A point 5 px inside the row's top-left corner, in the drawer's coordinates.
        float x = about.getLeft() + 5, y = about.getTop() + 5;
        drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(AboutScreenActivity.class.getName(), startedClass(home));
    }

    @Test
    public void settingsSuggestionCardOpensSettings() {
        DashboardActivity home = open(null);
        SuggestionToYouLayout suggestions = home.findViewById(R.id.suggestions_layout);

        // Calls the layout's decision callback directly, accepted, for the system-settings type;
        // idling then lets the resulting view changes run before okay_button is clicked.
        suggestions.onSuggestionDecided(true, SuggestionManager.SuggestionType.SysSettings);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.okay_button).performClick();

        assertEquals(SystemSettingsActivityPreference.class.getName(), startedClass(home));
    }

    @Test
    public void backAsksBeforeLeaving() {
        DashboardActivity home = open(null);

        // Called directly; the asserts below expect a confirmation dialog and a home that is not
        // finishing.
        home.onBackPressed();

        // getLatestDialog returns the most recently created dialog, whose message view holds the
        // confirmation text.
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exit_confirm),
                ((android.widget.TextView) exit.findViewById(android.R.id.message)).getText().toString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void anActiveShareToADestinationNoLongerStoredAsksNothing() {
        // a share to a destination still runs; the stored destinations were cleared (a "no" earlier)
        LocationShareDb.getInstance(app).insertShare(new ShareInfo("Orchard", 60,
                true, false, false, "t1", 1, "https://s.example/t1", 1.30, 103.83, System.currentTimeMillis()));
        MapApp.enabled = true; // the first home of a new process

        DashboardActivity home = open(null);
        // Advances the main looper by 2 seconds, so work posted with delays inside that window
        // runs before the checks.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertFalse(home.isFinishing());
        // No dialog was created at all, not merely none left showing.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
