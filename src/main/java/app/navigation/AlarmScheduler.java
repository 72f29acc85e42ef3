/*
 * Keeps the map's day or night profile in step with the clock. scheduleAlarms reads the stored
 * profile choice, sets two one-shot wake-up alarms that start MyService at the configured
 * night-start and day-start times, and then applies the profile at once through applyMapProfile.
 * Each alarm is keyed by a request code, 101 for night start and 100 for day start. cancelAlarms
 * rebuilds pending intents with the same codes and target so the system matches and removes them.
 * A profile value of 0 means automatic: the current time picks day or night.
 */
package app.navigation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsMapProfileEnum;

import java.util.Calendar;
import java.util.HashMap;

public class AlarmScheduler {

    /**
     * Created lazily by getInstance; the public constructor still allows other instances to exist.
     */
    private static AlarmScheduler instance;

    public AlarmScheduler() {
    }


    /**
     * @return the map profile for the given mode
     */
    private GraphicsMapProfileEnum getMapProfile(int mode) {
            // Mode 1 gives the day profile; every other value, including 0 and 2, gives night.
            if (mode == 1)
               return GraphicsMapProfileEnum.GraphicsMapProfile_DayMode;
            else
               return GraphicsMapProfileEnum.GraphicsMapProfile_NightMode;
    }


    public static AlarmScheduler getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler();
        }

        return instance;
    }


    /**
     * The pending intent is identified by its request code and MyService target, so scheduling
     * again with the same code replaces the earlier alarm rather than adding a second one.
     */
    private void scheduleAlarm(Context ctx, Calendar calendar,int requestCode) {
        Intent background = new Intent(ctx, MyService.class);
        PendingIntent pending = PendingIntent.getService(ctx, requestCode, background, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager scheduler = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (scheduler != null) {
            // RTC_WAKEUP fires at the wall-clock time and wakes the device, and
            // setAndAllowWhileIdle lets it run while the device is idle; the alarm fires once, so
            // a daily cycle depends on it being set again.
            scheduler.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
            HashMap<String, String> scheduledTimings = new HashMap<String, String>();
            scheduledTimings.put("alarm", "" + calendar.getTime());
        }
    }

    private void scheduleDailyAlarm(Context ctx, int hour, int min, int sec,int requestCode) {
        // The time is set on today's date; a time that has already passed moves to tomorrow, so
        // the alarm does not fire at once and MyService does not reschedule it in a loop.
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, sec);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: at 20:10 a target of 19:00 lies in the past and becomes 19:00 tomorrow; a
        // target equal to the present millisecond also moves, since the test is <=.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        scheduleAlarm(ctx, calendar,requestCode);

    }

    /**
     * Cancels the alarms for the Day/Night profile setting of Navigation algorithm
     */
    public void cancelAlarms(Context ctx) {
        AlarmManager scheduler = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(ctx, MyService.class);

        // Request codes 100 and 101 must match those used in scheduleAlarms, otherwise cancel
        // finds no alarm to remove.
        PendingIntent pendingIntentForDayStart = PendingIntent.getService(ctx,100, myIntent,PendingIntent.FLAG_IMMUTABLE );
        if (scheduler != null) {
            scheduler.cancel(pendingIntentForDayStart);
        }

        PendingIntent pendingIntentForDayEnd = PendingIntent.getService(ctx,101, myIntent,PendingIntent.FLAG_IMMUTABLE);
        if (scheduler != null) {
            scheduler.cancel(pendingIntentForDayEnd);

        }
    }
    /**
     * Schedule alarm for Day/Night profile setting of Navigation algorithm
     */
    public void scheduleAlarms(Context ctx) {
        // The value stored under key "60" must be numeric; parseInt throws NumberFormatException
        // otherwise.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        String str = sp.getString(Integer.toString(60), ctx.getResources().getString(R.string.defaultMapProfile));
        final int mapProfile = Integer.parseInt(str);
        final int hour = ctx.getResources().getInteger(R.integer.dayStartHour);
        final int minu = ctx.getResources().getInteger(R.integer.dayStartMinute);
        int hourE = ctx.getResources().getInteger(R.integer.nightStartHour);
        int minE = ctx.getResources().getInteger(R.integer.nightStartMinute);
        // alarm when night mode starts
        scheduleDailyAlarm(ctx, hourE, minE, 0,101);
        //Reschedule the alarm when day mode starts
        scheduleDailyAlarm(ctx, hour, minu, 0, 100);

        // Applying now sets the right profile without waiting for the next alarm to fire.
        applyMapProfile(ctx, mapProfile);
    }


    /**
     * With mapProfile 0 the current hour and minute are compared to the configured day and night
     * start times; any other value goes straight to getMapProfile.
     */
    public void applyMapProfile(Context ctx, int mapProfile) {
        final int hour = ctx.getResources().getInteger(R.integer.dayStartHour);
        final int minu = ctx.getResources().getInteger(R.integer.dayStartMinute);

        final int hourE = ctx.getResources().getInteger(R.integer.nightStartHour);
        final int minE = ctx.getResources().getInteger(R.integer.nightStartMinute);

        if (mapProfile == 0) {
            Boolean isNight = false;

            Calendar now = Calendar.getInstance();
            int hour_ = now.get(Calendar.HOUR_OF_DAY);
            int min = now.get(Calendar.MINUTE);


            // Night covers three cases: before the day-start minute in the day-start hour, at or
            // after the night-start minute in the night-start hour, and any hour strictly after
            // night start or before day start. Example with day 06:30 and night 19:00: 06:15 and
            // 19:05 are night, 12:00 is day.
            if (hour_ == hour && min < minu) {
                isNight = true;
            }

            if (hour_ == hourE && min >= minE) {
                isNight = true;
            }

            if(hour_>hourE||hour_<hour)
            {
                isNight=true;
            }


            if (isNight)
                GraphicsInterface.GraphicsSettings_SetMapProfile(getMapProfile(2));
            else
                GraphicsInterface.GraphicsSettings_SetMapProfile(getMapProfile(1));

        } else {
            GraphicsInterface.GraphicsSettings_SetMapProfile(getMapProfile(mapProfile));
        }

    }
}
