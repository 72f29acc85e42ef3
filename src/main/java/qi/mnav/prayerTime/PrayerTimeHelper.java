package qi.mnav.prayerTime;

import com.norvetia.navigation.jni.wrap.PrayerTimeBasic;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasicVector;

import java.util.Calendar;

/**
 * Works out the next prayer of a day's list. A prayer's moment is the calendar's day at its
 * time in hours (timeInFloat, e.g. 13.5 = 13:30); the delay runs from now to that moment.
 */
public class PrayerTimeHelper {

    /**
     * The moment of the prayer on the calendar's day, in epoch milliseconds.
     */
    public long prayerMillis(PrayerTimeBasic prayer, Calendar day) {
        Calendar at = (Calendar) day.clone();
        // Set to midnight so the hours count from the start of the day. For example, 13.5 adds
        // 48,600,000 ms, which is 13:30.
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at.getTimeInMillis() + Math.round(prayer.getTimeInFloat() * 60 * 60 * 1000);
    }

    /**
     * Milliseconds from now to the first prayer of the day's list still ahead, or -1 when none
     * is left that day.
     */
    public long getNextPrayerDelay(PrayerTimeBasicVector times, Calendar day) {
        // Compared with the current time, not the calendar's own time. For a later day the first
        // prayer counts as ahead.
        long now = System.currentTimeMillis();
        for (int i = 0; i < times.size(); i++) {
            long at = prayerMillis(times.get(i), day);
            // Strictly later, so a prayer at exactly now counts as passed. The first match in list
            // order wins, so the list has to be in time order.
            if (at > now) {
                return at - now;
            }
        }
        return -1;
    }

    /**
     * The first prayer of the list after the calendar's time; when none is left, the first of
     * the list (the next day's first prayer); null for an empty list.
     */
    public PrayerTimeBasic findNextPrayer(PrayerTimeBasicVector times, Calendar day) {
        for (int i = 0; i < times.size(); i++) {
            // Compared with the calendar's own time, unlike getNextPrayerDelay.
            if (prayerMillis(times.get(i), day) > day.getTimeInMillis()) {
                return times.get(i);
            }
        }
        return times.size() > 0 ? times.get(0) : null;
    }
}
