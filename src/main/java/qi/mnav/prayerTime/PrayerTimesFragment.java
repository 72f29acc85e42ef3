/*
 * Shows the prayer times of one city for a chosen day, and a countdown to the next prayer from the
 * current moment. onCreateView wires the views, loads the city list from PrayerTimeProvider and
 * fills the spinner. The day buttons and the spinner change the shared day and city fields, then
 * call refresh, which reloads everything. The list follows the stepped day. The next-prayer line
 * always uses the real current time, and after today's last prayer it falls back to tomorrow's
 * first.
 */
package qi.mnav.prayerTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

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
import java.util.List;

import qi.mnav.locale.LocaleFormatter;
import qi.mnav.ui.adapter.PrayerTimeAdapter;

/**
 * Prayer times tab: the times of a city (picked from the engine's prayer cities) for a day
 * stepped with previous/next, and the countdown to today's next prayer.
 */
public class PrayerTimesFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Picks, from a vector of times, the next prayer after a given moment and the delay until it;
     * refresh calls it for today and, if needed, tomorrow.
     */
    private final PrayerTimeHelper helper = new PrayerTimeHelper();
    private final PrayerCountdown countdown = new PrayerCountdown();
    /**
     * The day shown in the list. It starts at the moment the fragment is created and moves only by
     * whole days, so it keeps that time of day.
     */
    private final Calendar day = Calendar.getInstance();
    private PrayerTimeProvider provider;
    /**
     * Cities in spinner order: a spinner position indexes straight into this vector.
     */
    private RegionCityInfoVector cities;
    /**
     * Null only when the provider returned no cities.
     */
    private RegionCityInfo city;
    private TextView dateText;
    private TextView nextName;
    private TextView nextRemaining;
    private RecyclerView timesList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_times, container, false);
        dateText = view.findViewById(R.id.prayerDateText);
        nextName = view.findViewById(R.id.prayerNextName);
        nextRemaining = view.findViewById(R.id.prayerNextRemaining);
        timesList = view.findViewById(R.id.prayerTimesList);
        timesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.prayerPreviousDay).setOnClickListener(this);
        view.findViewById(R.id.prayerNextDay).setOnClickListener(this);
        // The countdown gets its context here, before refresh first calls showCountdown.
        countdown.setContext(getActivity());

        provider = new PrayerTimeProvider(getActivity().getApplicationContext());
        cities = provider.fetchCityInfo();
        List<String> names = new ArrayList<>();
        // Names are added in vector order, so spinner position i is cities.get(i).
        for (int i = 0; i < cities.size(); i++) {
            names.add(cities.get(i).getM_cityName());
        }
        // Defaults to the first city so the first refresh has one; with an empty list it stays
        // null and refresh shows prayerNoCity.
        city = cities.size() > 0 ? cities.get(0) : null;
        Spinner picker = view.findViewById(R.id.prayerCitySpinner);
        picker.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        picker.setOnItemSelectedListener(this);
        // The spinner also reports its initial selection through onItemSelected, so refresh can
        // run again for the first city.
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown on the old view before it is released; the next onCreateView binds a
        // new nextRemaining.
        countdown.hideCountdown(nextRemaining);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Any click that is not the previous button steps forward. Calendar.add rolls over month
        // and year, e.g. Jan 31 plus one gives Feb 1.
        day.add(Calendar.DATE, v.getId() == R.id.prayerPreviousDay ? -1 : 1);
        refresh();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Valid because names were built in the same order as cities.
        city = cities.get(position);
        refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Reloads the day's times of the chosen city and today's next prayer.
     */
    public void refresh() {
        // The date is set before the city check, so the stepped day shows even when there is no
        // city.
        dateText.setText(LocaleFormatter.formatDate(day.getTime(), LocaleFormatter.DateStyle.QI_MEDIUM_DATE));
        if (city == null) {
            nextName.setText(R.string.prayerNoCity);
            return;
        }
        // Times for the displayed day; each refresh installs a fresh adapter.
        PrayerTimeBasicVector times = provider.fetchPrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), day.getTimeInMillis());
        timesList.setAdapter(new PrayerTimeAdapter(getActivity(), times));

        // Separate from day: the countdown never follows the stepped day.
        Calendar today = Calendar.getInstance();
        PrayerTimeBasicVector todayTimes = provider.fetchPrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), today.getTimeInMillis());
        // -1 means no prayer in todayTimes is still ahead of now.
        long delay = helper.getNextPrayerDelay(todayTimes, today);
        PrayerTimeBasic next = helper.findNextPrayer(todayTimes, today);
        if (delay == -1) {
            // none left today: tomorrow's first prayer
            Calendar tomorrow = (Calendar) today.clone();
            // Cloned, so today itself stays unchanged.
            tomorrow.add(Calendar.DATE, 1);
            PrayerTimeBasicVector tomorrowTimes = provider.fetchPrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), tomorrow.getTimeInMillis());
            delay = helper.getNextPrayerDelay(tomorrowTimes, tomorrow);
            next = helper.findNextPrayer(tomorrowTimes, tomorrow);
        }
        // Tomorrow's lookup can fail too; then the text shows prayerNoCity and the countdown is
        // hidden.
        if (next == null || delay < 0) {
            nextName.setText(R.string.prayerNoCity);
            countdown.hideCountdown(nextRemaining);
            return;
        }
        nextName.setText(getString(R.string.prayerNextFormat, next.getM_timeName(), next.getM_time()));
        countdown.showCountdown(nextRemaining, delay);
    }
}
