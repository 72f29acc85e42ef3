/*
 * Checks the edge cases of QiblaCalculator.getQiblaDirection, which reads the location set through
 * navigation_system. A position in Mecca, or one with a latitude beyond 90 degrees, yields 0,
 * while a point just north of the city yields a bearing of about 180 degrees.
 */
package qi.mnav.prayerTime;

import static org.junit.Assert.assertEquals;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.qi.norvetia.host.ResetState;

@RunWith(RobolectricTestRunner.class)
public class QiblaCalculatorTest {

    @Test
    public void aPositionInMeccaOrOffTheGlobeGivesNoBearing() {
        try {
            navigation_system.setCurrentLocation(new LatLonBasic(21.42, 39.82), 2, 0);
            // A result of 0 stands for no bearing, and the zero delta demands exactly 0.
            assertEquals(0, QiblaCalculator.getQiblaDirection(), 0);
            navigation_system.setCurrentLocation(new LatLonBasic(95, 39.82), 2, 0);
            assertEquals(0, QiblaCalculator.getQiblaDirection(), 0);
            // just outside the city there is a bearing again (due north of the Kaaba: south)
            navigation_system.setCurrentLocation(new LatLonBasic(21.5, 39.816667), 2, 0);
            assertEquals(180, Math.abs(QiblaCalculator.getQiblaDirection()), 0.5);
        } finally {
            // Runs even when an assertion fails.
            ResetState.drop();
        }
    }
}
