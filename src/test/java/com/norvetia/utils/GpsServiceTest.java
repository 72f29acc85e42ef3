/*
 * Starts GpsServices under Robolectric and checks that it posts a foreground notification. Then
 * one location is fed to onLocationUpdate and read back from the engine's last known position.
 * This shows that the service forwards each fix to the navigation engine.
 */
package com.norvetia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.GpsServices;

@RunWith(RobolectricTestRunner.class)
public class GpsServiceTest {

    @Test
    public void aLocationReachesTheEngineWhileTheNotificationShows() {
        GpsServices service = Robolectric.setupService(GpsServices.class);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        Location location = new Location("gps");
        location.setLatitude(1.2966);
        location.setLongitude(103.8520);
        // The fix is handed in directly, so no location provider is involved.
        service.onLocationUpdate(location);

        LatLonBasic engine = navigation_system.GetLastKnownPosition();
        // A 1e-9 degree tolerance allows only rounding, so the coordinates must reach the engine
        // unchanged.
        assertEquals(1.2966, engine.getLatitude(), 1e-9);
        assertEquals(103.8520, engine.getLongitude(), 1e-9);
    }
}
