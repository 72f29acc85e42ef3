/*
 * Builds the map and guidance activities directly with Robolectric rather than through the
 * launcher. setUp starts a host with no maps and enables GPS. It fixes the device's position in
 * the engine and puts Botanic Gardens into the shared SearchState as the destination. openMap
 * passes a search mode in the intent extras, then calls settle() so route answers from worker
 * threads reach the screen. openGuidance stores the destination with setNavSettings before
 * building guidance with a render type. Most checks call the activities' callbacks or menu
 * handlers directly, then idle the main looper so the work they post has run.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Collections;

import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.sendtodevice.SendToDeviceActivity;
import com.norvetia.ui.GraphicsInstructionFragment;
import com.norvetia.ui.PlaceDetailFragment;
import com.norvetia.ui.RadiusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.MapApp;
import app.navigation.PoiItem;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.social.PickmeupShareActivity;
import mapserver.MapServer;
import qi.mnav.search.SearchState;
import sg.qi.norvetia.host.Host;

/**
 * One test a job of the map and guidance screens, opened the way the home screen and a geo link
 * open them, on the engine stand-in (routes are straight lines between two places).
 */
@RunWith(RobolectricTestRunner.class)
public class MapGuidanceJobsTest {
    Context context;
    Host host;
    /**
     * The place every test routes to. setUp sets it, then hands it to SearchState, and
     * openGuidance passes it to setNavSettings.
     */
    PoiItem destination;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Builds a PoiItem holding only a name and a position. It is used both for the device
     * location, with no name, and for the destination.
     */
    static PoiItem place(String name, double lat, double lon) {
        PoiItem item = new PoiItem();
        item.setName(name);
        item.setCustomName("");
        item.setCoordLatLon(lat, lon);
        return item;
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        host = Host.start(Collections.<MapServer.Map>emptyList());
        // GPS starts enabled so that opening the map raises no settings prompt;
        // gpsOffPromptsForLocationSettings turns it off again before opening.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // From here to the destination, latitude differs by 0.0555°, about 6.17 km, and longitude
        // by 0.0322°, about 3.58 km. That gives roughly 7.1 km in a straight line, the distance
        // the route preview shows.
        navigation_system.setCurrentLocation(place("", 1.2966, 103.8520).getCoord_LatLon(), 2, 0);
        destination = place("Botanic Gardens", 1.3521, 103.8198);
        // SearchState is a singleton read by the map screen, so the destination set here is the
        // place openMap's screen shows.
        SearchState.getInstance().destination = destination;
    }

    /** Lets worker threads (route requests) finish and their answers reach the screen. */
    static void settle() throws InterruptedException {
        // Twenty-five rounds idle the main looper, then sleep 20 ms of real time, about 0.5 s in
        // all, because worker threads run in real time and post their answers to the looper. The
        // last idle drains whatever was posted during the final sleep.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    MapViewActivity_Mobile openMap(SearchState.SearchMode mode) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putBoolean("REAL_DRIVE_KEY", true);
        extras.putInt("DATASTORE_TYPE", 7);
        // The search mode picks the screen's panel: SetDestination shows the place detail and
        // route buttons, while SetLocationForPickMeUp shows the pick-me-up panel.
        extras.putInt("SEARCH_FOR_FROM_OR_TO", mode.getValue());
        Intent intent = new Intent(context, MapViewActivity_Mobile.class).putExtras(extras);
        // setup() takes the activity through create, start, resume and visible, then settle() lets
        // its route requests finish.
        MapViewActivity_Mobile activity = Robolectric.buildActivity(MapViewActivity_Mobile.class, intent).setup().get();
        settle();
        return activity;
    }

    GraphicsActivity_Mobile openGuidance(GraphicsActivity.RenderType type) {
        // Guidance takes its destination from setNavSettings, so the destination is stored before
        // the activity is built.
        GraphicsActivity.setNavSettings(destination);
        // The render type is passed by its enum name, the same string the map screen puts under
        // RENDERTYPE_KEY.
        Intent intent = new Intent(context, GraphicsActivity_Mobile.class).putExtra("RENDERTYPE_KEY", type.name());
        return Robolectric.buildActivity(GraphicsActivity_Mobile.class, intent).setup().get();
    }

