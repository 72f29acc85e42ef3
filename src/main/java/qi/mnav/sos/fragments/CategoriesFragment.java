/*
 * Shows the top level of an emergency screen: a list with the current location, a share row and
 * header rows, filled in by a background address lookup. onActivityCreated reads the last known
 * position, builds the fixed rows and starts LocationLookupTask. The task's onPostExecute writes
 * line1, line2 and coords and pushes them into the TextViews that RowAdapter.getView stored when
 * it drew the location row. Clicks either open other activities or, for positive-type rows, a
 * browser or the hosting activity's FragmentNavigator. onPause cancels an unfinished lookup and
 * onResume starts a new one once the previous task is no longer pending or running.
 */
package qi.mnav.sos.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.navigation.AnimRes;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StyleRes;
import app.navigation.ViewIds;
import app.social.PositionShareActivity;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class CategoriesFragment extends Fragment
        implements AdapterView.OnItemClickListener {

    /**
     * The value is compared with RowItem.actionId in onItemClick and in the default branch of
     * getView.
     */
    public CategoriesFragment(){
        urlActionId = 1112;
    }

    /**
     * line1 and line2 hold the address text shown in the location row, and coords holds the
     * formatted "(lat,lon)" text; all three stay null until the lookup task sets them.
     */
    String line1, line2, coords;
    /**
     * These point at the views of the location row; getView sets them and the lookup task writes
     * into them if they are already set.
     */
    TextView line1View, line2View, coordsView;
    RowAdapter adapter;
    ListView listView;
    /**
     * Position used both for the lookup and for the coordinate placeholder shown while the address
     * is loading.
     */
    LatLonBasic lastPosition;
    // action id of rows whose target is opened as a URL
    private final int urlActionId;
    /**
     * Set by casting the hosting activity, so that activity must implement FragmentNavigator.
     */
    FragmentNavigator callback;
    LocationLookupTask lookupTask;

    /**
     * One list row; a positive type marks a content row drawn by the default branch of getView, a
     * negative type one of the fixed rows.
     */
    public static class RowItem {
        /**
         * Compared with urlActionId to open target as a URL, and sent as "ID" when a navigable
         * row's action icon is tapped.
         */
        int actionId;
        /**
         * Navigable rows show a chevron and open a subcategory screen instead of showing a call
         * icon.
         */
        boolean isNavigable;
        /**
         * Phone number or URL, depending on actionId; an empty or null target hides the action
         * icon.
         */
        String target;
        // negative values select one of the fixed row layouts
        int type;
        String iconName;
        String title;

        public RowItem(int type, String iconName, String title) {
            this.type = type;
            this.iconName = iconName;
            this.title = title;

        }
    }

    public static CategoriesFragment newInstance(Bundle args) {
        CategoriesFragment f = new CategoriesFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        int layout = ResourceIdsB.fragmentCategories;
        View v = inflater.inflate(layout, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before the adapter is built, since the location row's placeholder text is formatted
        // from it.
        lastPosition = navigation_system.GetLastKnownPosition();

        listView = (ListView) getView().findViewById(ViewIds.list);
        listView.setOnItemClickListener(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(StringRes.categoriesTitle);
        Context c = getActivity();
        callback = (FragmentNavigator) c;
        // Rows in order: divider header (-4), current location (-1), share (-3), divider header
        // (-4), titled header (-5). The first divider has position 0, which getView uses to pick a
        // different divider view.
        Vector<RowItem> items = new Vector<RowItem>();
        RowItem newItem = new RowItem(-4,
                null, null);
        items.add(newItem);
        newItem = new RowItem(-1, "ic_list_currloc", c
                .getResources().getString(StringRes.currentLocation));
        items.add(newItem);
        newItem = new RowItem(-3, "btn_share",
                c.getResources().getString(StringRes.shareLocation));
        items.add(newItem);
        newItem = new RowItem(-4, null, null);
        items.add(newItem);
        newItem = new RowItem(-5, null,
                "IMPORTANT NUMBERS");
        items.add(newItem);

        // RowAdapter captures the row count now, so rows must all be added before this line.
        adapter = new RowAdapter(getActivity(), items);

        // The task runs off the main thread; its result arrives in onPostExecute, which also calls
        // notifyDataSetChanged on the adapter created just above.
        lookupTask = new LocationLookupTask();
        lookupTask.execute(lastPosition);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos,
                            long id) {
        // Header and location rows are disabled in getView, so clicks here come from the share
        // row, a -2 row or content rows.
        RowItem item = (RowItem) adapter.getAdapter().getItem(pos);
        // Positive types are content rows; a row that is neither navigable nor carries urlActionId
        // does nothing on a list click.
        if (item.type > 0) {
            if (item.isNavigable) {
                Bundle b = new Bundle();
                b.putInt("ID", item.type);
                b.putString("Name", item.title);
            } else if (item.actionId == urlActionId) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(item.target));
                startActivity(browserIntent);
            }
        } else {
            int type = ((RowItem) adapter.getAdapter().getItem(pos)).type;
            switch (type) {
                // The share row passes the current address lines; if the lookup has not finished
                // yet both extras are null.
                case -3:
                    Intent i = new Intent(getActivity(),
                            SendLocActivity.class);
                    i.putExtra("locationLine1", line1);
                    i.putExtra("locationLine2", line2);
                    startActivity(i);
                    getActivity().overridePendingTransition(AnimRes.enter,
                            AnimRes.activityExit);
                    break;

                // No -2 row is built in onActivityCreated; this case only applies if such a row is
                // added.
                case -2:
                    i = new Intent(getActivity(), PositionShareActivity.class);

                    startActivity(i);
                    getActivity().overridePendingTransition(AnimRes.enter,
                            AnimRes.activityExit);
            }
        }
    }

    /**
     * Builds every row view from its RowItem type; convertView is not reused, so each call
     * inflates a fresh view.
     */
    public class RowAdapter extends BaseAdapter {
        Vector<RowItem> rows;

        /**
         * Fixed at construction; later changes to rows do not change getCount.
         */
        int count;
        Context context;

        public RowAdapter(Context context, Vector<RowItem> rows) {
            this.rows = rows;
            count = rows.size();
            this.context = context;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = null;
            LayoutInflater inflater;
            // getItem has no bounds check beyond the Vector's own, so position must be below
            // count.
            final RowItem item = (RowItem) getItem(position);
            switch (item.type) {
                case -3:
                case -2:
                case -1: {
                    inflater = LayoutInflater.from(context);
                    rowView = inflater.inflate(ResourceIdsB.sosListRow, null);
                    // The drawable is looked up by name at runtime; a name with no matching
                    // drawable yields id 0.
                    int idImg = rowView.getResources().getIdentifier(item.iconName, "drawable", context.getPackageName());
                    ImageView iv = (ImageView) rowView.findViewById(ViewIds.rowIcon);
                    iv.setImageResource(idImg);
                    // Fixed rows use only icon, title and subtitle, so the extra and action views
                    // are hidden.
                    rowView.findViewById(ViewIds.rowExtra).setVisibility(View.GONE);
                    rowView.findViewById(ViewIds.rowAction).setVisibility(View.GONE);
                    TextView tv1 = (TextView) rowView.findViewById(ViewIds.rowTitle);
                    TextView tv2 = (TextView) rowView.findViewById(ViewIds.rowSubtitle);
                    View v = rowView.findViewById(ViewIds.rowContent);
                    DisplayMetrics dm = rowView.getResources()
                            .getDisplayMetrics();
                    float dpi = dm.density;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v
                            .getLayoutParams();
                    // The margins are raw pixels set on the content view's parameters; the share
                    // row overwrites them below.
                    params.setMargins(16, 0, 16, 0);
                    switch (item.type) {
                        case -1:
                            // Storing these views lets the lookup task update the location row
                            // after it has been drawn.
                            line1View = tv1;
                            line2View = tv2;
                            int coordID = ViewIds.rowCoordinates;
                            coordsView = (TextView) rowView
                                    .findViewById(coordID);
                            // With a finished lookup the stored text is shown; the coordinate line
                            // is shown only when the address was found, since a failed lookup sets
                            // line1 to the address-unknown string.
                            if (line1 != null) {
                                line1View.setText(line1);
                                line2View.setText(line2);
                                if (coords != null
                                        && !line1
                                        .equals(getString(StringRes.addressUnknown))) {
                                    coordsView.setVisibility(View.VISIBLE);
                                    coordsView.setText(coords);
                                }
                            } else {
                                // Before any result, the row shows a loading title and the last
                                // position as "(lat,lon)" built from FormatUtils with latitude and
                                // longitude flags.
                                line1View
                                        .setText(getResources()
                                                .getString(
                                                        StringRes.addressLoading));
                                line2View
                                        .setText("("
                                                + FormatUtils
                                                .formatLatLon(
                                                        lastPosition
                                                                .getLatitude(),
                                                        true)
                                                + ","
                                                + FormatUtils
                                                .formatLatLon(
                                                        lastPosition
                                                                .getLongitude(),
                                                        false)
                                                + ")");
                            }
                            // The location row is display only, so it takes no clicks.
                            rowView.setEnabled(false);
                            rowView.setOnClickListener(null);
                            break;
                        case -3:
                            tv1.setText(item.title);
                            tv2.setVisibility(View.GONE);

                            tv1.setTextColor(ContextCompat.getColor(
                                    getActivity(), ColorRes.shareRowText));
                            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rowView
                                    .findViewById(ViewIds.rowContent)
                                    .getLayoutParams();
                            // Doubles the content height of the share row; for example a 48 pixel
                            // height becomes 96.
                            params2.height *= 2;
                            params2.setMargins(0, 0, 0, 0);
                            break;
                        case -2:
                            tv1.setText(item.title);
                            tv2.setVisibility(View.GONE);
                            break;
                    }
                    break;
                }
                // Divider header: position 0 shows the first-divider view, every later -4 row
                // shows the plain divider.
                case -4: {
                    inflater = LayoutInflater.from(context);
                    rowView = inflater.inflate(ResourceIdsB.sosListHeader, null);
                    TextView tv = (TextView) rowView.findViewById(ViewIds.headerTitle);
                    View view;
                    if (position == 0)
                        view = rowView.findViewById(ViewIds.headerFirstDivider);
                    else
                        view = rowView.findViewById(ViewIds.headerDivider);
                    view.setVisibility(View.VISIBLE);

                    tv.setTextAppearance(context, StyleRes.headerText);
                    rowView.setEnabled(false);
                    rowView.setOnClickListener(null);
                    break;
                }
                // Titled header: shows the row title and hides the subtitle.
                case -5: {
                    inflater = LayoutInflater.from(context);
                    rowView = inflater.inflate(ResourceIdsB.sosListHeader, null);
                    rowView.setEnabled(false);
                    rowView.setOnClickListener(null);
                    TextView tv = (TextView) rowView.findViewById(ViewIds.headerTitle);
                    tv.setText(item.title);
                    tv.setVisibility(View.VISIBLE);
                    TextView tv2 = (TextView) rowView.findViewById(ViewIds.headerSubtitle);
                    tv2.setVisibility(View.GONE);
                    break;
                }
                // Content rows: a title, an icon found by name, and an action icon whose look and
                // click depend on isNavigable, target and actionId.
                default: {
                    inflater = LayoutInflater.from(context);
                    rowView = inflater.inflate(ResourceIdsB.sosListRow, null);
                    int idImg = context.getResources().getIdentifier(
                            item.iconName, "drawable", context.getPackageName());
                    int idCallImg = context.getResources().getIdentifier(
                            "btn_call", "drawable", context.getPackageName());
                    int idChevronImg = context.getResources().getIdentifier(
                            "btn_chevron", "drawable", context.getPackageName());
                    ((ImageView) rowView.findViewById(ViewIds.rowIcon))
                            .setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    TextView tv = (TextView) rowView.findViewById(ViewIds.rowTitle);
                    TextView tv2 = (TextView) rowView.findViewById(ViewIds.rowSubtitle);
                    // Three outcomes: non-navigable with empty target or URL action hides the
                    // action icon and shows the target as subtitle; other non-navigable rows show
                    // the call icon; navigable rows show the chevron.
                    if (!item.isNavigable) {
                        if (item.target == null || item.target.length() == 0
                                || item.actionId == urlActionId) {
                            ((ImageView) rowView.findViewById(ViewIds.rowAction))
                                    .setVisibility(View.GONE);
                            tv2.setText(item.target);
                            ((ImageView) rowView.findViewById(ViewIds.rowAction))
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Dialing uses ACTION_CALL with a "tel:" URI built
                                            // from target, for example target 112 gives "tel:112".
                                            String uri = "tel:" + item.target;
                                            Intent intent = new Intent(
                                                    Intent.ACTION_CALL, Uri
                                                    .parse(uri));
                                            startActivity(intent);
                                        }
                                    });
                        } else {
                            ((ImageView) rowView.findViewById(ViewIds.rowAction))
                                    .setImageResource(idCallImg);
                        }
                    } else { // navigable
                        ((ImageView) rowView.findViewById(ViewIds.rowAction))
                                .setImageResource(idChevronImg);
                        ((TextView) rowView.findViewById(ViewIds.rowSubtitle))
                                .setVisibility(View.GONE);
                        ((ImageView) rowView.findViewById(ViewIds.rowAction))
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle b = new Bundle();
                                        // The subcategory screen reads "ID" and "Name" from these
                                        // arguments.
                                        b.putInt("ID", item.actionId);
                                        b.putString("Name", item.title);
                                        // The current action bar title is saved on the activity's
                                        // static stack before moving on, so it can be restored
                                        // when coming back.
                                        SOSMainActivity.backStack
                                                .push(((AppCompatActivity) getActivity())
                                                        .getSupportActionBar()
                                                        .getTitle().toString());
                                        // Id 18 is the subcategory screen in FragmentNavigator2's
                                        // mapping.
                                        callback.showFragment(18, b);
                                    }
                                });
                    }
                    tv.setText(item.title);
                }
            }
            return rowView;
        }
    }

    /**
     * Turns a LatLonBasic into a one-line address with the platform Geocoder and hands it to the
     * main thread.
     */
    public class LocationLookupTask extends AsyncTask<LatLonBasic, Void, String> {
        @Override
        public String doInBackground(LatLonBasic... params) {
            // The geocoder is created from the activity on each run, so the fragment must still be
            // attached when the task starts.
            geocoder = new Geocoder(getActivity(), Locale.getDefault());
            LatLonBasic nvo = params[0];
            try {
                // coords is set before the geocoder call, so it holds the coordinates even when
                // the lookup fails.
                coords = "(" + FormatUtils.formatLatLon(nvo.getLatitude(), true)
                        + "," + FormatUtils.formatLatLon(nvo.getLongitude(), false)
                        + ")";
                // Asks for at most one address; an IOException is logged and the method falls
                // through to return null.
                List<android.location.Address> addresses = geocoder.getFromLocation(
                        nvo.getLatitude(), nvo.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    String address = formatAddress(addresses.get(0));
                    return address;
                }
            } catch (IOException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            if (result != null) {
                // formatAddress joins three parts with ", ", so the split gives three pieces with
                // leading spaces on the last two. Example: "Main St 5, Springfield, Land" gives
                // line1 "Main St 5" and line2 " Springfield, Land". A null locality is formatted
                // as the text "null", so the second piece trims to "null" and line2 becomes only
                // the country part. An address line that itself contains a comma splits into more
                // pieces and shifts this mapping.
                String[] comps = result.split(",");
                line1 = comps[0];
                if (comps[1] != null && !comps[1].trim().equals("null"))
                    line2 = comps[1] + "," + comps[2];
                else
                    line2 = comps[2];
                // The views are null if getView has not yet drawn the location row; in that case
                // the stored fields are shown when it is drawn.
                if (line1View != null) {
                    line1View.setText(line1);
                }
                if (line2View != null) {
                    line2View.setText(line2);
                }
                if (coordsView != null) {
                    coordsView.setVisibility(View.VISIBLE);
                    coordsView.setText(coords);
                }
                // Redrawing makes getView reapply the new fields to the location row.
                adapter.notifyDataSetChanged();
            } else {
                if (coordsView != null) {
                    coordsView.setVisibility(View.GONE);
                }
                // A failed lookup shows the address-unknown string with the coordinates as second
                // line; getView checks for this string to keep the coordinate line hidden.
                line1 = getResources().getString(StringRes.addressUnknown);
                line2 = "(" + FormatUtils.formatLatLon(lastPosition.getLatitude(), true)
                        + "," + FormatUtils.formatLatLon(lastPosition.getLongitude(), false)
                        + ")";
                if (line1View != null) {
                    line1View.setText(line1);
                }

                if (line2View != null) {
                    line2View.setText(line2);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds "street, locality, country" from the first address line, or an empty first part when
     * the address has no lines.
     */
    private String formatAddress(android.location.Address address) {
        String line1 = address.getMaxAddressLineIndex() >= 0 ? address
                .getAddressLine(0) : "";
        String line2 = address.getLocality();
        String line3 = address.getCountryName();
        return String.format("%s, %s, %s", line1, line2, line3);
    }

    private Geocoder geocoder;

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling with interrupt stops an unfinished lookup so that onPostExecute does not run
        // for a paused fragment.
        if (lookupTask != null && !lookupTask.isCancelled()
                && lookupTask.getStatus() != AsyncTask.Status.FINISHED)
            lookupTask.cancel(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh lookup only if the previous task has finished or was cancelled; the first
        // onResume after onActivityCreated finds the task already running and does nothing.
        if (lookupTask != null
                && lookupTask.getStatus() != AsyncTask.Status.RUNNING
                && lookupTask.getStatus() != AsyncTask.Status.PENDING) {
            lastPosition = navigation_system
                    .GetLastKnownPosition();
            lookupTask = new LocationLookupTask();
            lookupTask.execute(lastPosition);
        }
    }

}
