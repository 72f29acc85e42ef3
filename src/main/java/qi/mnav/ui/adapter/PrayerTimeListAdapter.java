/*
 * Shows a list of PrayerItem rows with a name, a second line and a time whose am or pm marker is
 * drawn smaller. bind puts getTime in the subtitle view and re-formats getSubtitle into the time
 * view, parsing with English markers and printing in the configuration locale. Clicks and long
 * clicks forward only the row position to the listener set through setListener, with no views
 * passed.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import com.norvetia.utils.logger.SdkLogger;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import qi.mnav.prayerTime.PrayerItem;
import navigation.ui.OnRecyclerViewClickListener;

public class PrayerTimeListAdapter extends RecyclerView.Adapter<PrayerTimeListAdapter.PrayerTimeViewHolder> {

    Context context;
    /**
     * Stored as passed and shared with the caller rather than copied.
     */
    ArrayList<PrayerItem> prayerTimes;
    LayoutInflater inflater;
    Resources resources;

    SimpleDateFormat parseFormat;
    SimpleDateFormat displayFormat;


    OnRecyclerViewClickListener listener;

    public PrayerTimeListAdapter(Context context, ArrayList<PrayerItem> prayerTimes){
        this.context = context;
        this.prayerTimes = prayerTimes;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();

        // Parsing uses English markers and display uses the configuration locale, so an English
        // "5:30 PM" can be shown with localized markers.
        displayFormat = new SimpleDateFormat("h:mm a", resources.getConfiguration().locale);
        parseFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    }


    @Override
    public void onBindViewHolder(final PrayerTimeViewHolder holder, int position) {
        holder.bind(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers pass null for the views along with the position captured at bind
                // time, and they call the listener without a check, so it must be set before the
                // first tap.
                listener.onRecyclerViewClickListener(null, null, position,0);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onRecyclerViewLongClickListener(null, null, position,0);
                // Returning true consumes the long press, so a normal click is not also delivered
                // for it.
                return true;
            }
        });

    }

    @Override
    public PrayerTimeListAdapter.PrayerTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemPrayerTimeList, parent, false);
        return new PrayerTimeViewHolder(view);
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return prayerTimes.size();
    }


    public class PrayerTimeViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView nameView;
        TextView subtitleView;
        TextView timeView;

        public PrayerTimeViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            nameView = itemView.findViewById(ViewIds.prayerName);
            subtitleView = itemView.findViewById(ViewIds.prayerSubtitle);
            timeView = itemView.findViewById(ViewIds.prayerTime);
        }

        public void bind(int position) {
            PrayerItem prayerTime = prayerTimes.get(position);
            nameView.setText(prayerTime.getName());
            // getTime goes to the subtitle view, while getSubtitle is the value formatted into the
            // time view below.
            subtitleView.setText(prayerTime.getTime());

            //use spannable to show am & pm in smaller size
            String amPmFormat = prayerTime.getSubtitle();
            try {
                // A subtitle that does not match "h:mm a" with English markers is logged and shown
                // as it is.
                amPmFormat = displayFormat.format(parseFormat.parse(amPmFormat));
            } catch (ParseException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }

            SpannableString ss1 = new SpannableString(amPmFormat);
            int amPmIndex = -1;

            // The lower-case search tries "am" first; with "6:05 AM" the marker starts at index 5,
            // and characters 5 and 6 get the 0.75 size span.
            if (amPmFormat.toLowerCase().contains("am")) {
                amPmIndex = amPmFormat.toLowerCase().indexOf("am");
            } else {
                amPmIndex = amPmFormat.toLowerCase().indexOf("pm");
            }

            // No span is set when neither marker is present.
            if (amPmIndex != -1) {
                ss1.setSpan(new RelativeSizeSpan(.75f), amPmIndex, amPmIndex + 2, 0);
            }

            timeView.setText(ss1);


        }
    }
}
