/*
 * Shows a list of traffic cameras, either for one chosen region or around the last known position,
 * depending on a type stored in the fragment arguments. `onActivityCreated` reads the type, binds
 * the views and sizes the columns. `onResume` then fetches cameras from `navigation_system` and
 * toggles between the empty text and the list. `refresh` pushes the current camera vector into a
 * grid adapter that is built lazily once per view. `GeocodeTask` turns the last known position
 * into an address line for the location text off the UI thread, hiding the text when no address is
 * found.
 */
package com.norvetia.camera;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraRegionBasicVector;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.DividerItemDecoration;
import qi.mnav.ui.adapter.TrafficCameraGridAdapter;
import qi.mnav.util.TrafficCameraUtils;

/**
 * Lists traffic cameras either per region or near the last known position.
 */
public class NearbyCamFragment extends Fragment implements AdapterView.OnItemSelectedListener, Refreshable {
    RecyclerView recyclerView;
    /**
     * 1 selects region mode, with a spinner of regions; 16 selects nearby mode. The default 1
     * applies when no type argument was given.
     */
    private int fragmentType = 1;
    private ViewGroup containerView;
    private TextView emptyView;
    private int columnWidth = 0;
    private TrafficCameraGridAdapter cameraAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private TextView locationText;
    private TrafficCameraBasicVector cameras;
    private ArrayAdapter<String> regionAdapter;
    private int selectedRegion = 0;
    private Spinner regionSpinner;
    private long regionCallTime = 0;
    private TrafficCameraRegionBasicVector regions;

    /**
     * The two static accessors below let `GeocodeTask` reach this fragment's private text view and
     * formatter.
     */
    static TextView locationTextOf(NearbyCamFragment nearbyCamFragment) {
        return nearbyCamFragment.locationText;
    }

    static String addressLineOf(NearbyCamFragment nearbyCamFragment, Address address) {
        return nearbyCamFragment.buildAddressLine(address);
    }

