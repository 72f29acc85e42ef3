package qi.mnav.weatherFeature;

import java.util.ArrayList;
import java.util.Date;

/**
 * The last weather list fetched and when it was fetched; it counts as expired when nothing was
 * fetched yet or the fetch is older than MAX_AGE.
 */
public class WeatherCache {
    public static final long MAX_AGE = 60 * 60 * 1000L;

    private static ArrayList<WeatherRecord> weatherList = new ArrayList<>();
    private static Date lastUpdated;

    public static boolean isExpired() {
        return lastUpdated == null || System.currentTimeMillis() - lastUpdated.getTime() > MAX_AGE;
    }

    public static ArrayList<WeatherRecord> getWeatherList() {
        return weatherList;
    }

    public static void setWeatherList(ArrayList<WeatherRecord> list) {
        weatherList = list;
    }

    public static void setLastUpdated(Date date) {
        lastUpdated = date;
    }
}
