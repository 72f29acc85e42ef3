/*
 * Collects a latitude and longitude as degrees, minutes and seconds, checks them and turns them
 * into a selected place for the search flow. onCreateView inflates the layout, chains focus from
 * the longitude fields to the latitude fields and labels the hemisphere switches. onClick then
 * validates the input, calls the native coordinate search and hands the result to the
 * SearchNavigationHost. setSearchFragment must be called before the search button is pressed,
 * because onClick uses the host directly. The chosen place is passed on through the shared
 * SearchState singleton rather than through fragment arguments.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

public class CoordDegMinSecFragment extends Fragment implements View.OnClickListener {

  EditText lonDegreesInput;
  EditText lonMinutesInput;
  EditText lonSecondsInput;

  EditText latDegreesInput;
  EditText latMinutesInput;
  EditText latSecondsInput;

  /**
   * When checked, W negates the longitude degrees and S negates the latitude degrees before the
   * native search.
   */
  SwitchCompat lonWestSwitch;
  SwitchCompat latSouthSwitch;

  Button searchButton;
  View rootView;


  /**
   * Decides which screen follows a search; it is set through setSearchFragment and read in
   * onClick.
   */
  private SearchNavigationHost searchFragment;

  public void setSearchFragment(SearchNavigationHost searchFragmentHost) {
    this.searchFragment = searchFragmentHost;
  }


  @Override
  public void onAttach(Activity activity) {
    SdkLogger.logErrorWithTag("", "on attach");
    super.onAttach(activity);


  }


  /**
   * Parses all six fields and accepts longitude degrees within ±180 and latitude degrees within
   * ±90, minutes from 0 to 59 and seconds in [0, 60). Any parse failure, including empty text,
   * returns false. For example, 45, 59, 59.9 passes, while 45, 60, 0 fails on the minutes.
   */
  private boolean inputsInRange() {
    try {
      int lonDeg = Integer.parseInt(lonDegreesInput.getText().toString());
      int latDeg = Integer.parseInt(latDegreesInput.getText().toString());
      int lonMin = Integer.parseInt(lonMinutesInput.getText().toString());
      int latMin = Integer.parseInt(latMinutesInput.getText().toString());
      double lonSec = Double.parseDouble(lonSecondsInput.getText().toString());
      double latSec = Double.parseDouble(latSecondsInput.getText().toString());
      return lonDeg <= 180 && lonDeg >= -180 && latDeg <= 90 && latDeg >= -90 &&
        lonMin < 60 && lonMin >= 0 && latMin < 60 && latMin >= 0 &&
        lonSec < 60 && lonSec >= 0 && latSec < 60 && latSec >= 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  @Override
  public void onClick(View v) {


    // All six fields must be non-empty; otherwise the empty-input dialog at the end is shown and
    // the range check is skipped.
    if (lonDegreesInput.getText().toString().length() != 0 && lonMinutesInput.getText().toString().length() != 0 &&
      lonSecondsInput.getText().toString().length() != 0 && latDegreesInput.getText().toString().length() != 0 &&
      latMinutesInput.getText().toString().length() != 0 && latSecondsInput.getText().toString().length() != 0) {

      // Range checks parse degrees and minutes as integers and seconds as decimals. An entry that
      // does not parse is treated as out of range.
      if (inputsInRange()) {

        // The variables named _b are filled from the longitude inputs and the _l variables from
        // the latitude inputs. The native search takes the latitude first.
        int deg_b = 0, min_b = 0, deg_l = 0, min_l = 0;
        double sec_b = 0, sec_l = 0;
        // These parse the same text that inputsInRange already parsed. Any exception is only
        // logged, and the affected values stay at zero.
        try {
          deg_b = Integer.parseInt(lonDegreesInput.getText().toString());
          min_b = Integer.parseInt(lonMinutesInput.getText().toString());
          sec_b = Double.parseDouble(lonSecondsInput.getText().toString());


          deg_l = Integer.parseInt(latDegreesInput.getText().toString());
          min_l = Integer.parseInt(latMinutesInput.getText().toString());
          sec_l = Double.parseDouble(latSecondsInput.getText().toString());

        } catch (Exception e) {
          SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
        // The sign is applied to the degrees only, by parsing the text again and negating it. So
        // 12 with W becomes -12 while minutes and seconds stay positive, and a typed -12 with W
        // becomes 12.
        if (lonWestSwitch.isChecked()) {
          deg_b = Integer.parseInt(lonDegreesInput.getText().toString()) * -1;
        }
        if (latSouthSwitch.isChecked()) {
          deg_l = Integer.parseInt(latDegreesInput.getText().toString()) * -1;
        }
        CCoordBasic ret_coord = navigation_system.searchPoiWithCoordDegMinSec(deg_l, min_l, sec_l, deg_b, min_b, sec_b);

        // Builds the display name from the signed numbers, and seconds print as a double. For
        // example, 12, 30, 5 gives "12° 30' 5.0'' ".
        String long_req = deg_b + "° " + min_b + "' " + sec_b + "'' ";
        String lat_req = deg_l + "° " + min_l + "' " + sec_l + "'' ";

        MapPlace place = new PoiItem();

        // The first argument of setCoord_X_Y takes the result's Y and the second takes its X.
        place.setCoord_X_Y(ret_coord.getY(), ret_coord.getX());

        // The custom name lists latitude first, then longitude, separated by a comma.
        place.setCustomName(lat_req + ", " + long_req);
        // The following screens read the chosen place from this singleton field.
        SearchState.getInstance().selectedPlace = place;
        // Hides the keyboard before switching screens. getActivity and getView are used directly,
        // so this needs the fragment to be attached with its view created.
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        // With no results list and no tourist-guide mode, the place is stored in recents through
        // RouteModel and the host shows the next screen with no arguments. Otherwise a bundle
        // carries the search mode.
        if(!searchFragment.isResultsShown() && !searchFragment.isTouristGuideMode()) {
          RouteModel mRouteModel = new RouteModel(getActivity());
          mRouteModel.loadPoiInfo(getActivity(), SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.RECENTS);
          searchFragment.showFragment(this, null, false, 0);
        }else{
          Bundle bundle = new Bundle();
          int forFromOrTo = 0;
          // An open results list passes the host's current search type; tourist-guide mode passes
          // SaveLocation instead.
          if (searchFragment.isResultsShown()){
            forFromOrTo = searchFragment.getSearchType().getValue();
          }else{
            forFromOrTo = SearchState.SearchMode.SaveLocation.getValue();
          }
          bundle.putInt("SEARCH_FOR_FROM_OR_TO", forFromOrTo);
          searchFragment.showFragment(this, bundle, true, 101);
        }
      } else {

        // Out-of-range or unparsable values show a titled invalid-coordinates dialog whose single
        // button only closes it.
        AlertDialog.Builder builder = new ConfirmDialogBuilder(getActivity());
        builder.setPositiveButton(StringRes.dialogButtonLabel, null);
        builder.setMessage(StringRes.invalidDegMinSecText);
        builder.setTitle(StringRes.invalidCoordinatesText);
        builder.show();
      }
    } else {
      // Any empty field shows an untitled dialog with the empty-input message.
      AlertDialog.Builder builder = new ConfirmDialogBuilder(getActivity());
      builder.setPositiveButton(StringRes.dialogButtonLabel, null);
      builder.setMessage(StringRes.emptyDegMinSecText);
      builder.show();
    }


  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    SdkLogger.logErrorWithTag("", "fuellistactivity");

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(ResourceIdsB.fragmentCoordDegMinSec, container, false);

    searchButton = (Button) rootView.findViewById(ViewIds.searchButton);
    searchButton.setOnClickListener(this);

    lonDegreesInput = (EditText) rootView.findViewById(ViewIds.lonDegreesInput);
    // Focus moves down through longitude degrees, minutes and seconds, then latitude degrees,
    // minutes and seconds.
    lonDegreesInput.setNextFocusDownId(ViewIds.lonMinutesInput);

    lonMinutesInput = (EditText) rootView.findViewById(ViewIds.lonMinutesInput);
    lonMinutesInput.setNextFocusDownId(ViewIds.lonSecondsInput);

    lonSecondsInput = (EditText) rootView.findViewById(ViewIds.lonSecondsInput);
    lonSecondsInput.setNextFocusDownId(ViewIds.latDegreesInput);

    lonWestSwitch = (SwitchCompat) rootView.findViewById(ViewIds.lonWestSwitch);
    lonWestSwitch.setShowText(true);
    lonWestSwitch.setTextOn("W");
    lonWestSwitch.setTextOff("E");


    latDegreesInput = (EditText) rootView.findViewById(ViewIds.latDegreesInput);
    // Posted so that the focus and soft-keyboard requests run after onCreateView returns and the
    // view is attached. getActivity is read only when the runnable runs.
    latDegreesInput.post(new Runnable(){
      public void run() {
        latDegreesInput.requestFocus();
        InputMethodManager manager = ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.showSoftInput(latDegreesInput, InputMethodManager.SHOW_IMPLICIT);
      }});

    latDegreesInput.setNextFocusDownId(ViewIds.latMinutesInput);

    latMinutesInput = (EditText) rootView.findViewById(ViewIds.latMinutesInput);
    latMinutesInput.setNextFocusDownId(ViewIds.latSecondsInput);

    latSecondsInput = (EditText) rootView.findViewById(ViewIds.latSecondsInput);
    // Returns false for every action, so Done is never consumed and the default IME behaviour
    // still runs; the listener only logs.
    latSecondsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          SdkLogger.logErrorWithTag("", "DONE BUTTON CLICK");
          handled = false;
        }
        return handled;
      }
    });

    latSouthSwitch = (SwitchCompat) rootView.findViewById(ViewIds.latSouthSwitch);
    latSouthSwitch.setTextOn("S");
    latSouthSwitch.setTextOff("N");
    latSouthSwitch.setShowText(true);

    SdkLogger.logErrorWithTag("", "mroot:"+rootView);

    return rootView;
  }



  @Override
  public void onResume() {
    SdkLogger.logErrorWithTag("", "On resume");
    super.onResume();
  }

}
