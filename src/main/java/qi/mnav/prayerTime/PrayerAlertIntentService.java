/*
 * Runs on each alarm tick to decide whether a prayer alert should show. updatePrayerSchedule finds
 * the next prayer from native prayer-time data and checks the remaining time against the enabled
 * 30, 10 and 5 minute windows. It then broadcasts a show or a close intent to PrayerAlertReceiver.
 * Per-window shown flags in the "prayer.time.alert" preferences make only the first broadcast of a
 * window a full alert. onCreate must set prefs before onHandleIntent runs, and each run re-arms
 * the same alarm 10 seconds ahead.
 */
package qi.mnav.prayerTime;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norvetia.navigation.jni.wrap.PrayerTimeBasic;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasicVector;
import com.norvetia.navigation.jni.wrap.RegionCityInfo;
import com.norvetia.navigation.jni.wrap.RegionCityInfoVector;

import java.util.Calendar;

import qi.mnav.ui.adapter.PrayerAlertAdapter;

public class PrayerAlertIntentService extends IntentService {
    private final String fivMinKey = "isFivMinShown";
    private final String tenMinKey = "isTenMinShown";
    private final String thirtyMinKey = "isThirtyMinShown";
    private long fivMinWindow = 5 * 60 * 1000;//5 MINUTES
    private long tenMinWindow = 10 * 60 * 1000;//10 MINUTES
    private long thirtyMinWindow = 30 * 60 * 1000;//30 MINUTES
    private long timeRemaining = 0;
    private Context appContext;
    private SharedPreferences prefs;
    private PrayerTimeBasic upcomingPrayer;
    private double meccaDirection;

    public PrayerAlertIntentService() {
        super("prayerAlertService");
    }

