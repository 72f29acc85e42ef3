/*
 * Exercises the prayer-time screen under Robolectric, with ShadowPrayerEngine installed as a
 * shadow and TestMap giving two cities before each test. Three of the five tests open
 * PrayerTimeActivity on a chosen page through openPage, which binds the test GPS, passes the page
 * as an intent extra and idles the main looper so that posted work has run before views are read.
 * The tests cover the day's list and paging to the next date, the city spinner, the Qibla compass
 * turned by orientation sensor events, and the alert switch with its preferences and AlarmManager
 * poll. The last test follows the path from PrayerAlertIntentService's broadcast to the receiver's
 * dialog. ShadowPrayerEngine.hours and the current location are static state, so the tests that
 * set them run their cleanup in finally blocks.
 */
package qi.mnav.prayerTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.navigation.jni.wrap.ShadowPrayerEngine;
import com.norvetia.navigation.jni.wrap.TestMap;
import com.norvetia.traffic.TestGps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.Calendar;
import java.util.List;

import sg.qi.norvetia.host.ResetState;

/**
 * With ShadowPrayerEngine active, the prayer times come from that shadow's static hours array.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrayerEngine.class)
public class PrayerJobsTest {

    /** The map's cities; the engine's prayer times (ShadowPrayerEngine.hours) are the first's. */
    @Before
    public void installMap() throws Exception {
        // Each row is pipe-separated: a city record with an id, a name and a latitude/longitude
        // pair, then one more field. The spinner lists the cities in this order.
        TestMap.install("city|1|Singapore|1.29|103.85|8", "city|2|Kuala Lumpur|3.14|101.69|8");
    }

    /**
     * Returns the clock time that many minutes from now as fractional hours of the day, the unit
     * used in ShadowPrayerEngine.hours. At 14:30:30 with 4 minutes it gives (870 + 4 + 0.5) / 60 =
     * 14.575.
     */
    private static double hourFromNow(int minutes) {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + minutes + now.get(Calendar.SECOND) / 60.0) / 60.0;
    }

    @Test
    public void theCitysTimesForADayAndTheNextPrayerAreShown() {
        TestGps.bindable();
        PrayerTimeActivity activity = Robolectric.buildActivity(PrayerTimeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.prayerViewPager);
        // The pager holds four pages. The other tests open pages 0, 2 and 3, for the times, the
        // Qibla compass and the alert settings.
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView times = activity.findViewById(R.id.prayerTimesList);
        // One row per prayer time of the day, five in all.
        assertEquals(5, times.getAdapter().getItemCount());
        TextView date = activity.findViewById(R.id.prayerDateText);
        String today = date.getText().toString();
        // The old date text is kept so the test can check that paging to the next day changes it.
        activity.findViewById(R.id.prayerNextDay).performClick();
        assertTrue(!today.equals(date.getText().toString()));
        // Only the prefix is checked, because which prayer comes next depends on the clock when
        // the test runs.
        assertTrue(((TextView) activity.findViewById(R.id.prayerNextName)).getText().toString().startsWith("Next:"));
    }

    /**
     * Opens the activity straight on the given pager page through the prayerFragmentPage extra. It
     * then idles the main looper for 100 ms so that work the page posts during setup has run
     * before the caller reads its views.
     */
    private static PrayerTimeActivity openPage(int page) {
        TestGps.bindable();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrayerTimeActivity.class).putExtra("prayerFragmentPage", page);
        PrayerTimeActivity activity = Robolectric.buildActivity(PrayerTimeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return activity;
    }

    /**
     * getChildAt counts attached child views, so the row must already be laid out on screen to be
     * read.
     */
    private static String shownTime(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.prayerTimeValue)).getText().toString();
    }

    @Test
    public void choosingAnotherCityShowsThatCitysTimes() {
        PrayerTimeActivity activity = openPage(0);
        Spinner picker = activity.findViewById(R.id.prayerCitySpinner);
        RecyclerView times = activity.findViewById(R.id.prayerTimesList);
        // Two entries, one per city installed in installMap, in install order.
        assertEquals(2, picker.getCount());
        assertEquals("Kuala Lumpur", picker.getAdapter().getItem(1).toString());
        // Before any selection, the first row shows the first city's first time.
        assertEquals("5:30 AM", shownTime(times, 0));
        picker.setSelection(1);
        // The selection is handled through the main looper, so the looper is idled before the list
        // is read again.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // 2.16 degrees west of Singapore: 8.64 minutes later
        assertEquals("5:39 AM", shownTime(times, 0));
    }

    @Test
    public void theQiblaTabShowsTheBearingAndTurnsTheCompassWithTheHeading() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The orientation sensor is registered before the page opens, so the compass page has a
        // sensor to listen to.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        // Puts the device in the first city, so the bearing is computed from there.
        navigation_system.setCurrentLocation(new LatLonBasic(1.29, 103.85), 2, 0);
        PrayerTimeActivity activity;
        try {
            activity = openPage(2);
        } finally {
            // The drop runs whether or not opening succeeded. The bearing text checked below must
            // already have been set while the page opened.
            ResetState.drop();
        }
        assertEquals("Qibla: 293° from north", ((TextView) activity.findViewById(R.id.qiblaDirectionText)).getText().toString());

        // An orientation event with an azimuth of 90 degrees, the device facing east, must start a
        // rotation animation on the compass icon.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{90, 0, 0}).build());
        Animation turn = ((ImageView) activity.findViewById(R.id.qiblaCompassIcon)).getAnimation();
        Transformation end = new Transformation();
        // The animation needs its own size and its parent's size before it can place a pivot. Here
        // 160 by 160 is given for both.
        turn.initialize(160, 160, 160, 160);
        // The call at time 0 fixes the animation's start time, so the call at 1000 ms samples the
        // turn one second in, where the test expects it to be finished.
        turn.getTransformation(0, end);
        turn.getTransformation(1000, end);
        float[] m = new float[9];
        // For a rotation by angle t, the matrix values are [cos t, -sin t, tx, sin t, cos t, ty,
        // ...], so m[3] holds sin t and m[0] holds cos t.
        end.getMatrix().getValues(m);
        // the arrow points 293 - 90 = 203 degrees clockwise from the top of the screen
        assertEquals(203 - 360, Math.toDegrees(Math.atan2(m[3], m[0])), 1);
    }

    @Test
    public void turningTheAlertOnStoresItSchedulesThePollAndOffCancelsIt() {
        Context context = RuntimeEnvironment.getApplication();
        PrayerTimeActivity activity = openPage(3);
        SwitchCompat toggle = activity.findViewById(R.id.alertSwitch);
        // The first click turns the alert on. Idling lets the stored flag and the scheduled alarm
        // land before they are checked.
        toggle.performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        SharedPreferences prefs = context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("toggleStatus", false));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm poll = shadowOf(alarms).getNextScheduledAlarm();
        // The next alarm's PendingIntent must target PrayerAlertIntentService, the poll that the
        // switch schedules.
        assertEquals(PrayerAlertIntentService.class.getName(), shadowOf(poll.operation).getSavedIntent().getComponent().getClassName());

        RecyclerView options = activity.findViewById(R.id.alertRecyclerView);
        // Row 1 of the alert options is the ten-minute choice. Its checkbox must be enabled once
        // the alert is on, and a click stores the 10min flag.
        CheckBox tenMinutes = options.getChildAt(1).findViewById(R.id.prayer_alert_checkbox);
        assertTrue(tenMinutes.isEnabled());
        tenMinutes.performClick();
        assertTrue(prefs.getBoolean("10min", false));

        // Clicking again turns the alert off. The stored flag must then be false, and no alarm may
        // still target the service. Alarms set without a PendingIntent have a null operation and
        // are skipped, and String.valueOf keeps a null component from throwing.
        toggle.performClick();
        assertTrue(!prefs.getBoolean("toggleStatus", true));
        // the app's own day/night alarms stay; the cancelled one is gone
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().noneMatch(a -> a.operation != null
                && String.valueOf(shadowOf(a.operation).getSavedIntent().getComponent()).contains(PrayerAlertIntentService.class.getName())));
    }

    @Test
    public void anAlertIsBroadcastWithinFiveMinutesOfAPrayerAndShownAsADialog() {
        Context context = RuntimeEnvironment.getApplication();
        // hours is static and shared by every test, so the old array is kept here and restored in
        // finally.
        double[] saved = ShadowPrayerEngine.hours;
        // Four early-morning times and a fifth four minutes ahead make the fifth prayer, Isha, the
        // next one. It is about 240000 ms away, under the five-minute limit of 300000 ms checked
        // below.
        ShadowPrayerEngine.hours = new double[]{0.1, 0.2, 0.3, 0.4, hourFromNow(4)};
        try {
            // commit writes synchronously, so scheduleAlarm sees the alert as on.
            context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE).edit().putBoolean("toggleStatus", true).commit();
            PrayerAlarmHelper.scheduleAlarm(context);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

            PrayerAlertIntentService service = Robolectric.setupService(PrayerAlertIntentService.class);
            // onHandleIntent is called directly, so the service's work runs synchronously on the
            // test thread.
            service.onHandleIntent(new Intent(context, PrayerAlertIntentService.class));
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            // The application's last broadcast is taken as the service's alert.
            Intent alert = sent.get(sent.size() - 1);
            assertEquals(PrayerAlarmStore.SHOW_ACTION, alert.getAction());
            assertEquals("Isha", alert.getStringExtra(PrayerAlertReceiver.PRAYER_NAME_KEY));
            assertTrue(alert.getLongExtra(PrayerAlertReceiver.PRAYER_REMAINING_TIME_KEY, 0) <= 5 * 60 * 1000);

            TestGps.bindable();
            PrayerTimeActivity activity = Robolectric.buildActivity(PrayerTimeActivity.class).setup().get();
            PrayerAlertReceiver receiver = new PrayerAlertReceiver();
            // The receiver is handed a live activity before onReceive, because it shows its dialog
            // on that activity.
            receiver.setActivity(activity);
            receiver.onReceive(activity, alert);
            // Idling runs whatever the receiver posted, so the dialog is up before it is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            receiver.release();
        } finally {
            ShadowPrayerEngine.hours = saved;
        }
    }
}
