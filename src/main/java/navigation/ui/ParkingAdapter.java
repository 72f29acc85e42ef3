/*
 * Lists parking places as rows with a provider logo, name, address, distance and current vacancy.
 * When the availability feature is enabled and licensed, each row also shows a predicted vacancy.
 * Building the adapter starts an AvailabilityTask, which asks ParkingManager to filter the places
 * with a positive id at the current time plus timeOffset seconds. When the task returns, matching
 * entries are replaced by id and the list redraws. Tapping a row opens a confirmation dialog whose
 * confirm button passes the place to the static listener and closes the hosting fragment.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.navigation.BoolRes;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingPredictor;
import com.norvetia.parking.ParkingManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

public class ParkingAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    Context context;
    Activity activity;
    List<Parking> parkings;
    /**
     * Static, so one listener is shared by every adapter instance and is read through getListener
     * when a selection is confirmed.
     */
    private static OnParkingSelectedListener listener;
    /**
     * Seconds added to the current epoch seconds when asking ParkingManager for availability.
     */
    double timeOffset;


    public ParkingAdapter(Context context, ArrayList<Parking> parkings, Activity act, double timeOffset) {
        this.context = context;
        this.parkings = parkings;
        this.activity =act;
        this.inflater = LayoutInflater.from(context);
        this.timeOffset = timeOffset;

        // Runs last so that timeOffset and parkings are already set before the background task
        // reads them.
        loadAvailability();
    }

    public interface OnParkingSelectedListener {
        public void onParkingSelected(Parking parking);
    }

    @Override
    public int getCount() {
        return parkings.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from parkings in getView, so this returns null and getItemId
        // returns 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the row's child views in the row's tag, so a recycled row skips repeated findViewById
     * lookups.
     */
    public static class ViewHolder {
        final ImageView icon;
        final TextView nameView;
        final TextView addressView;
        final TextView distanceView;
        final TextView vacancyView;
        int position;

        public ViewHolder(View view) {
            this.icon = (ImageView) view.findViewById(ViewIds.providerLogo);
            this.nameView = (TextView) view.findViewById(ViewIds.parkingName);
            this.addressView = (TextView) view.findViewById(ViewIds.parkingAddress);
            this.distanceView = (TextView) view.findViewById(ViewIds.parkingDistance);
            this.vacancyView = (TextView) view.findViewById(ViewIds.parkingVacancy);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;

        // A null view means no recycled row is available, so a new row is inflated and its holder
        // stored as the tag; otherwise the holder from the earlier inflation is reused.
        if (view == null) {
            view = inflater.inflate(ResourceIdsB.parkingListItem, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.position = position;

        Parking parking = parkings.get(position);

        if (!parking.hasProvider()) {
            // don't put an empty icon
            holder.icon.setVisibility(View.GONE);
        } else {
            // The logo is looked up by resource name, so provider "City" gives the drawable
            // "parking_city_logo"; getIdentifier returns 0 when no such drawable is packaged.
            String providerName = "parking_" + parking.getProvider().toLowerCase() + "_logo";
            int id = context.getResources().getIdentifier(providerName, "drawable", context.getPackageName());

            if (id == 0) {
                // icon doesn't exist for that provider
                holder.icon.setVisibility(View.GONE);
            } else {
                // set the icon
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(id);
            }
        }

        holder.nameView.setText(parking.getName());
        // Falls back to the detailed description when the address is empty or null.
        if (!"".equals(parking.getAddress()) && parking.getAddress() != null){
            holder.addressView.setText(parking.getAddress());
        }else{
            holder.addressView.setText(parking.getDetailedDesc());
        }

        // A distance of 0 leaves the distance view as it was. Any other distance is divided by
        // 1000 before formatting, so 2500 becomes 2.5.
        if (parking.getDistance() != 0)
        {
            holder.distanceView.setVisibility(View.VISIBLE);
            double dist = parking.getDistance() / 1000.0;

            String distNumStr = FormatUtils.formatDistance(context, dist);
            holder.distanceView.setText(distNumStr);
        }

        holder.vacancyView.setText(String.valueOf(parking.getVacancy()));
        holder.vacancyView.setVisibility(View.VISIBLE);

        // A vacancy above 0 is coloured by status: 1 is low, 2 is medium, and 3 or 0 is high; any
        // other status leaves the background as it was. A vacancy of 0 shows the full text on the
        // low colour, and a negative vacancy hides the view entirely.
        if(parking.getVacancy() > 0)
        {
            if( parking.getStatus() == 1)
                holder.vacancyView.setBackgroundColor(context.getColor(ColorRes.vacancyLow));
            if( parking.getStatus() == 2)
                holder.vacancyView.setBackgroundColor(context.getColor(ColorRes.vacancyMedium));
            if( parking.getStatus() == 3 || parking.getStatus()==0)
                holder.vacancyView.setBackgroundColor(context.getColor(ColorRes.vacancyHigh));
        }
        else if(parking.getVacancy() == 0)
        {
            holder.vacancyView.setBackgroundColor(context.getColor(ColorRes.vacancyLow));
            holder.vacancyView.setText(StringRes.parkingFull);
        }
        else
        {
            holder.vacancyView.setBackgroundColor(context.getColor(ColorRes.vacancyUnknown));
            holder.vacancyView.setText(StringRes.vacancyUnavailable);
            holder.vacancyView.setVisibility(View.GONE);


        }
        // Each bind attaches a new listener that holds this row's place, so a recycled row
        // confirms the place it now shows.
        view.setOnClickListener(new ParkingClickListener(parking));

        // put predicted availability next to current availability if present
        if (context.getResources().getBoolean(BoolRes.parkingAvailability)
                && LicensingManager.getInstance().isLicensed("PARKINGAVAILABILITY")) {
            bindPredictions(view, parking);
        }



        return view;
    }

    static OnParkingSelectedListener getListener(){
        return listener;
    }

    /**
     * Builds and shows the confirmation dialog on each tap; the selection is only reported when
     * the positive button is pressed.
     */
    public class ParkingClickListener implements View.OnClickListener{
        Parking parking;

        public ParkingClickListener(Parking parking){
            this.parking = parking;
        }

        @Override
        public void onClick(View view)
        {
            AlertDialog.Builder confirmDialog = new ConfirmDialogBuilder(context);
            confirmDialog.setMessage(
                    FormatUtils.getFormattedString(
                            context, StringRes.confirmParkingMessage,
                            new String[] {parking.getName()}
                    )
            );
            confirmDialog.setTitle(StringRes.confirmParkingTitle);
            confirmDialog.setPositiveButton(StringRes.confirm,
                    new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            // The context is cast to GraphicsActivity_Mobile to close the hosting
                            // fragment, so the adapter has to be created with that activity as its
                            // context.
                            getListener().onParkingSelected(parking);
                            ((GraphicsActivity_Mobile)context).closeFragment();
                        }
                    });
            confirmDialog.setNegativeButton(StringRes.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            confirmDialog.show();
        }
    }

    /**
     * Fills the prediction area from the first predictor entry only. The area is hidden when there
     * is no predictor, no entries, or the entry's time has already passed.
     */
    private void bindPredictions(View view, Parking parking) {
        if (context.getResources().getBoolean(BoolRes.parkingAvailability)
                && LicensingManager.getInstance().isLicensed("PARKINGAVAILABILITY")) {

            final ViewGroup predLayout = (ViewGroup) view.findViewById(ViewIds.predictionLayout);
            ParkingPredictor predictor = parking.getmParkingPredictor();

            if ((predictor == null) || (predictor.getParkingPredictorArrayList() == null) ||
                    predictor.getParkingPredictorArrayList().size() == 0) {
                predLayout.setVisibility(View.GONE);
                return;
            }

            ParkingPredictor.Predictor pred = predictor.getParkingPredictorArrayList().get(0);
            // Seconds until the predicted time: the predictor's epoch-second time minus the
            // current epoch seconds, so 1800 means the prediction is 30 minutes ahead.
            int timeToNextRefresh = (int) (pred.getTime() - (System.currentTimeMillis()/1000));


            if (timeToNextRefresh < 0) {
                // Hide predicted vacancy views and return;
                predLayout.setVisibility(View.GONE);
                return;
            }
            predLayout.setVisibility(View.VISIBLE);
            TextView vacancyView = (TextView) view.findViewById(ViewIds.predictionTrend);
            TextView predVacancy = (TextView) view.findViewById(ViewIds.predictedVacancy);
            TextView predTime = (TextView) view.findViewById(ViewIds.predictionTime);

            // Divides by 1 instead of 0 when the current vacancy is 0, so an empty place predicted
            // to have 3 spaces gives a change of 300.
            int roundedVar = 1;
            if(parking.getVacancy() != 0) roundedVar =  parking.getVacancy();

            // integer percentage of the change between current and predicted vacancy
            double percentageChange = Math.floor((pred.getVacancy() - parking.getVacancy()) * 100 /
                    roundedVar);

            String equalText = "";
            int icon = ResourceIdsA.icPredictionSimilar;
            // With a current vacancy of 20 and a prediction of 25, the change is 500 / 20 = 25,
            // which counts as more vacancy. With 20 and 19 the change is -100 / 20 = -5, which
            // matches no branch and leaves the similar icon with empty text.
            if (((int) percentageChange) < 5 && ((int) percentageChange) > -5) {
                equalText = "Expect similar vacancy";
            } else if (((int) percentageChange) > 5) {
                icon = ResourceIdsA.icPredictionMore;
                equalText = "Expect more vacancy";
            } else if (((int) percentageChange) < -5) {
                icon = ResourceIdsA.icPredictionLess;
                equalText = "Expect lesser vacancy";
            }

            vacancyView.setText(equalText);

            // Combines the wording for the predicted count with the time left until the
            // prediction, formatted as a duration.
            String predictVacancyText = FormatUtils.getFormattedString(context, StringRes.predictedVacancyFormat, new String[] { getVacancyText(context, pred.getVacancy()), FormatUtils.formatDuration(context, timeToNextRefresh) });
            predTime.setCompoundDrawablesWithIntrinsicBounds(icon , 0, ResourceIdsA.icPredictionTime, 0);
            predTime.setText(predictVacancyText);

            predVacancy.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            predVacancy.setText(" " + pred.getVacancy());
        }
    }

    /**
     * Maps a count to its wording: above 1 uses the plural format, 1 uses the singular format, 0
     * uses the none text and any negative value uses the unknown text.
     */
    private static String getVacancyText(Context context, int vacancy) {
        if (vacancy > 1) {
            return FormatUtils.getFormattedString(context, StringRes.vacancyManyFormat, new String[] { String.valueOf(vacancy) });
        }

        if (vacancy == 1) {
            return FormatUtils.getFormattedString(context, StringRes.vacancyOneFormat, new String[] { String.valueOf(vacancy) });
        }

        if (vacancy == 0) {
            return context.getResources().getString(StringRes.vacancyNone);
        }

        return context.getResources().getString(StringRes.vacancyUnknown);
    }

    /**
     * Runs the availability request off the UI thread and merges its results into the adapter's
     * list on the UI thread.
     */
    public class AvailabilityTask extends AsyncTask<Void, Void, List<Parking>> {

        private List<Parking> parkings;

        public AvailabilityTask(List<Parking> parkings) {
            this.parkings = parkings;
        }

        @Override
        public List<Parking> doInBackground(Void... params) {
            try {
                ParkingManager manager = ParkingManager.getInstance();
                // The request time is the current epoch seconds plus timeOffset, with the offset
                // truncated to whole seconds.
                return manager.filterParkingsByTime(parkings, System.currentTimeMillis()/1000 + (long) timeOffset);
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                return null;
            }
        }

        @Override
        public void onPostExecute(List<Parking> newParkings) {
            if (isCancelled()) {
                return;
            }

            // A null or empty result leaves the list unchanged and skips the redraw.
            if (newParkings == null || newParkings.isEmpty()) {
                return;
            }

            // update the parkings in the original list with the new ones
            for (int i = 0; i < ParkingAdapter.this.parkings.size(); i++) {
                Parking original = ParkingAdapter.this.parkings.get(i);

                for (Parking updated : newParkings) {
                    if (original.getId() == updated.getId()) {
                        ParkingAdapter.this.parkings.set(i, updated);
                        break;
                    }
                }
            }

            // apply the new data to the views
            notifyDataSetChanged();
        }
    }

    /**
     * Only places with an id above 0 are sent, since the results are matched back by id; the
     * others are shown as given.
     */
    private void loadAvailability() {
        // filter parkings with no id
        ArrayList<Parking> parkingsWithId = new ArrayList<>();

        for (Parking parking : parkings) {
            if (parking.getId() > 0) {
                parkingsWithId.add(parking);
            }
        }

        // Starting the task here means the adapter has to be constructed on the UI thread, where
        // AsyncTask.execute must be called.
        new AvailabilityTask(parkingsWithId).execute();
    }
}
