/*
 * Loads weather rows on a worker thread and shows them on the UI thread. Only the rows whose
 * getHumidity is at most 0 go into the city list. A tap gathers every row of that city from the
 * full list, sorts them by getHumidity and shows them in the detail view. Back and the home button
 * close the detail before leaving the screen. records and today are replaced together in
 * showCities, and list positions index into today.
 */
package qi.mnav.weatherFeature;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import navigation.ui.OnRecyclerViewClickListener;
import navigation.ui.QiFragmentActivity;
import qi.mnav.locale.LocaleManager;
import qi.mnav.ui.adapter.WeatherCityAdapter;
import qi.mnav.weatherFeature.ui.CityFragmentLayout;

/**
 * Weather screen: today's weather of each city of the map's region from the weather feed (WEATHER
 * licence); tapping a city shows its forecast. Without the licence or the feed it says so.
 */
public class WeatherActivity extends QiFragmentActivity implements OnRecyclerViewClickListener {
    private RecyclerView cityList;
    private CityFragmentLayout cityDetail;
    private TextView message;
    /**
     * Every loaded row, the source for forecastOf.
     */
    private ArrayList<WeatherRecord> records = new ArrayList<>();
    /**
     * The rows shown in the list, in the same order as its positions.
     */
    private ArrayList<WeatherRecord> today = new ArrayList<>();

    /**
     * Empty override: this screen does nothing on this call.
     */
    @Override
    public void connectToGpsService() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_cities);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.weatherTitle);
        message = findViewById(R.id.weatherMessage);
        cityDetail = findViewById(R.id.weatherCityDetail);
        cityList = findViewById(R.id.weatherCityList);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        // The load runs off the main thread; views may only be touched on the UI thread, so
        // showCities is posted back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<WeatherRecord> loaded = new WeatherUtility(getApplicationContext()).loadWeatherList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCities(loaded);
                    }
                });
            }
        }).start();
    }

    void showCities(ArrayList<WeatherRecord> loaded) {
        records = loaded;
        today = new ArrayList<>();
        for (WeatherRecord record : records) {
            // Rows with getHumidity above 0 are left out of the list but stay in records for the
            // detail view.
            if (record.getHumidity() <= 0) {
                today.add(record);
            }
        }
        // With no list rows, only the message shows and no adapter is set.
        if (today.isEmpty()) {
            message.setText(R.string.weatherUnavailable);
            message.setVisibility(View.VISIBLE);
            return;
        }
        CQMapInfoExtended map = LocaleManager.getInstance(this).getCurrentMap();
        // 0 is passed as the map id when there is no current map.
        WeatherCityAdapter adapter = new WeatherCityAdapter(this, today, map != null ? map.getId() : 0);
        adapter.setListener(this);
        cityList.setAdapter(adapter);
    }

    /**
     * The city's rows in day order: the first is today, the rest its forecast.
     */
    static ArrayList<WeatherRecord> forecastOf(ArrayList<WeatherRecord> records, int cityId) {
        ArrayList<WeatherRecord> forecast = new ArrayList<>();
        for (WeatherRecord record : records) {
            if (record.getId() == cityId) {
                forecast.add(record);
            }
        }
        // Ascending getHumidity. Collections.sort is stable, so equal values keep feed order. Rows
        // with 2, 0, 1 come out as 0, 1, 2.
        Collections.sort(forecast, new Comparator<WeatherRecord>() {
            @Override
            public int compare(WeatherRecord a, WeatherRecord b) {
                return Integer.compare(a.getHumidity(), b.getHumidity());
            }
        });
        return forecast;
    }

    @Override
    public void onRecyclerViewClickListener(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes today, but the detail rows come from all records with that id.
        cityDetail.setWeather(forecastOf(records, today.get(position).getId()));
        cityList.setVisibility(View.GONE);
        cityDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecyclerViewLongClickListener(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onBackPressed() {
        // While the detail is open, back returns to the list instead of leaving.
        if (cityDetail.getVisibility() == View.VISIBLE) {
            cityDetail.setVisibility(View.GONE);
            cityList.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button goes through onBackPressed, so it closes the detail first.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
