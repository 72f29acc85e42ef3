package com.norvetia.navigation.jni.wrap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN for the engine's prayer times: the ShadowNavigationSystemJNI engine (whose prayer
 * cities are the installed map's cities, see MapData) plus the day's prayer times. names and hours
 * (hours of the day) are the times at the map's first city, which the test sets; a place elsewhere
 * has them 4 minutes later for each degree of longitude west of that city, and shifted by the
 * difference of the time zones. Listed in a test's @Config(shadows).
 */
@Implements(navigation_systemJNI.class)
public class ShadowPrayerEngine extends ShadowNavigationSystemJNI {
    public static String[] names = {"Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"};
    public static double[] hours = {5.5, 13.0, 16.25, 19.1, 20.3};

    static String clock(double hour) {
        int minutes = (int) Math.round(hour * 60);
        int h = minutes / 60 % 24;
        return String.format(java.util.Locale.US, "%d:%02d %s", h % 12 == 0 ? 12 : h % 12, minutes % 60, h < 12 ? "AM" : "PM");
    }

    /** The day's times at the latitude and longitude given (in the order the app passes them). */
    @Implementation
    protected static synchronized long getPrayerTimeForLocation(double lat, double lon, int time, double timeZone) {
        java.util.List<MapData.City> cities = MapData.installedMaps().cities;
        double shift = 0;
        if (!cities.isEmpty()) {
            MapData.City first = cities.get(0);
            shift = (first.lon - lon) * 4 / 60 + (timeZone - first.timeZone);
        }
        long p = alloc();
        for (int i = 0; i < names.length; i++) {
            long t = alloc();
            put(t, "name", names[i]);
            put(t, "hour", hours[i] + shift);
            list(p).add(t);
        }
        return p;
    }

    @Implementation
    protected static long PrayerTimeBasicVector_size(long p, PrayerTimeBasicVector v) {
        return list(p).size();
    }

    @Implementation
    protected static boolean PrayerTimeBasicVector_isEmpty(long p, PrayerTimeBasicVector v) {
        return list(p).isEmpty();
    }

    @Implementation
    protected static long PrayerTimeBasicVector_get(long p, PrayerTimeBasicVector v, int i) {
        return (Long) list(p).get(i);
    }

    @Implementation
    protected static String PrayerTimeBasic_m_timeName_get(long p, PrayerTimeBasic t) {
        return (String) value(p, "name", "");
    }

    @Implementation
    protected static String PrayerTimeBasic_m_time_get(long p, PrayerTimeBasic t) {
        return clock(number(p, "hour"));
    }

    @Implementation
    protected static double PrayerTimeBasic_timeInFloat_get(long p, PrayerTimeBasic t) {
        return number(p, "hour");
    }
}
