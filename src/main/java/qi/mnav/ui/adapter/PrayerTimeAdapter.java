/*
 * Shows prayer times from a PrayerTimeBasicVector as rows of a name and a time. bind parses each
 * time string with an English "h:mm a" pattern, re-formats it in the configuration locale, then
 * draws the am or pm marker at three quarters of the normal size. The two SimpleDateFormat objects
 * are created once in the constructor and reused by every bind.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.navigation.jni.wrap.PrayerTimeBasic;
import com.norvetia.navigation.jni.wrap.PrayerTimeBasicVector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import com.norvetia.utils.logger.SdkLogger;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class PrayerTimeAdapter extends RecyclerView.Adapter<PrayerTimeAdapter.PrayerTimeRowHolder> {

    Context context;
    PrayerTimeBasicVector prayerTimes;
    LayoutInflater inflater;
    Resources resources;
    SimpleDateFormat parseFormat;
    SimpleDateFormat displayFormat;



    public PrayerTimeAdapter(Context context, PrayerTimeBasicVector prayerTimes){
        this.context = context;
        this.prayerTimes = prayerTimes;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();

        displayFormat = new SimpleDateFormat("h:mm a", resources.getConfiguration().locale);
        // Parsing uses English markers while output uses the configuration locale.
        parseFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    }



    @Override
    public void onBindViewHolder(final PrayerTimeRowHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public PrayerTimeRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemPrayerTime, parent, false);
        return new PrayerTimeRowHolder(view);
    }

    @Override
    public int getItemCount() {
        // The vector's size is a long and is narrowed to int for RecyclerView.
        return (int)prayerTimes.size();
    }



    public class PrayerTimeRowHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeView;


        public PrayerTimeRowHolder(View view) {
            super(view);

            nameView = view.findViewById(ViewIds.prayerTimeName);
            timeView = view.findViewById(ViewIds.prayerTimeValue);


        }

        public void bind(int position) {
            PrayerTimeBasic prayerTime = prayerTimes.get(position);
            String amPmFormat = prayerTime.getM_time();
            try {
                // If parsing fails, the error is logged and the raw string from the vector is
                // shown unchanged.
                amPmFormat = displayFormat.format(parseFormat.parse(amPmFormat));
            } catch (ParseException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }

            SpannableString ss1 = new SpannableString(amPmFormat);

            int amPmIndex = -1;

            // The search is case-insensitive and tries "am" before "pm"; for "5:30 PM" the index
            // is 5, and characters 5 and 6 are shrunk.
            if (amPmFormat.toLowerCase().contains("am")) {
                amPmIndex = amPmFormat.toLowerCase().indexOf("am");
            } else {
                amPmIndex = amPmFormat.toLowerCase().indexOf("pm");
            }

            // When the formatted text has neither marker, as with locales that use other
            // day-period words, no span is added.
            if (amPmIndex != -1) {
                ss1.setSpan(new RelativeSizeSpan(.75f), amPmIndex, amPmIndex + 2, 0);
            }

            nameView.setText(prayerTime.getM_timeName());
            timeView.setText(ss1);
        }
    }
}
