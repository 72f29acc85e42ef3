package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.TestMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.social.FromTheMap;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;

/**
 * Fingers on the map of the place a geo link opens (C1, C4); the host draws the map's frames. At
 * the map's first zoom a screen pixel spans 2 m: Fullerton Bay lies 60 px east of the Merlion,
 * Clifford Pier 240 px.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGesturesJobsTest {
    Host host;
    MapViewActivity_Mobile map;
    View window;
    float x, y; // the map's centre in the window

    @Before
    public void setUp() throws Exception {
        host = Host.start(Collections.<MapServer.Map>emptyList());
        // All three places share latitude 1.2868, so only their x offsets differ. Fullerton Bay is
        // 0.00108° east of the Merlion and Clifford Pier 0.00432°, four times as far, matching 60
        // px and 240 px.
        TestMap.install("place|Merlion Park|1 Fullerton Road|3|1.2868|103.8545",
                "place|Fullerton Bay|80 Collyer Quay|3|1.2868|103.85558",
                "place|Clifford Pier|80 Collyer Quay|3|1.2868|103.85882");
        FromTheMap.home(host);
        map = FromTheMap.geo(host, "1.2868,103.8545");
        // The predicate never holds, so this just runs the host for the full 500 ms before the map
        // view is measured.
        host.runUntil(a -> false, 500, true);
        View gl = map.findViewById(R.id.glView);
        int[] at = new int[2];
        gl.getLocationInWindow(at);
        // Touches go to the decor view, so the centre is taken in window coordinates, not the GL
        // view's own.
        x = at[0] + gl.getWidth() / 2f;
        y = at[1] + gl.getHeight() / 2f;
        window = map.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Fingers at these offsets from the map's centre (x, y pairs). */
    MotionEvent.PointerCoords[] points(float... at) {
        // The offsets come as x, y pairs. An odd trailing value is dropped by the integer
        // division.
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[at.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = x + at[2 * i];
            points[i].y = y + at[2 * i + 1];
        }
        return points;
    }

    MotionEvent event(long down, int action, float... at) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[at.length / 2];
        for (int i = 0; i < fingers.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index, as the pointer index shifted into ACTION_POINTER_DOWN
            // and ACTION_POINTER_UP assumes.
            fingers[i].id = i;
        }
        // The down time is shared by every event of one gesture. The event time is always now, so
        // the waits between events set the finger's speed.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fingers.length, fingers, points(at), 0, 0, 1, 1, 0, 0, 0, 0);
    }

    void touch(long down, int action, float... at) {
        window.dispatchTouchEvent(event(down, action, at));
    }

    static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The finger moves from one point to another in 10 steps of 10 ms and lifts while moving (a flick). */
    void drag(float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, fromX, 0);
        // Only nine moves are sent: the tenth position comes with the UP. That is why the finger
        // is still moving when it lifts.
        for (int i = 1; i < 10; i++) {
            wait(10);
            touch(down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, 0);
        }
        wait(10);
        touch(down, MotionEvent.ACTION_UP, toX, 0);
        wait(100); // the map draws the gesture before the next one
    }

    boolean tapShows(float dx, String place) {
        // Equal start and end give no movement, so this is a tap held about 100 ms.
        drag(dx, dx);
        // The wait ends early once the place appears. The result is then read directly, since the
        // wait also returns when it times out.
        host.runUntil(a -> Host.texts(a).contains(place), 5_000, false);
        return Host.texts(map).contains(place);
    }

    @Test
    public void aTapOnTheMapShowsThePlaceUnderTheFinger() {
        assertTrue(tapShows(60, "Fullerton Bay"));
        assertTrue(tapShows(-60, "Merlion Park")); // the map centres on the place shown
    }

    @Test
    public void theTappedPlacesLabelledButtonMakesItTheDestination() {
        assertTrue(tapShows(60, "Fullerton Bay"));
        java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
        window.findViewsWithText(buttons, map.getString(R.string.setDestinationAction), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(buttons.get(0).isShown());
        buttons.get(0).performClick();
        assertEquals("Fullerton Bay", qi.mnav.search.SearchState.getInstance().destination.getName());
        // Choosing the destination hides the button it was chosen with.
        assertFalse(buttons.get(0).isShown());
    }

    @Test
    public void aDragPansAndAPinchZoomsTheMap() {
        drag(60, 0); // Fullerton Bay comes to the centre
        assertTrue(tapShows(0, "Fullerton Bay"));

        // two fingers 160 px apart come to 40 px apart over 600 ms: a pixel spans 8 m
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, -80, 0);
        touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -80, 0, 80, 0);
        for (int i = 1; i <= 6; i++) {
            // Each step closes the gap by 20 px: 160, 140, …, 40 after six steps. A fourfold
            // closing turns 2 m a pixel into 8 m.
            float last = 80 - 10 * (i - 1), now = 80 - 10 * i;
            MotionEvent move = event(down, MotionEvent.ACTION_MOVE, -last, 0, last, 0);
            wait(100);
            // The event starts at the last positions and carries a batched sample 100 ms later at
            // the new ones. Six such steps make the 600 ms.
            move.addBatch(SystemClock.uptimeMillis(), points(-now, 0, now, 0), 0);
            window.dispatchTouchEvent(move);
        }
        touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -20, 0, 20, 0);
        touch(down, MotionEvent.ACTION_UP, -20, 0);
        // Clifford Pier lies 180 px east of Fullerton Bay at the first zoom (240 − 60), that is
        // 360 m. At 8 m a pixel that is 45 px.
        assertTrue(tapShows(45, "Clifford Pier")); // 360 m east of Fullerton Bay
    }
}
