/*
 * Alert settings tab: a master switch and a list of the five, ten and thirty minute options. The
 * switch state is kept under "toggleStatus" in the "prayer.time.alert" preferences, the same key
 * PrayerAlarmHelper.scheduleAlarm checks. Turning the switch on starts the alarm chain, and
 * turning it off clears the shown flags and cancels the alarm.
 */
package qi.mnav.prayerTime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.ui.adapter.PrayerAlertAdapter;

public class PrayerTimeAlertFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    //Parameters
    private final String tag = "PrayerTimeAlertFragment";
    private ArrayList<String> labels;
    private Context context;
    private PrayerAlertAdapter adapter;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SwitchCompat toggle;
    private SharedPreferences prefs;
    private final String prefKey = "toggleStatus";

    //Empty constructor is required for fragment subclasses
    public PrayerTimeAlertFragment() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(ResourceIdsB.fragmentPrayerTimeAlert, container, false);

        recyclerView = view.findViewById(ViewIds.alertRecyclerView);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        toggle = view.findViewById(ViewIds.alertSwitch);
        // The listener is attached here, but setChecked in onActivityCreated can fire it, so prefs
        // and context must be assigned before that call.
        toggle.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        labels = new ArrayList<>();
        // Labels are added in the five, ten, thirty order in which the alert service reads
        // delayOptions indices 0, 1 and 2.
        labels.add(getResources().getString(StringRes.alertFiveMinutes));
        labels.add(getResources().getString(StringRes.alertTenMinutes));
        labels.add(getResources().getString(StringRes.alertThirtyMinutes));
        adapter = new PrayerAlertAdapter(getActivity(), labels,prefs,toggle);
        recyclerView.setAdapter(adapter);
        prefs=context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        boolean status=prefs.getBoolean(prefKey,false);
        // When the stored state is true this fires onCheckedChanged, which stores true again and
        // re-arms the alarm each time the view is created.
        toggle.setChecked(status);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){

            // The flag is written before scheduleAlarm, which returns early unless it reads true.
            prefs.edit().putBoolean(PrayerTimeAlertFragment.this.prefKey, isChecked).apply();
            PrayerAlarmHelper.scheduleAlarm(context);
        }
        else {
            prefs.edit().putBoolean(PrayerTimeAlertFragment.this.prefKey, isChecked).apply();
            // resetAlarm clears the same flags again after cancelling the alarm.
            PrayerAlarmStore.of(prefs).resetShownFlags();
            PrayerAlarmHelper.resetAlarm(context);
        }
        adapter.notifyDataSetChanged();
    }



}
