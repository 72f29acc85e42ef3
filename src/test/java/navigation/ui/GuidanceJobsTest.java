/*
 * Runs the whole app under Robolectric through a Host, one guidance job per test. The @Before
 * starts the host with one map and resets the engine's statics. It enables GPS, licenses traffic
 * and cameras, then installs the map from the launcher. A geo link then opens the map screen, and
 * the test waits for it. Each test taps buttons and polls with host.runUntil, which keeps the host
 * running until a predicate over the front activity holds or a time limit passes. guidance() and
 * collapsedNotification() wrap the shared steps, and the @After stops the host so the next test
 * starts afresh.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.camera.ShadowCameraEngine;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.ShadowNavigationSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.auth.Loopback;
import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.AppConfig;
import app.navigation.RgBroadcastReceiver;
import app.navigation.ViewIds;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;

/**
 * One test a job of route guidance, from the start: the map installed as a user installs it (with
 * a traffic camera and an incident halfway along the route below, and one of each elsewhere;
 * traffic and cameras licensed), then a geo link opens the map screen at the Merlion, 754 m from
 * the device at City Hall, whose Routes, Simulate and Navigate buttons lead on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
public class GuidanceJobsTest {
    Context context;
    Host host;
    // The map screen opened by the geo link. It is set in the @Before and used by every test and
    // by guidance().
    MapViewActivity_Mobile map;

    @Before
    public void mapScreenAtTheDestination() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Camera 7 and incident 101 lie between City Hall and the Merlion; camera 8 and incident
        // 122 lie off that way. The tests count on this split: the camera badge reads 1, and the
        // detour panel must not mention Adam Road.
        host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")
                .camera(7, "Central", "Stamford Road", "http://127.0.0.1:9", "/7.jpg", 1.29, 103.8532)
                .camera(8, "Central", "Orchard Road", "http://127.0.0.1:9", "/8.jpg", 1.304, 103.8318)
                .incident(101, "Stamford Road", "Esplanade", 1.2915, 103.8526)
                .incident(122, "PIE", "Adam Road", 1.335, 103.81)));
        // a new process: the engine not yet started (its statics outlive earlier tests)
        ShadowCameraEngine.reset();
        ShadowNavigationSystem.reset();
        // GPS is switched on before the map opens; with the provider off, the map screen raises a
        // location-settings dialog over the screen these tests tap.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The licence points at the host's SG traffic feed and names the two features the camera
        // badge and incident tests read.
        Loopback.license(context, host.serverUrl() + "traffic/SG.json", "TRAFFIC", "TRAFFICCAMERA");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Installs the first map as a user would, from the launcher intent through the dashboard
        // activity, within a 60_000 ms limit.
        host.installFirstMap(launcher, AppConfig.dashboardActivity, 60_000);
        // The geo URI's query repeats the coordinates with the label Merlion in parentheses, so
        // the map screen opens on that named place.
        host.open(new Intent(launcher).setAction(Intent.ACTION_VIEW).setData(Uri.parse("geo:1.2868,103.8545?q=1.2868,103.8545(Merlion)")));
        // runUntil returns the activity that met the predicate, so the cast to the map screen
        // cannot fail once it returns.
        map = (MapViewActivity_Mobile) host.runUntil(a -> a instanceof MapViewActivity_Mobile, 30_000, true);
    }

    @After
    public void tearDown() {
        // Stopping the host after each test keeps one test's process state from carrying into the
        // next @Before.
        host.stop();
    }

    /** Taps a button of the map screen that routes from the device's position, and waits for guidance. */
    GraphicsActivity_Mobile guidance(int button) {
        // Each routing button can first ask whether to start from the current position, which the
        // next line answers with yes.
        map.findViewById(button).performClick();
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // from the current position, if asked
        // Guidance comes up as a new activity, so the helper waits up to 10 s for a
        // GraphicsActivity_Mobile to be in front and returns it.
        return (GraphicsActivity_Mobile) host.runUntil(a -> a instanceof GraphicsActivity_Mobile, 10_000, true);
    }

    /** The texts the guidance notification shows when collapsed. */
    List<String> collapsedNotification() {
        // Applies the collapsed RemoteViews of the notification posted under id 2 into a throwaway
        // FrameLayout, so its TextViews can be read like any view tree.
        FrameLayout shade = new FrameLayout(context);
        shade.addView(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(2).contentView.apply(context, shade));
        List<String> texts = new ArrayList<>();
        collect(shade, texts);
        return texts;
    }

    // A depth-first walk that appends the text of each visible TextView in child order. A view
    // that is not VISIBLE is skipped together with its whole subtree, so texts inside hidden
    // containers never appear.
    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // The instanceof check sits in the loop condition, so a leaf view runs no iterations and
        // the cast is reached only for a ViewGroup.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void theRouteOverviewCountsTheCamerasOnTheRoute() {
        map.findViewById(ViewIds.routeOverviewButton).performClick();
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The badge fills in after the route is computed, so the test waits until it is shown with
        // some text rather than reading it at once.
        host.runUntil(a -> map.menuBadge != null && map.menuBadge.isShown() && map.menuBadge.getText().length() > 0, 10_000, true);
        assertEquals(MapViewActivity_Mobile.ViewState.ShowRouteOverview, map.viewState);
        // Only camera 7 lies on the route from City Hall to the Merlion, so the badge reads 1, not
        // 2.
        assertEquals("1", map.menuBadge.getText().toString());
    }

    @Test
    public void simulateDrivesTheCarToTheDestinationAtTheChosenSpeed() {
        GraphicsActivity_Mobile guidance = guidance(ViewIds.simulateButton);
        // Play opens the simulation speed dialog. Setting seek bar progress 5 is expected to show
        // as 6x, one more than the progress.
        guidance.findViewById(ViewIds.playButton).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(ViewIds.speed_seek_bar)).setProgress(5);
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Host.texts(guidance).contains("Simulation speed 6x"));
        // the device stays at City Hall; at 6 x 50 km/h the car drives the 754 m in 9 s
        String reached = context.getString(R.string.map_destination_reached);
        // The 30 s limit leaves room beyond the drive itself: 6 x 50 km/h is 300 km/h, or 83.3
        // m/s, and 754 m / 83.3 m/s is about 9 s.
        host.runUntil(a -> Host.texts(a).contains(reached), 30_000, true);
        assertTrue(Host.texts(guidance).contains(reached));
    }

    @Test
    public void aSecondRouteAfterAGuidanceStartsFromWhereTheDeviceIsWithoutAsking() {
        // The first guidance is real navigation, started from City Hall after the start question
        // is answered.
        GraphicsActivity_Mobile first = guidance(ViewIds.navigateButton);
        host.moveTo(1.2900, 103.8520); // the user drives on, 350 m south of City Hall
        // A predicate that never holds makes runUntil run the host for the full 2 s, so the new
        // position reaches the app before guidance stops.
        host.runUntil(a -> false, 2_000, true);
        first.findViewById(ViewIds.stopButton).performClick();
        // Stop must bring back the same map activity, not a new one, since the later checks read
        // map.pendingRoute.
        host.runUntil(a -> a == map, 5_000, true);

        map.findViewById(ViewIds.simulateButton).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts as asking only if it is still showing and its message is the route-start
        // question; any other dialog, or none, passes.
        TextView asked = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        assertFalse(asked != null && asked.getText().toString().equals(context.getString(R.string.routeStartMessage)));
        // Waits for a second guidance activity, distinct from the first, so that pendingRoute
        // holds the new route.
        host.runUntil(a -> a instanceof GraphicsActivity_Mobile && a != first, 10_000, true);
        // 451 m from where the device is now, not 754 m from where the first guidance started
        assertEquals(451, map.pendingRoute.getM_distance(), 1);
    }

    @Test
    public void theDetourPanelListsTheIncidentOnTheRouteWithTheTimeLeft() {
        GraphicsActivity_Mobile guidance = guidance(ViewIds.simulateButton);
        // Waits until guidance has reported some remaining time, because the detour panel shows
        // the time left.
        host.runUntil(a -> GraphicsActivity_Mobile.lastRemainingSeconds > 0, 5_000, true);
        guidance.onItemClick(guidance.menuHelper.findItemById(GraphicsActivity_Mobile.MENU_DETOUR));
        // The expected row joins the incident-type string for id 101 with the road and the place
        // given to incident(101, ...).
        String incident = context.getString(app.navigation.StringRes.trafficEvent101) + " at Stamford Road from Esplanade";
        host.runUntil(a -> Host.texts(a).contains(incident), 10_000, true);
        List<String> texts = Host.texts(guidance);
        assertTrue(texts.toString(), texts.contains(incident));
        // Incident 122, at Adam Road on PIE, lies off the route, so that name must not appear
        // anywhere on the screen.
        assertFalse(texts.toString().contains("Adam Road"));
        assertTrue(guidance.findViewById(ViewIds.incidentIcon).getWidth() < guidance.findViewById(ViewIds.incidentDelay).getWidth()); // the icon at its size
        // 54 s left: about a minute
        assertEquals("1 mins", ((TextView) guidance.findViewById(ViewIds.eta_text)).getText().toString());
    }

    @Test
    public void theNotificationShowsTheNextTurnUntilStopEndsGuidance() {
        GraphicsActivity_Mobile guidance = guidance(ViewIds.navigateButton);
        // Polls until the collapsed notification shows 754, the distance in metres to the next
        // manoeuvre from City Hall.
        host.runUntil(a -> collapsedNotification().contains("754"), 5_000, true);
        List<String> turn = collapsedNotification();
        // Exactly three visible texts: the number and the unit are separate texts, and there is
        // one more.
        assertTrue(turn.toString(), turn.contains("754") && turn.contains("m") && turn.size() == 3);

        guidance.findViewById(ViewIds.stopButton).performClick();
        // Stop finishes the activity within the click itself, before any looper task runs.
        assertTrue(guidance.isFinishing());
        // Runs 1 s so that broadcasts guidance had already queued go out, then clears them. Only
        // broadcasts sent in the following 3 s count toward the check below.
        host.runUntil(a -> false, 1_000, true);
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        host.runUntil(a -> false, 3_000, true);
        // no more guidance updates, and the notification is back to the app's idle one
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> RgBroadcastReceiver.handleRgAction.equals(i.getAction())));
        // The first visible text of the collapsed notification is its title.
        assertEquals(context.getString(app.navigation.StringRes.notificationIdleTitle), collapsedNotification().get(0));
    }

    @Test
    public void allPoisAlongTheRouteAreListed() {
        GraphicsActivity_Mobile guidance = guidance(ViewIds.simulateButton);
        // The POI menu item opens the search screen, which the next line waits for.
        guidance.onItemClick(guidance.menuHelper.findItemById(GraphicsActivity_Mobile.MENU_POI));
        Activity search = host.runUntil(a -> a instanceof SearchMainActivity, 5_000, true);
        ArrayList<View> rows = new ArrayList<>();
        search.getWindow().getDecorView().findViewsWithText(rows, context.getString(R.string.poi_along_route), View.FIND_VIEWS_WITH_TEXT);
        // The label's own view may have no click handler, so the loop climbs through its parents
        // to the first one that has one.
        View row = rows.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Waits for the first POI name, since the list fills after the search returns.
        host.runUntil(a -> Host.texts(a).contains("Bugis Junction"), 5_000, true);
        // the list fills the page below the search bar, several POIs at a time; scrolled, it shows all seven
        List<String> texts = Host.texts(search);
        assertFalse(texts.contains(context.getString(R.string.noResults)));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Bugis Junction", "Suntec City Car Park", "Marina Square Car Park")));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The adapter holds seven items even though only some rows are laid out at once.
        assertEquals(7, list.getAdapter().getItemCount());
        // Scrolls to each position and idles 200 ms so the RecyclerView binds that row. Each pass
        // appends its texts, so names seen on earlier passes stay in the list.
        for (int i = 0; i < 7; i++) {
            list.scrollToPosition(i);
            host.runUntil(a -> false, 200, true);
            texts.addAll(Host.texts(search));
        }
        for (String poi : new String[]{"Bugis Junction", "Suntec City Car Park", "Marina Square Car Park", "Esplanade Car Park",
                "Ya Kun Kaya Toast", "Merlion Park", "Lau Pa Sat"}) {
            assertTrue(poi + " in " + texts, texts.contains(poi));
        }
    }
}
