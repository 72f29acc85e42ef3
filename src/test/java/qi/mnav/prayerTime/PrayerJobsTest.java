package qi.mnav.prayerTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.ShadowPrayerEngine;
import com.norvetia.traffic.TestGps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrayerEngine.class)
public class PrayerJobsTest {

    private static double hourFromNow(int minutes) {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + minutes + now.get(Calendar.SECOND) / 60.0) / 60.0;
    }

    @Test
    public void theCitysTimesForADayAndTheNextPrayerAreShown() {
        TestGps.bindable();
        PrayerTimeActivity activity = Robolectric.buildActivity(PrayerTimeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.prayerViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView times = activity.findViewById(R.id.prayerTimesList);
        assertEquals(5, times.getAdapter().getItemCount());
        TextView date = activity.findViewById(R.id.prayerDateText);
        String today = date.getText().toString();
        activity.findViewById(R.id.prayerNextDay).performClick();
        assertTrue(!today.equals(date.getText().toString()));
        assertTrue(((TextView) activity.findViewById(R.id.prayerNextName)).getText().toString().startsWith("Next:"));
    }

    @Test
    public void anAlertIsBroadcastWithinFiveMinutesOfAPrayerAndShownAsADialog() {
        Context context = RuntimeEnvironment.getApplication();
        double[] saved = ShadowPrayerEngine.hours;
        ShadowPrayerEngine.hours = new double[]{0.1, 0.2, 0.3, 0.4, hourFromNow(4)};
        try {
            context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE).edit().putBoolean("toggleStatus", true).commit();
            PrayerAlarmHelper.scheduleAlarm(context);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

            PrayerAlertIntentService service = Robolectric.setupService(PrayerAlertIntentService.class);
            service.onHandleIntent(new Intent(context, PrayerAlertIntentService.class));
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            Intent alert = sent.get(sent.size() - 1);
            assertEquals(PrayerAlarmStore.SHOW_ACTION, alert.getAction());
            assertEquals("Isha", alert.getStringExtra(PrayerAlertReceiver.PRAYER_NAME_KEY));
            assertTrue(alert.getLongExtra(PrayerAlertReceiver.PRAYER_REMAINING_TIME_KEY, 0) <= 5 * 60 * 1000);

            TestGps.bindable();
            PrayerTimeActivity activity = Robolectric.buildActivity(PrayerTimeActivity.class).setup().get();
            PrayerAlertReceiver receiver = new PrayerAlertReceiver();
            receiver.setActivity(activity);
            receiver.onReceive(activity, alert);
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            receiver.release();
        } finally {
            ShadowPrayerEngine.hours = saved;
        }
    }
}
