/*
 * Starts the whole app through Host with a shadowed download manager and job scheduler and a
 * one-country map folder under the storage root. The day/night setting is forced to night. It then
 * checks the two switch alarms scheduled at startup and the map profile. Next it changes the
 * setting, fires the first alarm by hand and runs the service it names, expecting the day profile
 * and still two alarms. host.stop in finally runs even when an assertion fails.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.List;

import app.downloader.StoragePaths;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
public class DayNightTest {

    @Test
    public void theStartSchedulesTheSwitchesAndTheAlarmAppliesTheProfileInForce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            File map = new File(StoragePaths.getRootFolder(), "SG");
            // mkdirs must create the folder, so the test needs a storage root with no SG map yet.
            assertTrue(map.mkdirs());
            try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
                w.write("name=Singapore\nversion=1\ncountry_code=SG\nschema_version=9.0\n");
            }
            // Setting "60": 2 is night whatever the time.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("60", "2").commit();
            host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Waits up to 30 seconds for the dashboard activity to appear before any alarm is
            // read.
            host.runUntil(AppConfig.dashboardActivity::isInstance, 30_000, true);

            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
            assertEquals(2, scheduled.size());
            long now = System.currentTimeMillis();
            // Each alarm must lie within the next 24 hours: later than now and at most
            // INTERVAL_DAY ahead.
            for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
                // A switch time already passed today is set for tomorrow, never in the past.
                assertTrue(alarm.getTriggerAtMs() > now);
                assertTrue(alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
            }
            assertEquals(GraphicsMapProfileEnum.GraphicsMapProfile_NightMode, GraphicsInterface.GraphicsSettings_GetMapProfile());

            // The first alarm fires: the system starts the service its intent names.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("60", "1").commit();
            // Drains the services started during startup, so the next read returns only the one
            // the alarm starts.
            while (shadowOf(app).getNextStartedService() != null) { } // the services the start started
            scheduled.get(0).operation.send();
            Intent started = shadowOf(app).getNextStartedService();
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
            // create followed by one start command with id 1 delivers the alarm intent as a
            // started service.
            Robolectric.buildService(type, started).create().startCommand(0, 1);
            assertEquals(GraphicsMapProfileEnum.GraphicsMapProfile_DayMode, GraphicsInterface.GraphicsSettings_GetMapProfile());
            assertEquals(2, alarms.getScheduledAlarms().size());
        } finally {
            host.stop();
        }
    }
}
