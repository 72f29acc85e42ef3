/*
 * Tests the weather screen and its fetch-and-cache path under Robolectric. A WEATHER licence saved
 * in shared preferences points the app at a CSV feed that a local Loopback server returns. The
 * activity or WeatherUtility then loads that feed into the static WeatherCache. The @Before method
 * empties that cache, because otherwise lists and timestamps would carry from one test into the
 * next. The tests cover the city list with a city's detail and back navigation, the message shown
 * without a licence, and fetching the feed again only once the cache has passed MAX_AGE.
 */
package qi.mnav.weatherFeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.TestMap;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.service_discovery.MapAppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

import app.auth.Loopback;
import com.norvetia.traffic.TestGps;
import qi.mnav.weatherFeature.ui.CityFragmentLayout;

/**
 * FEED has four rows: three for city 7 (day offsets 0, 2 and 1) and one for city 9. So the screen
 * lists two cities, city 7's detail holds today plus two days, and a load returns four rows.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    // city id, temperature, cloud cover, pressure, visibility, rain chance, icon code, day offset
    static final String FEED = "7,30,25,33,10,40,3,0\n7,31,24,32,10,60,2,2\n7,29,23,31,10,10,1,1\n9,28,22,30,10,20,4,0\n";

    /** Hands the app a WEATHER licence whose "file" URL is the test's feed, as a licence reply would. */
    static void licenseWeather(Context context, String fileUrl) {
        MapAppInfo info = new MapAppInfo();
        info.countryCode = "SG";
        // The country code SG saved here is the one the preference file name below ends in.
        LicensingManager.getInstance().saveMapAppInfo(context, info);
        // Picks production or staging from the productionServer resource, so the licence JSON
        // lands in the preference file named for the resources this build has.
        String env = context.getResources().getBoolean(R.bool.productionServer) ? "production" : "staging";
        // commit() writes synchronously, so the licence JSON is stored before refreshLicenses runs
        // on the next line.
        context.getSharedPreferences("OnlineService_service_discovery_SG_" + env, Context.MODE_PRIVATE).edit()
                .putString("service_licensing_json_data", "{\"status\":\"OK\",\"data\":{\"licenses\":[{\"service_code\":\"WEATHER\","
                        + "\"urls\":[{\"type\":\"file\",\"url\":\"" + fileUrl + "\"}]}]}}").commit();
        LicensingManager.getInstance().refreshLicenses(context, false);
    }

    @Before
    public void emptyCache() {
        WeatherCache.setWeatherList(new ArrayList<>());
        // The third test also sets a null timestamp, just before a load that must fetch again.
        WeatherCache.setLastUpdated(null);
    }

    @Test
    public void theCitiesWeatherAndACitysForecastAreShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            // Each request for this path gets status 200 and the FEED text, until a later reply()
            // replaces it.
            server.reply("/weather.csv", 200, FEED);
            licenseWeather(context, server.url() + "/weather.csv");
            // the feed names its cities by id; their names are the installed map's
            TestMap.install("city|7|Woodlands|1.4382|103.789|8", "city|9|Tampines|1.3496|103.9568|8");
            TestGps.bindable();
            WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
            RecyclerView cities = activity.findViewById(R.id.weatherCityList);
            // The adapter is set only once the feed has loaded, so the test waits for it rather
            // than reading it right after setup.
            assertTrue(Loopback.waitFor(() -> cities.getAdapter() != null));
            // Two rows, not four, because the list has one row per city id, not one per feed row.
            assertEquals(2, cities.getAdapter().getItemCount());
            assertTrue(Loopback.waitFor(() -> cities.getChildCount() == 2)); // each row as high as its content: both show
            // A fresh holder bound to position 1 reads the second city's name without depending on
            // which children are laid out.
            RecyclerView.ViewHolder row = cities.getAdapter().createViewHolder(cities, 0);
            cities.getAdapter().bindViewHolder(row, 1);
            assertEquals("Tampines", ((TextView) row.itemView.findViewById(R.id.weather_city_name)).getText().toString());

            // Position 0 is city 7, the city that has three feed rows.
            activity.onRecyclerViewClickListener(null, null, 0, 0);
            CityFragmentLayout city = activity.findViewById(R.id.weatherCityDetail);
            assertEquals(View.VISIBLE, city.getVisibility());
            // today in the header row, then the two forecast days
            assertEquals(3, city.getMList().getAdapter().getItemCount());
            activity.onBackPressed();
            assertEquals(View.VISIBLE, cities.getVisibility());
        }
    }

    @Test
    public void withoutTheLicenceTheScreenSaysWeatherIsNotAvailable() throws Exception {
        TestGps.bindable();
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView message = activity.findViewById(R.id.weatherMessage);
        assertTrue(Loopback.waitFor(() -> message.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.weatherUnavailable), message.getText().toString());
    }

    @Test
    public void theFeedIsFetchedAgainOnlyAfterTheCacheExpires() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            server.reply("/weather.csv", 200, FEED);
            licenseWeather(context, server.url() + "/weather.csv");
            // The first load has an empty cache, so it fetches all four FEED rows and stamps the
            // cache as fresh.
            WeatherUtility utility = new WeatherUtility(context);
            assertEquals(4, Loopback.offMainThread(utility::loadWeatherList).size());
            assertFalse(WeatherCache.isExpired());

            // within the hour the cached list is used, even when the feed changed
            server.reply("/weather.csv", 200, "5,1,1,1,1,1,1,0\n");
            assertEquals(4, Loopback.offMainThread(utility::loadWeatherList).size());
            // One request in total means the second load was served from the cache.
            assertEquals(1, server.requests.size());

            // expired: fetched again; an empty feed keeps the last list
            WeatherCache.setLastUpdated(new Date(System.currentTimeMillis() - WeatherCache.MAX_AGE - 1000));
            assertTrue(WeatherCache.isExpired());
            assertEquals(1, Loopback.offMainThread(utility::loadWeatherList).size());
            server.reply("/weather.csv", 200, "");
            WeatherCache.setLastUpdated(null);
            // The null timestamp makes this load fetch again. It gets an empty body and still
            // returns the one-row list it already held.
            assertEquals(1, Loopback.offMainThread(utility::loadWeatherList).size());
        }
    }
}
