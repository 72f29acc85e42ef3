package com.norvetia.navigation.jni.wrap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test side only: the engine stand-in plus the prayer natives the prayer jobs read: two prayer
 * cities and the day's prayer times that the test sets (names, clock texts, hours of the day);
 * the second city's times are ten minutes later than the first's.
 */
@Implements(navigation_systemJNI.class)
public class ShadowPrayerEngine extends ShadowNavigationSystemJNI {
    static final long CITIES = 900001, TIMES = 900002, CITY = 900100, TIME = 900200;
    public static String[] names = {"Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"};
    public static double[] hours = {5.5, 13.0, 16.25, 19.1, 20.3};
    static final String[] CITY_NAMES = {"Singapore", "Kuala Lumpur"};
    static final double[][] PLACES = {{1.29, 103.85, 8}, {3.14, 101.69, 8}};

    /**
     * The engine's kept position (0: none). The engine shadow's resetter is not run between tests,
     * so a test that sets a position puts this back when it ends.
     */
    public static long position() {
        return current;
    }

    public static void position(long kept) {
        current = kept;
    }

    static int city(long p) {
        return (int) (p - CITY);
    }

    static int time(long p) {
        return (int) (p - TIME) % 10;
    }

    static double hour(long p) {
        return hours[time(p)] + (p - TIME) / 10 / 6.0;
    }

    static String clock(double hour) {
        int minutes = (int) Math.round(hour * 60);
        int h = minutes / 60 % 24;
        return String.format(java.util.Locale.US, "%d:%02d %s", h % 12 == 0 ? 12 : h % 12, minutes % 60, h < 12 ? "AM" : "PM");
    }

    @Implementation
    protected static long getPrayerCityInfo() {
        return CITIES;
    }

    @Implementation
    protected static long getPrayerTimeForLocation(double a, double b, int c, double d) {
        for (int k = 0; k < PLACES.length; k++) {
            if (PLACES[k][0] == a && PLACES[k][1] == b) return TIMES + k;
        }
        return TIMES;
    }

    @Implementation
    protected static long RegionCityInfoVector_size(long p, RegionCityInfoVector v) {
        return PLACES.length;
    }

    @Implementation
    protected static boolean RegionCityInfoVector_isEmpty(long p, RegionCityInfoVector v) {
        return false;
    }

    @Implementation
    protected static long RegionCityInfoVector_get(long p, RegionCityInfoVector v, int i) {
        return CITY + i;
    }

    @Implementation
    protected static String RegionCityInfo_m_cityName_get(long p, RegionCityInfo c) {
        return CITY_NAMES[city(p)];
    }

    @Implementation
    protected static double RegionCityInfo_m_latitide_get(long p, RegionCityInfo c) {
        return PLACES[city(p)][0];
    }

    @Implementation
    protected static double RegionCityInfo_m_longitude_get(long p, RegionCityInfo c) {
        return PLACES[city(p)][1];
    }

    @Implementation
    protected static double RegionCityInfo_m_timeZone_get(long p, RegionCityInfo c) {
        return PLACES[city(p)][2];
    }

    @Implementation
    protected static long PrayerTimeBasicVector_size(long p, PrayerTimeBasicVector v) {
        return names.length;
    }

    @Implementation
    protected static boolean PrayerTimeBasicVector_isEmpty(long p, PrayerTimeBasicVector v) {
        return names.length == 0;
    }

    @Implementation
    protected static long PrayerTimeBasicVector_get(long p, PrayerTimeBasicVector v, int i) {
        return TIME + (p - TIMES) * 10 + i;
    }

    @Implementation
    protected static String PrayerTimeBasic_m_timeName_get(long p, PrayerTimeBasic t) {
        return names[time(p)];
    }

    @Implementation
    protected static String PrayerTimeBasic_m_time_get(long p, PrayerTimeBasic t) {
        return clock(hour(p));
    }

    @Implementation
    protected static double PrayerTimeBasic_timeInFloat_get(long p, PrayerTimeBasic t) {
        return hour(p);
    }
}
