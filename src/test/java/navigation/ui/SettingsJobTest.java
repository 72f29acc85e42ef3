/*
 * Drives the whole app inside a Host started with no map servers, with the download manager and
 * job scheduler shadowed. A map folder is written to storage and the launcher intent is opened.
 * The test then waits for the dashboard, taps the Settings row in its drawer, waits for the
 * settings screen and toggles the checkbox keyed "80" on its first page. The new value must appear
 * in default shared preferences, in the engine's traffic display setting, and in the result the
 * settings activity returns. setUp and tearDown wrap each test in Host.start and Host.stop.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.Collections;

import app.downloader.StoragePaths;
import mapserver.MapServer;
import sg.qi.norvetia.activities.MergeDashboardActivity;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;

/** Job I1: the settings screen opens from the home drawer and a changed setting reaches the engine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
public class SettingsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Created before and stopped after each test; the test opens intents through it and runs
    // activities until a condition holds.
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.start(Collections.<MapServer.Map>emptyList());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void settingsFromTheDrawerToggleTrafficOnTheMap() throws Exception {
        // A folder named SG holding a map.info file gives the app an installed map at start-up.
        // mkdirs returning false is accepted only when the folder already exists.
        File map = new File(StoragePaths.getRootFolder(), "SG");
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=1\ncountry_code=SG\n");
        }
        host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Waits up to 30,000 ms for a MergeDashboardActivity and casts it to DashboardActivity, so
        // it must be one for the cast to succeed.
        DashboardActivity home = (DashboardActivity) host.runUntil(MergeDashboardActivity.class::isInstance, 30_000, true);

        // the user taps Settings in the drawer
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        // The drawer is measured and laid out explicitly at 600 by 4000 px, so its rows are
        // attached as children with real positions before they are searched. The tall height
        // leaves room for the rows to be bound together.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 600, 4000);
        View row = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // Each row's tag is its view holder. The row whose itemId equals the dashboard's
            // itemSettings is kept. If none matches, row stays null and the touch below throws.
            if (((FuelRecyclerAdapter.ItemViewHolder) drawer.getChildAt(i).getTag()).itemId == home.itemSettings) {
                row = drawer.getChildAt(i);
            }
        }
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, 5 px inside the row's top-left corner, form a tap that the
        // RecyclerView's click handling picks up.
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        SystemSettingsActivityPreference settings = (SystemSettingsActivityPreference)
                host.runUntil(SystemSettingsActivityPreference.class::isInstance, 10_000, false);
        // Runs posted main-looper work for 500 ms of simulated time, so the settings pager creates
        // its first fragment before that fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // and on its first page taps the traffic overlay's row
        ListView list = settings.pagerAdapter.getCachedFragment(0).getView().findViewById(android.R.id.list);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // The first page's preference list is searched by key rather than by index, so
            // reordering the preferences does not break the test. The last match wins, and
            // position stays -1 if the key is absent.
            if (item instanceof Preference && "80".equals(((Preference) item).getKey())) {
                position = i;
            }
        }
        // The old checked state is read first, so the assertions hold whichever way the setting
        // started.
        boolean shown = ((CheckBoxPreference) list.getAdapter().getItem(position)).isChecked();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Running the queued main-looper work lets the click's change be saved and passed on to
        // the engine before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The old value is the default given to getBoolean, so a missing key fails the assertion
        // instead of passing by accident.
        assertEquals(!shown, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("80", shown));
        assertEquals(!shown, GraphicsInterface.GraphicsSettings_IsShowTraffic());
        Intent result = shadowOf(settings).getResultIntent();
        // The changed keys come back as an int array, with 80 first, together with RESULT_OK.
        assertEquals(80, result.getIntArrayExtra("result_changed_keys")[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }
}
