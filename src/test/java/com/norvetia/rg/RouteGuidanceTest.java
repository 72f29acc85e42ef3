/*
 * Drives one scenario through the routing stack. A route is computed between two coordinates and
 * guidance is polled from the start. The car is then moved off the route and RgService is run to
 * reroute, and finally the car is placed at the destination. The car's position is set through
 * navigation_system.setCurrentLocation, and each move is followed by pollRgInfo, which refreshes
 * the values getCurrentRgBasic returns.
 */
package com.norvetia.rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.navigation_system;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.navigation.PoiItem;
import app.navigation.RgBroadcastReceiver;
import app.navigation.RgService;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteModel;
import app.navigation.RouteTypes;
import navigation.ui.GraphicsActivity;

@RunWith(RobolectricTestRunner.class)
public class RouteGuidanceTest {

    /**
     * This builds a place from coordinates only, with no name or address.
     */
    static PoiItem place(double lat, double lon) {
        PoiItem item = new PoiItem();
        item.setCoordLatLon(lat, lon);
        return item;
    }

    @Test
    public void routeIsComputedGuidedAndRerouted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PoiItem from = place(1.2966, 103.8520);
        PoiItem to = place(1.3521, 103.8198);

        RgBasic route = new RouteModel(context).computeRouteWithMode(from, to, RouteTypes.defaultRouteType, false, null, false);
        assertTrue(route.getIsRouteAvailable());
        // The route is expected to be about 7090 m, give or take 100 m.
        assertEquals(7090, route.getM_distance(), 100);

        // guidance polls the distance left from the car's position
        navigation_system.setCurrentLocation(from.getCoord_LatLon(), 2, 0);
        RouteGuidanceManager.getInstance().pollRgInfo();
        RgBasicPerSec rg = RouteGuidanceManager.getInstance().getCurrentRgBasic();
        // At the start, the distance left must equal the full route length within 1 m.
        assertEquals(route.getM_distance(), rg.getM_distance(), 1);
        assertFalse(rg.getIsDestinationReached());

        // the car drove off halfway: RgService reroutes from there
        navigation_system.setCurrentLocation(place(1.3300, 103.8600).getCoord_LatLon(), 2, 0);
        // The static fields voiceSettings and navSettings are set to the start and destination
        // before the service runs.
        GraphicsActivity.voiceSettings = from;
        GraphicsActivity.navSettings = to;
        RgService service = Robolectric.setupService(RgService.class);
        Intent intent = new Intent().putExtra("RENDERTYPE_KEY", GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN.name());
        // onHandleIntent is called directly on the test thread.
        service.onHandleIntent(intent);
        Intent reroute = null;
        // The test polls the application's sent broadcasts every 20 ms, for up to 5 s, for the
        // first one with the reroute action.
        for (long end = System.currentTimeMillis() + 5000; reroute == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            reroute = sent.stream().filter(i -> RgBroadcastReceiver.rerouteAction.equals(i.getAction())).findFirst().orElse(null);
        }
        // The extra defaults to true here, so it must be present and false.
        assertFalse(reroute.getBooleanExtra("RgReRouteNeeded", true));

        RouteGuidanceManager.getInstance().pollRgInfo();
        // Guidance is polled again after the reroute, and the distance left from 1.3300,103.8600
        // must be shorter than the full route.
        assertTrue(RouteGuidanceManager.getInstance().getCurrentRgBasic().getM_distance() < route.getM_distance());

        navigation_system.setCurrentLocation(to.getCoord_LatLon(), 2, 0);
        RouteGuidanceManager.getInstance().pollRgInfo();
        // Placing the car at the destination's coordinates must mark the destination as reached
        // after the next poll.
        assertTrue(RouteGuidanceManager.getInstance().getCurrentRgBasic().getIsDestinationReached());
    }
}
