package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsMapProfileEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayNightTest {

    @Test
    public void theAlarmStartsMyServiceWhichAppliesTheProfileAndSchedulesTheNextSwitches() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting "60": 2 is night whatever the time.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("60", "2").commit();

        AlarmScheduler.getInstance().scheduleAlarms(context);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        long now = System.currentTimeMillis();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // A switch time already passed today is set for tomorrow, never in the past.
            assertTrue(alarm.getTriggerAtMs() > now);
            assertTrue(alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(MyService.class.getName(), intent.getComponent().getClassName());
        }
        assertEquals(GraphicsMapProfileEnum.GraphicsMapProfile_NightMode, GraphicsInterface.GraphicsSettings_GetMapProfile());

        // The alarm fires: the service applies the setting now in force.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("60", "1").commit();
        Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        assertEquals(GraphicsMapProfileEnum.GraphicsMapProfile_DayMode, GraphicsInterface.GraphicsSettings_GetMapProfile());
        assertEquals(2, alarms.getScheduledAlarms().size());
    }
}
