/*
 * Takes a latitude and longitude as decimal degrees, applies the hemisphere switches, runs the
 * native coordinate search and hands the resulting place to the SearchNavigationHost. onCreateView
 * inflates the layout and sets up the fields and switches, and onClick parses, validates and
 * routes. The host is set through setSearchFragment. If it is null, the place is still stored in
 * SearchState but no screen change happens.
 */
package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.RouteModel;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchNavigationHost;

public class CoordLatLonFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "CoordLatLonFragment";

    EditText latInput;
    EditText lonInput;

    SwitchCompat lonWestSwitch;
    SwitchCompat latSouthSwitch;

    Button searchButton;
    View rootView;
    private SearchNavigationHost searchFragment;

    public void setSearchFragment(SearchNavigationHost searchFragmentHost) {
        this.searchFragment = searchFragmentHost;
    }

    @Override
    public void onAttach(Activity activity) {
        SdkLogger.logErrorWithTag("", "on attach");
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {

        // The raw strings are kept so that a parse failure can be turned into the empty-input case
        // by blanking them.
        String l_lat = latInput.getText().toString();
        String l_lon = lonInput.getText().toString();

        double deg_b = 0.0;
        double deg_l = 0.0;
        // Longitude is parsed first. If either parse throws, both strings are cleared, so an entry
        // such as "12a" leads to the empty-input dialog rather than the invalid-coordinates one.
        try {
            deg_b = Double.parseDouble(l_lon);
            deg_l = Double.parseDouble(l_lat);
        } catch (Exception e) {
            SdkLogger.logDebugWithTag(TAG, "Crashed while parsing lat / lon : " + e.getMessage());
            l_lat = "";
            l_lon = "";
        }

        if (l_lat.length() != 0 && l_lon.length() != 0) {
            // Only upper bounds are checked: latitude is limited to 90 and longitude to 180.
            // Negative values pass the check.
            if (deg_l <= 90.0 && deg_b <= 180.0) {
                // The W switch negates the longitude and the S switch the latitude.
                if (lonWestSwitch.isChecked()) {
                    deg_b = -1.0 * deg_b;
                }
                if (latSouthSwitch.isChecked()) {
                    deg_l = -1.0 * deg_l;
                }

                // The latitude (deg_l) goes first.
                CCoordBasic ret_coord = navigation_system.searchPoiWithCoordLatLong(deg_l, deg_b);
                SdkLogger.logErrorWithTag("",
                    "COORD X:" + ret_coord.getX() + "COORD Y:" + ret_coord.getY());
                MapPlace place = new PoiItem();
                // setCoord_X_Y receives the result's Y first and its X second, the same order as
                // the degrees-minutes-seconds screen.
                place.setCoord_X_Y(ret_coord.getY(), ret_coord.getX());
                // The selected place is shared through the SearchState singleton, which the next
                // screen reads.
                SearchState.getInstance().selectedPlace = place;


                if (searchFragment != null ) {
                    // An open results list or tourist-guide mode opens the next screen with a
                    // bundle holding the search mode. Otherwise the place is stored in recents and
                    // the host is shown with no arguments.
                    if (searchFragment.isResultsShown() || searchFragment.isTouristGuideMode()){
                        Bundle bundle = new Bundle();
                        int forFromOrTo = 0;
                        // Results mode passes the host's current search type; tourist-guide mode
                        // passes SaveLocation.
                        if (searchFragment.isResultsShown()) {
                            forFromOrTo = searchFragment.getSearchType().getValue();
                        }else{
                            forFromOrTo = SearchState.SearchMode.SaveLocation.getValue();
                        }
                        bundle.putInt("SEARCH_FOR_FROM_OR_TO", forFromOrTo);
                        searchFragment.showFragment(this, bundle, true, 101);

                    }else{
                        RouteModel mRouteModel = new RouteModel(getActivity());
                        mRouteModel.loadPoiInfo(getActivity(), SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.RECENTS);
                        searchFragment.showFragment(this, null, false, 0);
                    }
                }

            } else {
                // Reached when latitude is above 90 or longitude is above 180, measured before the
                // switches flip the sign. So 91 fails while -91 passes.
                AlertDialog.Builder builder = new ConfirmDialogBuilder(getActivity());
                builder.setPositiveButton(StringRes.dialogButtonLabel, null);
                builder.setMessage(StringRes.invalidLatLonText);
                builder.setTitle(StringRes.invalidCoordinatesText);
                builder.show();
            }
        } else {
            // Empty or unparsable input shows the untitled empty-input dialog.
            AlertDialog.Builder builder = new ConfirmDialogBuilder(getActivity());
            builder.setPositiveButton(StringRes.dialogButtonLabel, null);
            builder.setMessage(StringRes.emptyLatLonText);
            builder.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        SdkLogger.logErrorWithTag("", "latlonactivity");
        rootView = inflater.inflate(ResourceIdsB.fragmentCoordLatLon, container, false);

        searchButton = (Button) rootView.findViewById(ViewIds.searchButton);
        searchButton.setOnClickListener(this);

        latInput = (EditText) rootView.findViewById(ViewIds.latInput);
        // Moving focus down from the latitude field goes to the longitude field.
        latInput.setNextFocusDownId(ViewIds.lonInput);

        lonInput = (EditText) rootView.findViewById(ViewIds.lonInput);

        // Drops any existing focus and then gives focus to the longitude field; no keyboard is
        // requested here.
        lonInput.clearFocus();
        latInput.clearFocus();

        lonInput.requestFocus();

        lonWestSwitch = (SwitchCompat) rootView.findViewById(ViewIds.lonWestSwitch);
        lonWestSwitch.setShowText(true);
        lonWestSwitch.setTextOn("W");
        lonWestSwitch.setTextOff("E");

        latSouthSwitch = (SwitchCompat) rootView.findViewById(ViewIds.latSouthSwitch);
        latSouthSwitch.setTextOn("S");
        latSouthSwitch.setTextOff("N");
        latSouthSwitch.setShowText(true);

        return rootView;
    }

    @Override
    public void onResume() {
        SdkLogger.logErrorWithTag("", "On resume");
        super.onResume();
    }

}
