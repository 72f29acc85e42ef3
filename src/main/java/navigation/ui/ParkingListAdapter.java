/*
 * Shows parking places as expandable groups. Each group has a single child row holding rates, an
 * action button and the predicted vacancy for 5, 30 and 60 minutes ahead. Expanding a group
 * through its indicator clears that group's cached prediction and, when availability is enabled
 * and licensed, starts a PredictionTask. The task queries WebAPI three times and stores the
 * results in predictionCache as one "a::b::c" string keyed by group position. The child row reads
 * that cache and shows "..." until the entry arrives and the task triggers a redraw.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingPredictor;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.search.SearchState;
import com.norvetia.parking.ParkingManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

public class ParkingListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<Parking> parkings;
    /**
     * Keyed by group position rather than place id, so an entry belongs to whichever place
     * currently sits at that position.
     */
    private HashMap<Integer, String> predictionCache = new HashMap<>();
    private boolean highlightMatches = false;
    private boolean buttonMode = false;
    private View.OnClickListener buttonClickListener;
    private String searchQuery;

    public ParkingListAdapter(Context context, ArrayList<Parking> parkings) {
        this.context = context;
        this.parkings = parkings;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Returns the vacancy of the first predictor entry, the full-parking text when that vacancy is
     * 0, and "-" when there is no predictor or no entries.
     */
    private String formatVacancy(Parking parking) {
        if (parking.getmParkingPredictor() == null) {
            return "-";
        }

        ArrayList<ParkingPredictor.Predictor> predictors = parking.getmParkingPredictor().getParkingPredictorArrayList();
        if (predictors.size() > 0) {
            ParkingPredictor.Predictor predictor = predictors.get(0);

            return predictor.getVacancy() == 0 ? context.getString(StringRes.parkingFull) : String.valueOf(predictor.getVacancy());
        } else {
            return "-";
        }
    }

    /**
     * Adds a highlight span, in a fixed background colour, over every case-insensitive occurrence
     * of each query word. searchQuery must be set whenever highlighting is on.
     */
    private SpannableString highlightMatches(SpannableString spannable) {
        String string = spannable.toString().toLowerCase();
        // The split is on single spaces, so "two  words" yields an empty word between the two,
        // which the loop skips.
        String[] queryWords = searchQuery.toLowerCase().split("\\ ");


        for (String queryWord : queryWords) {
            // an empty word matches at every index and would never end the search
            if (queryWord.isEmpty()) {
                continue;
            }

            int index = -1;

            // Searching again from index + 1 also finds overlapping matches, so "aa" in "aaa" is
            // marked at 0 and at 1.
            while ((index = string.indexOf(queryWord, index + 1)) != -1) {
                BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor("#F7EA38"));
                int end = index + queryWord.length();
                spannable.setSpan(span, index, end, 0);
            }
        }

        return spannable;
    }


    public void setHighlight(boolean bool) {
        highlightMatches = bool;
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    /**
     * Every child returns the whole prediction cache; getChildView then looks up its own group's
     * entry in it.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return predictionCache;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        HashMap<Integer, String> predictionData = (HashMap<Integer, String>) getChild(groupPosition, childPosition);
        final Parking parking = parkings.get(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(ResourceIdsB.parkingChildItem, parent, false);
        }

        Button b1 = (Button) convertView.findViewById(ViewIds.parkingActionButton);
        int row1Text;

        // In button mode, the button carries its group position as a tag so the shared listener
        // can tell which place was chosen. Otherwise, the button opens the map with this place set
        // as both the search destination and the selected parking.
        if (buttonMode) {
            row1Text = StringRes.parkingSelect;
            b1.setTag(groupPosition);
            b1.setOnClickListener(buttonClickListener);
        } else {
            row1Text = StringRes.showOnMap;

            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    Intent intent = new Intent(context, MapViewActivity_Mobile.class);
                    intent.putExtra("DATASTORE_TYPE", 2);
                    parking.setCategory(19);
                    SearchState.getInstance().destination = parking;
                    ParkingActivityAdvanced.selected_parking = parking;
                    context.startActivity(intent);
                }
            });
        }
        b1.setText(row1Text);

        Button b2 = (Button) convertView.findViewById(ViewIds.collapseButton);

        // Collapsing here also drops the cached prediction, so the next expand starts again from
        // "...".
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandableListView expandableListView = (ExpandableListView) parent;
                expandableListView.collapseGroup(groupPosition);
                predictionCache.remove(groupPosition);
            }
        });

        TextView parkingRate = (TextView) convertView.findViewById(ViewIds.parkingRates);
        if (parking.hasParkingRates()) {
            parkingRate.setText(Html.fromHtml(parking.getParkingRates()));
        } else {
            parkingRate.setText(StringRes.noParkingRates);
        }

        // make room for the predictions if availability is supported; otherwise show the info layout
        if (context.getResources().getBoolean(BoolRes.parkingAvailability)
                && LicensingManager.getInstance().isLicensed("PARKINGAVAILABILITY")) {
            // 110 is scaled to pixels by the system display density, so a density of 2.0 gives a
            // minimum height of 220 pixels.
            int height = (int) (110 * Resources.getSystem().getDisplayMetrics().density);
            parkingRate.setMinimumHeight(height);
        } else {
            LinearLayout layout = (LinearLayout) convertView.findViewById(ViewIds.parkingInfoLayout);
            layout.setVisibility(View.VISIBLE);
        }

        TextView time1 = (TextView) convertView.findViewById(ViewIds.prediction5Min);
        TextView time2 = (TextView) convertView.findViewById(ViewIds.prediction30Min);
        TextView time3 = (TextView) convertView.findViewById(ViewIds.prediction60Min);

        // The entry is split on "::" into the 5, 30 and 60 minute values, in the order
        // PredictionTask wrote them.
        if (predictionData.get(groupPosition) != null) {
            String[] entry = predictionData.get(groupPosition).split("::");

            time1.setText(entry[0]);
            time2.setText(entry[1]);
            time3.setText(entry[2]);
        } else {
            time1.setText("...");
            time2.setText("...");
            time3.setText("...");
        }

        return convertView;
    }

    /**
     * Each group has exactly one child, the details row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the whole list for every position; getGroupView reads the place at groupPosition
        // directly.
        return parkings;
    }

    @Override
    public int getGroupCount() {
        return parkings.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final Parking parking = parkings.get(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(ResourceIdsB.parkingGroupItem, parent, false);
        }

        // get views
        TextView nameTextView = (TextView) convertView.findViewById(ViewIds.parkingName);
        TextView addrTextView = (TextView) convertView.findViewById(ViewIds.parkingAddress);
        TextView distanceTextView = (TextView) convertView.findViewById(ViewIds.parkingDistance);

        ImageView providerImage = (ImageView) convertView.findViewById(ViewIds.providerLogo);

        ImageView indicatorImage = (ImageView) convertView.findViewById(ViewIds.expandIndicator);


        // formatAutoDistance chooses the value and unit together, and they are shown as "value
        // unit".
        FormatUtils.FormatResult result = FormatUtils.formatAutoDistance(context, parking.getDistance());
        distanceTextView.setText(result.value + " " + result.unit);

        if (highlightMatches) {
            SpannableString nameString = new SpannableString(parking.getName());
            SpannableString addrString = new SpannableString(parking.getAddress());

            nameTextView.setText(highlightMatches(nameString));
            addrTextView.setText(highlightMatches(addrString));
        } else {
            nameTextView.setText(parking.getName());
            addrTextView.setText(parking.getAddress());
        }

        // Checked after either text path, so an empty address hides the row whether or not it was
        // highlighted.
        if (addrTextView.getText().length() == 0) {
            addrTextView.setVisibility(View.GONE);
        } else {
            addrTextView.setVisibility(View.VISIBLE);
        }

        TextView vacancyTextView = (TextView) convertView.findViewById(ViewIds.parkingVacancy);
        TextView vacancyLabel = (TextView) convertView.findViewById(ViewIds.vacancyLabel);

        // A vacancy of -1 hides only the label; ParkingManager.tintVacancy styles the value view
        // itself.
        if (parking.getVacancy() == -1) {
            vacancyLabel.setVisibility(View.GONE);
        } else {
            vacancyLabel.setVisibility(View.VISIBLE);
        }

        ParkingManager.tintVacancy(context, vacancyTextView, parking);

        if (!parking.hasProvider()) {
            // don't put an empty icon
            providerImage.setVisibility(View.GONE);
        } else {
            String providerName = "parking_" + parking.getProvider().toLowerCase() + "_logo";
            int id = context.getResources().getIdentifier(providerName, "drawable", context.getPackageName());

            if (id == 0) {
                // icon doesn't exist for that provider
                providerImage.setVisibility(View.GONE);
            } else {
                // set the icon
                providerImage.setVisibility(View.VISIBLE);
                providerImage.setImageResource(id);
            }
        }

        indicatorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded is the state captured when this group was bound, so the tap acts on
                // that state.
                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    // The old entry is removed before expanding, so the child shows "..." rather
                    // than earlier values while the new task runs.
                    predictionCache.remove(groupPosition);
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);

                    if (context.getResources().getBoolean(BoolRes.parkingAvailability)
                            && LicensingManager.getInstance().isLicensed("PARKINGAVAILABILITY")) {
                        new PredictionTask(groupPosition, parking).execute();
                    }
                }
            }
        });

        return convertView;
    }

    public void setButtonMode(boolean bool, View.OnClickListener onClickListener) {
        buttonMode = bool;
        buttonClickListener = onClickListener;
    }

    /**
     * Fetches the predictions for one group in the background, writes them to predictionCache and
     * then refreshes the list; the returned list is always null.
     */
    public class PredictionTask extends AsyncTask<Void, Void, ArrayList<Parking>> {

        Parking parking;
        int groupPosition;

        private PredictionTask(int position, Parking parking) {
            this.parking = new Parking(parking);
            this.groupPosition = position;
        }

        @Override
        public ArrayList<Parking> doInBackground(Void... params) {
            String entry;

            try {
                // The three calls ask for availability at the current epoch seconds plus 300, 1800
                // and 3600 seconds. Each call is given the place returned by the previous one, and
                // each result is formatted at once, so the values land in 5, 30, 60 minute order.
                this.parking = new WebAPI().updateParkingAvailability(parking, (System.currentTimeMillis() / 1000) + 5 * 60);
                entry = formatVacancy(this.parking) + "::";

                this.parking = new WebAPI().updateParkingAvailability(this.parking, (System.currentTimeMillis() / 1000) + 30 * 60);
                entry += formatVacancy(this.parking) + "::";

                this.parking = new WebAPI().updateParkingAvailability(this.parking, (System.currentTimeMillis() / 1000) + 60 * 60);
                entry += formatVacancy(this.parking);

                // The entry is stored only when all three calls succeed; after any exception
                // nothing is cached and the child keeps showing "...".
                predictionCache.put(groupPosition, entry);
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }

            return null;
        }

        @Override
        public void onPostExecute(ArrayList<Parking> parkings) {
            super.onPostExecute(parkings);

            // Runs on the UI thread and redraws the list so the child picks up the new cache
            // entry.
            notifyDataSetChanged();
        }
    }
}