    private void updatePrayerSchedule() {
        PrayerTimeProvider prayerTimeProvider = new PrayerTimeProvider(this.getApplicationContext());
        RegionCityInfoVector regionCityInfoVector = prayerTimeProvider.fetchCityInfo();
        RegionCityInfo regionCityInfo = new RegionCityInfo();
        if (regionCityInfoVector.size() > 0)
            regionCityInfo = regionCityInfoVector.get(0);
        Calendar calendar = Calendar.getInstance();
        PrayerTimeHelper prayerTimeHelper = new PrayerTimeHelper();
        Calendar calendar2 = Calendar.getInstance();
        PrayerTimeBasicVector pTimes = prayerTimeProvider.fetchPrayerTimes(regionCityInfo.getM_latitide(), regionCityInfo.getM_longitude(), regionCityInfo.getM_timeZone(), calendar.getTimeInMillis());
        timeRemaining = prayerTimeHelper.getNextPrayerDelay(pTimes, calendar);
        upcomingPrayer = prayerTimeHelper.findNextPrayer(pTimes, calendar);
        // A delay of -1 repeats both lookups with calendar2 moved to 00:00:00.000 of the following
        // day.
        if (timeRemaining == -1) {
            calendar2.add(Calendar.DAY_OF_MONTH, 1);
            calendar2.set(Calendar.HOUR_OF_DAY, 0);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            calendar2.set(Calendar.MILLISECOND, 0);
            PrayerTimeBasicVector pTimesNext = prayerTimeProvider.fetchPrayerTimes(regionCityInfo.getM_latitide(), regionCityInfo.getM_longitude(), regionCityInfo.getM_timeZone(), calendar2.getTimeInMillis());
            timeRemaining = prayerTimeHelper.getNextPrayerDelay(pTimesNext, calendar2);
            // The prayer shown here comes from tomorrow's list, starting at tomorrow's midnight.
            upcomingPrayer = prayerTimeHelper.findNextPrayer(pTimesNext, calendar2);
        }
        // The 35 seconds are added before the window tests. For a prayer 4 min 40 s away, 280000 +
        // 35000 = 315000 ms, which is above 300000, so it falls in the ten-minute window rather
        // than the five-minute one.
        timeRemaining += (35 * 1000);//extra 35 seconds

        // Until the user changes them, the five-minute alert defaults to on and the others to off;
        // the keys come from the adapter's option list.
        boolean notifyFivMin = prefs.getBoolean(PrayerAlertAdapter.delayOptions[0], true);
        boolean notifyTenMin = prefs.getBoolean(PrayerAlertAdapter.delayOptions[1], false);
        boolean notifyThirtyMin = prefs.getBoolean(PrayerAlertAdapter.delayOptions[2], false);

        boolean showFivMinAlert = prefs.getBoolean(fivMinKey, false);
        boolean showTenMinAlert = prefs.getBoolean(tenMinKey, false);
        boolean showThirtyMinAlert = prefs.getBoolean(thirtyMinKey, false);

        meccaDirection = QiblaCalculator.getQiblaDirection();

        // Windows are checked from largest to smallest with exclusive lower bounds, so a remaining
        // time matches at most one. For example, 8 minutes plus 35 s is 515000 ms: not above
        // 600000 and above 300000, so only the ten-minute branch can take it. If that window is
        // disabled, no branch runs and the close path follows.
        if (notifyThirtyMin && timeRemaining <= thirtyMinWindow && timeRemaining > tenMinWindow) {
            // ≤30 minutes
            if (!showThirtyMinAlert) {
                prefs.edit().putBoolean(thirtyMinKey, true).apply();
            }
            // The flag value read before the write is what gets passed. The first tick in a window
            // sends false, meaning a full alert, and later ticks send true, meaning a small
            // update.
            broadcastUpcoming(showThirtyMinAlert);
            return;
        }

        if (notifyTenMin && timeRemaining <= tenMinWindow && timeRemaining > fivMinWindow) {
            // ≤10 minutes
            if (!showTenMinAlert) {
                prefs.edit().putBoolean(tenMinKey, true).apply();
            }
            broadcastUpcoming(showTenMinAlert);
            return;
        }

        if (notifyFivMin && timeRemaining <= fivMinWindow) {

            // ≤5 minutes
            if (!showFivMinAlert) {
                prefs.edit().putBoolean(fivMinKey, true).apply();
            }
            broadcastUpcoming(showFivMinAlert);
            return;
        }
        //reset for next cycle
        PrayerAlarmStore.of(prefs).resetShownFlags();
        // Sent on every tick outside all enabled windows, so the receiver hides its views each
        // time.
        broadcastClose();
    }

    private void broadcastClose() {
        Intent intent = new Intent();
        intent.setAction(PrayerAlarmStore.CLOSE_ACTION);
        sendBroadcast(intent);
    }

    private void broadcastUpcoming(boolean showTinyInfo) {
        Intent intent = new Intent();
        intent.setAction(PrayerAlarmStore.SHOW_ACTION);
        // upcomingPrayer must already be set by updatePrayerSchedule; the remaining time sent here
        // already includes the extra 35 seconds.
        intent.putExtra(PrayerAlertReceiver.PRAYER_NAME_KEY, upcomingPrayer.getM_timeName());
        intent.putExtra(PrayerAlertReceiver.PRAYER_TIME_KEY, upcomingPrayer.getM_time());
        intent.putExtra(PrayerAlertReceiver.PRAYER_REMAINING_TIME_KEY, timeRemaining);
        intent.putExtra(PrayerAlertReceiver.PRAYER_MECCA_DIRECTION, meccaDirection);
        intent.putExtra(PrayerAlertReceiver.TINY_INFO_KEY, showTinyInfo);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        prefs = appContext.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        updatePrayerSchedule();
        //schedule for next cycle
        Intent iService = new Intent(this, PrayerAlertIntentService.class);
        PendingIntent pIService = PendingIntent.getService(this, 0, iService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManagerNext = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManagerNext != null) {
            // Re-arming on every run keeps the check repeating about every 10 seconds while the
            // alarm is not cancelled.
            alarmManagerNext.setAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 10000, pIService);
        }
    }
}