    /**
     * The layout manager is sized to half the screen width by 0.3 of it, and columns to three
     * quarters of that half. On a screen 1080 pixels wide: 540 by 324, column width 405. This must
     * run after `layoutManager` exists.
     */
    private void configureColumns() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double screenWidth = dm.widthPixels;
        int width1 = (int) (0.5 * screenWidth);
        this.layoutManager.setMeasuredDimension(width1, (int) (screenWidth * 0.3));
        this.columnWidth = (int) (width1 * 0.75);

    }

    /**
     * The type is stored under the same key that `onActivityCreated` reads back.
     */
    public static NearbyCamFragment newInstance(int type) {

        NearbyCamFragment fragment = new NearbyCamFragment();

        Bundle args = new Bundle();
        args.putInt("qi.mnav.ui.CamCutyNearbyFragment.EXTRA_FRAGMENT_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Joins three parts: the first address line plus ", " only when more than one line exists,
     * then the locality, then ", country" unless the country is empty or equal to the locality.
     * For example, with one line, locality "Lyon" and country "France" the result is "Lyon,
     * France".
     */
    private String buildAddressLine(Address address) {
        String locality = address.getLocality();
        String country = address.getCountryName();
        return String.format("%s%s%s", new Object[]{address.getMaxAddressLineIndex() > 0 ? address.getAddressLine(0) + ", " : "", TextUtils.isEmpty(locality) ? "" : locality, TextUtils.equals(locality, country) || TextUtils.isEmpty(country) ? "" : ", " + country});
    }

    /**
     * Geocoding runs asynchronously, so the location text may update after the list does. The
     * camera list is only prepared when non-empty, and the adapter is refreshed and notified
     * either way.
     */
    public void loadNearbyCameras() {
        LatLonBasic location;
        if (Geocoder.isPresent()) {
            location = navigation_system.GetLastKnownPosition();
            new GeocodeTask(getActivity()).execute(new LatLonBasic[]{location});
        } else {
            this.locationText.setVisibility(View.GONE);
        }
        this.cameras = navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition());
        if (this.cameras != null && !this.cameras.isEmpty()) {
            this.cameras = TrafficCameraUtils.prepareCameras(this.cameras, -1);
        }
        refresh();
        this.cameraAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on `regions` already being loaded by `onResume` in region mode, with `selectedRegion`
     * within its range.
     */
    public void loadRegionCameras() {
        this.cameras = navigation_system.getTrafficCamerasAlongRegion(this.regions.get(this.selectedRegion));
        refresh();
        this.cameraAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // The adapter is built once per view, so the column width and recycler view given here stay
        // for its whole lifetime. Every call re-attaches it and hands it the current camera list,
        // which may be null.
        if (this.cameraAdapter == null) {
            this.cameraAdapter = new TrafficCameraGridAdapter(getActivity(), this.recyclerView);
            this.cameraAdapter.setColumns(this.columnWidth);
        }
        this.cameraAdapter.setCameras(this.cameras);
        this.recyclerView.setAdapter(this.cameraAdapter);
    }

    /**
     * Runs again for every new view of the retained instance, which is why the adapter is cleared.
     * The next `refresh` then builds one bound to this view's recycler view and current column
     * width.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("qi.mnav.ui.CamCutyNearbyFragment.EXTRA_FRAGMENT_TYPE")) {
            this.fragmentType = args.getInt("qi.mnav.ui.CamCutyNearbyFragment.EXTRA_FRAGMENT_TYPE");
        }

        View v = getView();
        this.recyclerView = (RecyclerView) v.findViewById(ViewIds.cameraList);
        this.locationText = (TextView) v.findViewById(ViewIds.locationText);
        this.regionSpinner = (Spinner) v.findViewById(ViewIds.regionSpinner);
        this.containerView = (ViewGroup) v.findViewById(ViewIds.regionContainer);
        this.emptyView = (TextView) v.findViewById(ViewIds.emptyText);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DrawableRes.listDivider));
        // Must follow the layout manager creation above, since sizing is applied to it.
        configureColumns();
        this.cameraAdapter = null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is retained across configuration changes, so fields such as `cameras` and
        // `regions` survive while views are re-bound.
        setRetainInstance(true);
        return inflater.inflate(LayoutRes.camListFragment, container, false);
    }

    /**
     * In region mode `onResume` never calls `refresh`. Cameras reach the adapter here, including
     * the initial selection the spinner reports once its adapter is set.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.selectedRegion = position;
        this.cameras = navigation_system.getTrafficCamerasAlongRegion(this.regions.get(position));
        refresh();
        this.cameraAdapter.notifyDataSetChanged();
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onResume() {
        super.onResume();
        LatLonBasic location;
        switch (this.fragmentType) {
            case 1:
                // Region names are listed in the same order as `regions`, so a spinner position is
                // also an index into `regions`.
                this.regions = navigation_system.getAllRegions();
                ArrayList<String> regionNames = new ArrayList<>();
                int regionCount = (int) this.regions.size();
                for (int i = 0; i < regionCount; i++) {
                    String regionName = this.regions.get(i).getM_name();
                    regionNames.add(regionName);
                }
                this.regionAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, regionNames);
                this.regionAdapter.setDropDownViewResource(LayoutRes.spinnerDropdownItem);
                this.regionSpinner.setAdapter(this.regionAdapter);
                this.regionSpinner.setOnItemSelectedListener(this);
                // With no regions at all the user is told and the hosting activity is closed,
                // before any index into `regions` is attempted.
                if (this.regions.isEmpty()) {
                    Toast.makeText(getActivity(), getString(StringRes.noRegions), Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    return;
                }
                this.cameras = navigation_system.getTrafficCamerasAlongRegion(this.regions.get(0));
                // Only visibility is decided here; the adapter is filled through the spinner
                // selection callback.
                if (this.cameras == null || this.cameras.isEmpty()) {
                    this.emptyView.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                    return;
                }
                this.emptyView.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
                return;
            case 16:
                if (Geocoder.isPresent()) {
                    location = navigation_system.GetLastKnownPosition();
                    new GeocodeTask(getActivity()).execute(new LatLonBasic[]{location});
                } else {
                    this.locationText.setVisibility(8);
                }
                // Nearby mode has no region choice, so the spinner container is hidden.
                this.containerView.setVisibility(8);
                // Unhide the location text
                this.locationText.setVisibility(View.VISIBLE);
                this.cameras = navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition());
                // A null or empty result shows the empty text and stops before preparing the list.
                if (this.cameras == null || this.cameras.isEmpty()) {
                    this.emptyView.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                    return;
                }
                this.emptyView.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
                // Cameras are prepared only once they are known to be non-empty.
                this.cameras = TrafficCameraUtils.prepareCameras(this.cameras, -1);
                return;

            default:
                break;
        }
    }

    public class GeocodeTask extends AsyncTask<LatLonBasic, Void, String> {
        final Context context;

        public GeocodeTask(Context context) {
            this.context = context;
        }

        public String doInBackground(LatLonBasic... params) {
            // The geocoder lookup is blocking, so it runs on the background thread. At most one
            // result is requested.
            Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
            LatLonBasic location = params[0];
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    return NearbyCamFragment.addressLineOf(NearbyCamFragment.this, addresses.get(0));
                }
                return null;
            } catch (IOException e) {
                // Lookup failures are logged and turned into null, which hides the location text.
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                return null;
            }
        }

        /**
         * Runs on the UI thread with the background result; null covers both an empty lookup and a
         * failed one.
         */
        public void onPostExecute(String addressString) {
            if (addressString != null) {
                NearbyCamFragment.locationTextOf(NearbyCamFragment.this).setText(addressString);
            } else {
                NearbyCamFragment.locationTextOf(NearbyCamFragment.this).setVisibility(View.GONE);
            }
        }
    }
}
