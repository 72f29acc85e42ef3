package qi.mnav.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.navigation.IdRes;
import app.navigation.LayoutRes;

/**
 * Adapter for the prayer time alert options.
 * Each item shows a label and a checkbox for enabling/disabling the alert.
 */
public class PrayerAlertAdapter extends RecyclerView.Adapter<PrayerAlertAdapter.AlertViewHolder> {

    // Preference keys, indexed by item position
    public static final String[] delayOptions = {"5min", "10min", "30min"};

    private List<String> labels;
    private LayoutInflater inflater;
    private Context context;
    private Resources resources;
    private SharedPreferences preferences;
    private SwitchCompat toggle;

    public PrayerAlertAdapter(Context context, List<String> labels,
                              SharedPreferences preferences, SwitchCompat toggle) {
        this.labels = labels;
        // Alert flags are read from and written to the private "prayer.time.alert" preference
        // file, keyed by the strings in delayOptions.
        this.preferences = context.getSharedPreferences("prayer.time.alert",
                Context.MODE_PRIVATE); // Preference file, can be used to persist saved data
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resources = context.getResources();
        this.toggle = toggle; // Master toggle that enables or disables the checkboxes
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView labelView;
        CheckBox checkBox;

        public AlertViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            labelView = itemView.findViewById(IdRes.prayer_alert_label);
            checkBox = itemView.findViewById(IdRes.prayer_alert_checkbox);
        }

        /**
         * Binds one alert row. The checkbox state comes from preferences, then the master toggle,
         * then the fixed rule for row 0. Each step overrides the one before it.
         */
        public void bindItem(int position, AlertViewHolder holder) {

            itemView.setTag(holder);
            itemView.getTag();

            // Load current alert setting from SharedPreferences
            // Default value is false if not found
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(
                    getPreferences().getBoolean(delayOptions[position], false));

            // Update preference when checkbox is toggled
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    getPreferences().edit().putBoolean(delayOptions[position], isChecked).apply();
                }
            });

            // Every bound position indexes both labels and delayOptions. The label list must
            // therefore have no more entries than delayOptions, or binding throws.
            labelView.setText((CharSequence) getLabels().get(position));

            // If the master toggle is OFF, disable all checkboxes
            if(!getToggle().isChecked()) {
                checkBox.setEnabled(false);
            } else { // If toggle is ON, enable them
                checkBox.setEnabled(true);
            }

            // The first item is always on and cannot be changed by the user
            if (position == 0) {
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
                getPreferences().edit().putBoolean(delayOptions[0], true).apply();
            }
        }
    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, int position) {
        holder.bindItem(position, holder);
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.prayer_alert_item, parent, false);
        AlertViewHolder viewHolder = new AlertViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    private SharedPreferences getPreferences() {
        return preferences;
    }

    private List getLabels() {
        return labels;
    }

    private SwitchCompat getToggle() {
        return toggle;
    }
}
