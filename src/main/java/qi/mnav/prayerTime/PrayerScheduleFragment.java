/*
 * onCreateView builds the whole schedule synchronously before handing it to the adapter.
 * buildSchedule takes the first city from PrayerTimeProvider and, for each of DAYS days starting
 * today, fetches that city's prayer times at the calendar's current millis. Every prayer becomes
 * one PrayerItem, so rows run day by day in the order the provider returns them. Row click
 * callbacks are accepted but do nothing.
 */
package qi.mnav.prayerTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasic;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasicVector;
import com.norvetia.navigation.jni.wrap.RegionCityInfo;
import com.norvetia.navigation.jni.wrap.RegionCityInfoVector;

import java.util.ArrayList;
import java.util.Calendar;

import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.locale.LocaleFormatter;
import qi.mnav.ui.adapter.PrayerTimeListAdapter;

/**
 * Schedule tab: the prayers of the coming week for the first prayer city, one row each with its
 * day and time.
 */
public class PrayerScheduleFragment extends Fragment implements OnRecyclerViewClickListener {
    /**
     * Number of consecutive days fetched, counting today as the first.
     */
    static final int DAYS = 7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_schedule, container, false);
        RecyclerView list = view.findViewById(R.id.prayerScheduleList);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        PrayerTimeListAdapter adapter = new PrayerTimeListAdapter(getActivity(), buildSchedule());
        adapter.setListener(this);
        list.setAdapter(adapter);
        return view;
    }

    private ArrayList<PrayerItem> buildSchedule() {
        ArrayList<PrayerItem> items = new ArrayList<>();
        // The application context is handed to the provider, so it does not hold on to the
        // activity.
        PrayerTimeProvider provider = new PrayerTimeProvider(getActivity().getApplicationContext());
        RegionCityInfoVector cities = provider.fetchCityInfo();
        // With no cities the list is empty and the adapter shows no rows.
        if (cities.size() == 0) return items;
        RegionCityInfo city = cities.get(0);
        // getInstance carries the current time of day into every fetch; starting Monday at 10:00
        // gives Monday through Sunday, each at 10:00.
        Calendar day = Calendar.getInstance();
        for (int d = 0; d < DAYS; d++) {
            PrayerTimeBasicVector times = provider.fetchPrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), day.getTimeInMillis());
            String date = LocaleFormatter.formatDate(day.getTime(), LocaleFormatter.DateStyle.QI_MEDIUM_DATE);
            for (int i = 0; i < times.size(); i++) {
                PrayerTimeBasic time = times.get(i);
                PrayerItem item = new PrayerItem();
                // The id is the running index across all days, so it is unique: with five prayers
                // a day, the second day's first item gets 5.
                item.setId(items.size());
                item.setName(time.getM_timeName());
                // The item's time field holds the day's date while the subtitle holds the prayer's
                // time.
                item.setTime(date);
                item.setSubtitle(time.getM_time());
                items.add(item);
            }
            // Calendar.add rolls correctly over month and year ends.
            day.add(Calendar.DATE, 1);
        }
        return items;
    }

    /**
     * Clicks and long clicks on rows are deliberately empty.
     */
    @Override
    public void onRecyclerViewClickListener(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRecyclerViewLongClickListener(AdapterView<?> parent, View view, int position, long id) {
    }
}