    /**
     * A depth-first search for a TextView whose whole text equals the given string. It ignores
     * visibility, and because the match is exact, "7.1km" would not match "7.1 km".
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void placeIsShownWithDetailPanelAndMapControls() throws Exception {
        MapViewActivity_Mobile map = openMap(SearchState.SearchMode.SetDestination);
        Fragment detail = map.getSupportFragmentManager().findFragmentById(ViewIds.detailContainer);
        assertTrue(detail instanceof PlaceDetailFragment);
        // The detail panel names the destination the map read from SearchState.
        assertTrue(showsText(detail.getView(), "Botanic Gardens"));

        // zoom limits reported by the renderer disable the zoom buttons
        map.onMaxZoomLevelReached(true);
        // The button state changes through work posted to the main thread, so the looper is idled
        // before the button is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!map.findViewById(ViewIds.zoomIn).isEnabled());
    }

    @Test
    public void routePreviewComputesEachRouteTypeAndSavesFavourite() throws Exception {
        MapViewActivity_Mobile map = openMap(SearchState.SearchMode.SetDestination);
        map.findViewById(ViewIds.routeOverviewButton).performClick();
        settle();
        // The route options fragment holds one button per route type the overview computed.
        RadiusFragment radius = (RadiusFragment) map.getSupportFragmentManager().findFragmentById(ViewIds.routeOptionsContainer);
        assertNotNull(radius);
        assertEquals(MapViewActivity_Mobile.ViewState.ShowRouteOverview, map.viewState);
        int firstType = map.routeTypes.get(0);
        assertTrue(map.canSelectMode(firstType));
        ViewGroup button = (ViewGroup) radius.getButton(firstType).getView();
        // Child index 3 of a mode button is the text that shows the route's distance.
        assertTrue(((TextView) button.getChildAt(3)).getText().toString().endsWith("km"));
        // the mode panel's list button shows the route's turns after the start: the destination, 7.1 km on
        map.findViewById(ViewIds.first_mode_button).performClick();
        settle();
        android.widget.ListView turns = (android.widget.ListView) map.getSupportFragmentManager().findFragmentById(ViewIds.overlayContainer).getView();
        // A straight route has no turn between start and destination, so the list holds a single
        // row, the destination at about 7.1 km.
        assertEquals(1, turns.getAdapter().getCount());
        assertTrue(showsText(turns.getAdapter().getView(0, null, turns), "7.1km"));
        // Back closes the turn list before the favourite menu item is used.
        map.onBackPressed();

        // The menu item is handed straight to onOptionsItemSelected, and the confirm dialog's
        // positive button stores the place.
        map.onOptionsItemSelected(new RoboMenuItem(ViewIds.favouriteMenuItem));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A fresh UserDataDatabase on the same context reads back what the activity saved for
        // selectedPlace.
        assertTrue(new UserDataDatabase(context).entryExists(map.selectedPlace, UserDataDatabase.UserType.FAVOURITES));
    }

    @Test
    public void navigateOpensGuidanceThatShowsTurnByTurnAndArrival() throws Exception {
        MapViewActivity_Mobile map = openMap(SearchState.SearchMode.SetDestination);
        map.findViewById(ViewIds.navigateButton).performClick();
        settle();
        // Navigate starts guidance through an Intent, so the test reads the started Intent and
        // checks it asks for GPS guidance with turn-by-turn.
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(GraphicsActivity_Mobile.class.getName(), started.getComponent().getClassName());
        assertEquals("REAL_GPS_WITH_TURNBYTURN", started.getStringExtra("RENDERTYPE_KEY"));

        // guidance as the map started it, following the device (a simulation follows its own car)
        GraphicsActivity_Mobile guidance = openGuidance(GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN);
        assertEquals(GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN, guidance.renderType);
        assertTrue(guidance.getSupportFragmentManager().findFragmentById(com.norvetia.mobile.sg.R.id.instructionContainer)
                instanceof GraphicsInstructionFragment);
        // Calls the engine callbacks directly: the lane-assist call makes the lane row visible,
        // and a speed limit of 80 shows as the text "80".
        guidance.onLaneAssist(true, 2, new int[]{1, 2}, new int[]{0, 0});
        assertEquals(View.VISIBLE, guidance.laneContainer.getVisibility());
        guidance.onSpeedLimitChanged(1, 80);
        assertEquals("80", guidance.speedLimitText.getText().toString());
        // Tapping the instruction swaps the turn-by-turn list into the guidance fragment container
        // after the looper runs.
        guidance.onInstructionClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guidance.getSupportFragmentManager().findFragmentById(com.norvetia.mobile.sg.R.id.guidanceFragmentContainer)
                instanceof TurnByTurnInstructionFragment);
        // the car arrives: guidance's own poll reports it and announces the engine's arrival text
        navigation_system.setCurrentLocation(destination.getCoord_LatLon(), 2, 0);
        // Runs 3 s of looper time, long enough for guidance's periodic poll to find the car at the
        // destination and set the status text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(context.getString(com.norvetia.mobile.sg.R.string.map_destination_reached), guidance.statusText.getText().toString());
    }

    @Test
    public void detourSpeedAndVolumeFromGuidanceMenu() throws Exception {
        // The same setNavSettings-then-build order as openGuidance; the controller is kept so the
        // test can pause and resume the activity.
        GraphicsActivity.setNavSettings(destination);
        ActivityController<GraphicsActivity_Mobile> controller = Robolectric.buildActivity(GraphicsActivity_Mobile.class,
                new Intent(context, GraphicsActivity_Mobile.class).putExtra("RENDERTYPE_KEY", "SIMULATE")).setup();
        GraphicsActivity_Mobile guidance = controller.get();
        // back in front after the guidance notification took over, the screen names the destination
        controller.pause().resume();
        assertEquals(destination.getName(), com.norvetia.utils.NavigationService.headline);

        int before = MapApp.helper.getCurrentVolume();
        guidance.onItemClick(guidance.menuHelper.findItemById(ViewIds.volumeItem));
        // Only a change in volume is checked, whichever way it goes.
        assertTrue(MapApp.helper.getCurrentVolume() != before);

        guidance.onItemClick(guidance.menuHelper.findItemById(GraphicsActivity_Mobile.MENU_SPEED));
        // In a simulation, the speed item opens SimulationSpeedDialog as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SimulationSpeedDialog);

        guidance.onItemClick(guidance.menuHelper.findItemById(GraphicsActivity_Mobile.MENU_DETOUR));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guidance.getSupportFragmentManager().findFragmentById(com.norvetia.mobile.sg.R.id.guidanceFragmentContainer)
                instanceof RouteDetourFragment);
        // Closing the detour fragment and idling clear the container before the reroute below.
        guidance.closeFragment();
        shadowOf(Looper.getMainLooper()).idle();

        // a simulation that needs a reroute falls back to GPS guidance and leaves the screen
        guidance.handleRerouteResult(true);
        // The render type switches to GPS guidance without turn-by-turn, and the activity is
        // already finishing when handleRerouteResult returns.
        assertEquals(GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN, guidance.renderType);
        assertTrue(guidance.isFinishing());
    }

    @Test
    public void alongTheRouteOpensPoisAndParkingNearDestination() throws Exception {
        GraphicsActivity_Mobile guidance = openGuidance(GraphicsActivity.RenderType.SIMULATE);
        guidance.onItemClick(guidance.menuHelper.findItemById(GraphicsActivity_Mobile.MENU_POI));
        // The POI menu item leaves guidance for the search screen, checked through the started
        // Intent's component.
        assertEquals(SearchMainActivity.class.getName(), shadowOf(guidance).getNextStartedActivity().getComponent().getClassName());

        // Reports 600 s left before opening parking; the value lands in the static
        // lastRemainingSeconds checked at the end.
        guidance.onRemainingTime(600);
        guidance.onItemClick(guidance.menuHelper.findItemById(GraphicsActivity_Mobile.MENU_PARKING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guidance.getSupportFragmentManager().findFragmentById(com.norvetia.mobile.sg.R.id.guidanceFragmentContainer) instanceof ParkingListFragment);
        // Opening the parking list fills the static nearbyParkings.
        assertNotNull(GraphicsActivity_Mobile.nearbyParkings);
        assertEquals(600, GraphicsActivity_Mobile.lastRemainingSeconds, 0);
    }

    @Test
    public void shareButtonsOpenPickMeUpAndSendToDevice() throws Exception {
        MapViewActivity_Mobile map = openMap(SearchState.SearchMode.SetLocationForPickMeUp);
        assertEquals(View.VISIBLE, map.findViewById(ViewIds.pickMeUpPanel).getVisibility());
        map.findViewById(ViewIds.pickMeUpLink).performClick();
        Intent pickMeUp = shadowOf(map).getNextStartedActivity();
        assertEquals(PickmeupShareActivity.class.getName(), pickMeUp.getComponent().getClassName());
        // The share URL ends with the destination's coordinates after ll=, followed by the fixed
        // f=pmu part.
        assertTrue(pickMeUp.getStringExtra(PickmeupShareActivity.SHARE_URL).endsWith("ll=1.3521,103.8198&f=pmu"));

        map.findViewById(ViewIds.sendLocationShareButton).performClick();
        Intent send = shadowOf(map).getNextStartedActivity();
        assertEquals(SendToDeviceActivity.class.getName(), send.getComponent().getClassName());
        // Send-to-device gets the request type and the place name as extras.
        assertEquals("SendLocation", send.getStringExtra("type_of_request"));
        assertEquals("Botanic Gardens", send.getStringExtra("locationName"));
    }

    @Test
    public void gpsOffPromptsForLocationSettings() throws Exception {
        // Turns GPS off again after setUp enabled it, so that creating the map raises the location
        // prompt.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapViewActivity_Mobile map = openMap(SearchState.SearchMode.SetDestination);
        // The prompt is shown during setup, so it is the latest dialog by the time openMap
        // returns.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the location source settings screen for a result, not as a
        // plain activity start.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).getNextStartedActivityForResult().intent.getAction());

        // guidance with GPS asks the same through its location presenter
        GraphicsActivity_Mobile guidance = openGuidance(GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN);
        AlertDialog gpsPrompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The guidance prompt must be a new dialog, not the map's earlier prompt still counting as
        // the latest one.
        assertTrue(gpsPrompt != prompt && gpsPrompt.isShowing());
        gpsPrompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As on the map screen, the positive button starts the location settings for a result,
        // this time from guidance.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(guidance).getNextStartedActivityForResult().intent.getAction());
    }
}
