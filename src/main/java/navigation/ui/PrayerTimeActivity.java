/*
 * Shows one day's prayer times for a chosen city, with a country-grouped city picker, previous and
 * next day buttons, and a list of named times. onCreate loads the flat city list from
 * PrayerTimeProvider, preselects the first city, and wires the PrayerLocationView, the buttons and
 * a LoadingController that calls back into this activity. Picking a city maps its group and child
 * position onto the flat list and asks the loader to show loading; the day buttons shift the
 * shared calendar and start a request. For request code 0, makeRequest reloads the city list, and
 * handleResponse fetches and lists the times for selectedCity on the calendar's date.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.navigation.AnimRes;
import app.navigation.LayoutRes;
import app.navigation.LoadingController;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleFormatter;
import qi.mnav.prayerTime.PrayerTimeHelper;
import qi.mnav.prayerTime.PrayerTimeProvider;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasic;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasicVector;
import com.norvetia.navigation.jni.wrap.RegionCityInfo;
import com.norvetia.navigation.jni.wrap.RegionCityInfoVector;
import com.norvetia.navigation.jni.wrap.RegionList;
import com.norvetia.navigation.jni.wrap.eSearchRefinement;

import java.util.Calendar;
import java.util.Date;

public class PrayerTimeActivity extends AppCompatBaseActivity implements
        ResponseHandler,
        View.OnClickListener,
        PrayerLocationView.PrayerSelectedListener {

    private RegionCityInfoVector cities;
    private RegionCityInfo selectedCity;
    private PrayerTimeHelper prayerCalc;
    /**
     * Holds the day being shown and queried: onClick moves it by whole days, and showPrayerTimes
     * passes its milliseconds to the provider.
     */
    private Calendar calendar;
    Context activityContext;
    TextView dateText;
    TextView dayText;
    ImageButton nextButton;
    ImageButton prevButton;
    ListView timeList;
    PrayerLocationView locationView;
    private PrayerTimeAdapter timeAdapter;
    LoadingController loader;
    private PrayerTimeProvider cityRepository;
    final String caretPattern = "\\^";
    final String pipePattern = "\\|";
    final int initialIndex = 0;
    String[] cityNames = new String[]{};
    int selectedIndex = 0;
    private eSearchRefinement searchRefinement = eSearchRefinement.BY_ALL;
    private String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        cityRepository = new PrayerTimeProvider(getApplicationContext());
        cities = cityRepository.fetchCityInfo();
        prayerCalc = new PrayerTimeHelper();


        // With no cities, selectedCity stays null, and handleResponse then shows nothing.
        if (cities.size() > 0) {

            selectedCity = cities.get(0);
        }

        int count = (int) cities.size();
        String[] names = new String[count];

        for (int index = 0; index < count; index++) {

            names[index] = cities.get(index).getM_cityName();
        }

        setContentView(LayoutRes.prayerTimeActivity);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.prayerTimeTitle);

        locationView = (PrayerLocationView) findViewById(ViewIds.prayerLocationView);
        locationView.setPrayerOnClickListener(this);

        // Retaining state makes the location view highlight and report the selected row once it is
        // drawn; with the default selection, that reports the first city without a tap.
        locationView.setRetainState(true);

        calendar = Calendar.getInstance();
        activityContext = this;

        dateText = (TextView) findViewById(ViewIds.dateText);
        dayText = (TextView) findViewById(ViewIds.dayText);


        Date now = new Date();
        String formattedNow = LocaleFormatter.formatDate(now, LocaleFormatter.DateStyle.QI_MEDIUM_DATE);
        String day = LocaleFormatter.formatDate(now, LocaleFormatter.DateStyle.QI_DAY_OF_WEEK);
        dateText.setText(formattedNow.toUpperCase());
        dayText.setText(day.toUpperCase());
        nextButton = (ImageButton) findViewById(ViewIds.nextDayButton);
        nextButton.setOnClickListener(this);
        prevButton = (ImageButton) findViewById(ViewIds.previousDayButton);
        prevButton.setOnClickListener(this);

        timeList = (ListView) findViewById(ViewIds.prayerTimeList);
        loader = new LoadingController();
        // The activity is passed as the loader's ResponseHandler, and its makeRequest and
        // handleResponse below act on request code 0.
        loader.init(activityContext, this);
    }

    @Override
    public void handleResponse(int requestCode) {

        if (requestCode == 0 && selectedCity != null) {
            showPrayerTimes(selectedCity);
        }

    }

    public void loadCities() {
        cityRepository = new PrayerTimeProvider(getApplicationContext());
        cities = cityRepository.fetchCityInfo();
    }

    public void showPrayerTimes(RegionCityInfo city) {
        selectedCity = city;
        // The city's coordinates and time zone, together with the calendar's current time in
        // milliseconds, select the day; each call replaces the list's adapter with a new one.
        PrayerTimeBasicVector prayerTimes = cityRepository.fetchPrayerTimes(city.getM_latitide(), selectedCity.getM_longitude(), selectedCity.getM_timeZone(), calendar.getTimeInMillis());
        timeAdapter = new PrayerTimeAdapter(getApplicationContext(), prayerTimes);
        timeList.setAdapter(timeAdapter);
        timeList.invalidate();

    }

    @Override
    public void onDownloadComplete(int state) {

    }

    @Override
    public void onPrayerSelected(RegionList group, int parent
            , int pos) {
        // With an empty city list, the current selection is kept, but loading is still shown.
        if (cities.size() > 0) {
            // The flat city list holds the groups' cities in group order, so the cities of the
            // groups before the picked one's come ahead of the child position.
            int index = pos;
            // For two groups of 3 and 4 cities, parent 1 and pos 2 give 2 + 3 = 5, the sixth city
            // in the flat list.
            for (int i = 0; i < parent; i++)
                index += (int) group.getRegionCountries().get(i).getRegionCities().size();
            selectedCity = cities.get(index);
        }
        loader.showLoading(0);
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        // Any other clicked view leaves the date unchanged but still starts a request and
        // refreshes the labels.
        if (viewId == ViewIds.previousDayButton) {

            calendar.add(Calendar.DATE, -1);

        } else if (viewId == ViewIds.nextDayButton) {

            calendar.add(Calendar.DATE, 1);

        }

        loader.startRequest(0);
        // The labels are formatted from the calendar after the shift, so they match the date used
        // for the next fetch.
        Date next = new Date(calendar.getTimeInMillis());
        String nextDate = LocaleFormatter.formatDate(next, LocaleFormatter.DateStyle.QI_MEDIUM_DATE);
        String day = LocaleFormatter.formatDate(next, LocaleFormatter.DateStyle.QI_DAY_OF_WEEK);

        dateText.setText(nextDate.toUpperCase());
        dayText.setText(day.toUpperCase());
    }

    @Override
    public void connectToGpsService() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes the activity with the closing transition, and the event is still passed
            // to the superclass afterwards.
            case android.R.id.home:
                finish();
                overridePendingTransition(AnimRes.closeEnter, AnimRes.closeExit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void makeRequest(int requestCode) {
        // Replaces the provider and the city list; selectedCity keeps the object picked from the
        // previous list.
        if(requestCode == 0) {
            loadCities();
        }
    }

    /**
     * Adapts one PrayerTimeBasicVector into rows of name and time, and every item id is 0.
     */
    public class PrayerTimeAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        PrayerTimeBasicVector times;
        Resources resources;

        public PrayerTimeAdapter(Context context, PrayerTimeBasicVector times) {
            super();
            this.context = context;
            this.times = times;
            inflater = LayoutInflater.from(context);
            resources = context.getResources();
        }

        @Override
        public int getCount() {
            return (int) times.size();
        }

        @Override
        public Object getItem(int i) {
            return times.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TimeViewHolder holder;

            // New rows get a fresh holder, while recycled rows take theirs back from the tag set
            // at the end of each bind.
            if (view == null) {
                view = inflater.inflate(LayoutRes.prayerTimeItem, viewGroup, false);
                holder = new TimeViewHolder();
                holder.nameView = (TextView) view.findViewById(ViewIds.prayerTimeName);
                holder.timeView = (TextView) view.findViewById(ViewIds.prayerTimeValue);
            } else {
                holder = (TimeViewHolder) view.getTag();
            }

            PrayerTimeBasic time = times.get(i);
            String timeStr = time.getM_time();
            SpannableString span = new SpannableString(timeStr);
            // Finds "am", or else "pm", ignoring case, and shrinks those two characters to three
            // quarters size; for "5:42 AM" the span covers indices 5 to 7. A time containing
            // neither is shown unchanged.
            int indexOfAmPm = 0;
            if (timeStr.toLowerCase().contains("am")) {
                indexOfAmPm = timeStr.toLowerCase().indexOf("am");
            } else {
                indexOfAmPm = timeStr.toLowerCase().indexOf("pm");
            }
            if (indexOfAmPm != -1) {
                span.setSpan(new RelativeSizeSpan(0.75f), indexOfAmPm, indexOfAmPm + 2, 0);
            }
            holder.nameView.setText(time.getM_timeName());
            holder.timeView.setText(span);
            view.setTag(holder);
            return view;
        }

        public class TimeViewHolder {
            TextView nameView;
            TextView timeView;
        }
    }
}
