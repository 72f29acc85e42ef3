/*
 * Shows the parkings from a shared parking manager in a list, with an empty panel for no network,
 * no data or no parkings, and lets the user search them by typed or spoken text. Loading goes
 * through a LoadingController with request codes. makeRequest fills parkingGroup and parkings for
 * codes 2 (first load) and 3 (refresh), and handleResponse updates the list for those same codes.
 * Code 1 shows the selected parking's rates. The action bar switches between its title and an
 * inflated search bar, tracked by searchActive, and the options menu is rebuilt from that flag and
 * the entered text. Choosing a parking stores it in shared static state and opens the map with
 * request code 1; its result closes this screen and passes the code back.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.norvetia.parking.ParkingManager;
import com.norvetia.utils.logger.SdkLogger;
import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.LoadingController;
import app.navigation.MapPlace;
import app.navigation.MenuRes;
import app.navigation.NavResult;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.UiHelper;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.parkingfeature.ui.ParkingSearchActivity;
import qi.mnav.search.SearchState;

/**
 * Lists the loaded parkings, lets the user search them and open a selected one on the map.
 */
public class ParkingActivity extends AppCompatBaseActivity implements ResponseHandler, View.OnClickListener {

    /**
     * Set to this activity by initializers(), which onCreate calls before the loader and the
     * action bar background read it.
     */
    Context activityContext;
    ParkingView parkingView;
    LoadingController parkingLoader;

    /**
     * Set by the mobile subclass, together with lastSelectedParking, when a parking is picked from
     * its list listener.
     */
    protected MapPlace[] parkingList;
    /**
     * The parking last picked. Code 1 in handleResponse and the map button both do nothing while
     * it is null.
     */
    protected Parking selectedParking;
    protected MapPlace lastSelectedParking;
    /**
     * Static, so the index of the last picked parking is shared by every instance and outlives
     * this activity.
     */
    static public int selectedIndex;


    private RelativeLayout emptyLayout;
    private TextView emptyText;
    /**
     * Array from the last makeRequest. updateListVisibility treats null or length 0 as no parkings
     * found.
     */
    private Parking[] parkings;

    //Used to determine if the back button should exit the search bar rather than the module.
    private boolean searchActive;

    ViewGroup rootView;

    /**
     * Result of the last refresh. It stays null until makeRequest has run, which
     * updateListVisibility reports as parkings unavailable, and list clicks index into its
     * parkingArray.
     */
    private ParkingGroup parkingGroup;

    Menu optionsMenu;

    ActionBar actionBar;

    /**
     * Search bar inflated once in onCreate and set as the action bar's custom view only while
     * searching.
     */
    View searchView;
    EditText searchEditText;
    View clearButton;


    @Override
    public void connectToGpsService() {


    }

    public void initializers() {

        activityContext = this;


    }


    /**
     * Runs the UI step for a loader request code: 1 shows the details of selectedParking, and 2
     * and 3 refresh the list. Any other code is ignored. Exceptions are logged and not rethrown,
     * so a failure leaves the screen as it was.
     */
    @Override
    public void handleResponse(int reqCode) {
        switch (reqCode) {

            // the user has chosen a parking option and wants to show the rates

            case 1:

                try {
                    if (selectedParking == null)
                        return;

                    // A versionCode of 0 binds the details into the panel inside this layout and
                    // reveals rootView. Any other value shows them in a dialog with a show-on-map
                    // button.
                    if ( AppConfig.versionCode == 0) {
                        // show the details inside the activity layout
                        final View parkingnavViews = findViewById(ViewIds.parking_details_panel);
                        bindParkingView(parkingnavViews, this.selectedParking);
                        if (rootView != null)
                            rootView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // show the details in a dialog
                        AlertDialog.Builder alert = new AlertDialogBuilder(this);
                        alert.setTitle(selectedParking.getName());

                        LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View viewToLoad = inflater.inflate(LayoutRes.parking_details_dialog, null);
                        bindParkingView(viewToLoad, this.selectedParking);

                        // The wrapped view, not viewToLoad itself, is what the dialog shows.
                        final View paddedViewToLoad = UiHelper.wrapWithPadding(this, viewToLoad);


                        alert.setView(paddedViewToLoad);
                        alert.setPositiveButton(StringRes.show_on_map, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                                startMapActivity(selectedParking);
                            }
                        });
                        alert.setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        });
                        alert.show();


                    }

                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
                break;


            // the parkings have been loaded or refreshed
            case 2:
            case 3:

                try {
                    updateListVisibility();

                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
                break;

        }
    }

    /**
     * Codes 2 and 3 differ only in the boolean passed to refresh. Both store the group and its
     * array so updateListVisibility can read them; other codes do nothing.
     */
    @Override
    public void makeRequest(int requestCode) throws JSONException {

        ParkingManager parkingManager = ParkingManager.getInstance();

        switch (requestCode) {
            case 2:
                parkingGroup = parkingManager.refresh(this, false);
                parkings = parkingGroup.parkingArray;

                break;
            case 3:
                parkingGroup = parkingManager.refresh(this, true);
                parkings = parkingGroup.parkingArray;
                break;

        }
    }

    /**
     * Handles two request codes: 10 for speech recognition started by
     * startVoiceRecognitionActivity, and 1 for the map screen opened by startMapActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        if (requestCode == 10) {
            // Starts empty so a null intent falls through to the size check and no dialog appears.
            // getStringArrayListExtra can also yield null, which the same check covers.
            ArrayList<String> matches = new ArrayList<>();

            if (data != null)
                matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);


            if ((matches != null) && (matches.size() != 0)) {


                final CharSequence items[] = new CharSequence[matches.size()];

                matches.toArray(items);


                AlertDialog.Builder builder = new AlertDialogBuilder(this);
                builder.setTitle(StringRes.voice_results_title);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        String selectedItem = items[item].toString();

                        // Spaces become plus signs before the search starts, so a spoken "main
                        // street" is sent as "main+street".
                        selectedItem = selectedItem.replaceAll(" ", "+");

                        startSearchActivityWithQuery(selectedItem);

                        dialog.dismiss();

                    }

                });
                // Speak again restarts recognition, whose result comes back here under code 10.
                builder.setNeutralButton(StringRes.speak_again, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        startVoiceRecognitionActivity();


                        dialog.dismiss();


                    }
                });
                builder.setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }

        }

        // For the map screen, RESULT_OK, OK_DONOTHING and OK_NAVIGATE finish this screen with the
        // same code and the slide-out animation. RESULT_FIRST_USER (1) or 102 finish it without an
        // animation. Any other code keeps the list open.
        if (requestCode == 1) {


            if (resultCode == Activity.RESULT_OK) {
                this.setResult(resultCode);
                this.finish();
                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == NavResult.OK_DONOTHING.getCode()) {

                setResult(resultCode);
                this.finish();

                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == NavResult.OK_NAVIGATE.getCode()) {

                setResult(resultCode);
                finish();

                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if ((resultCode == Activity.RESULT_FIRST_USER)
                    || (resultCode == 102)) {
                setResult(resultCode);
                this.finish();

            }
        }

        if (requestCode == 1) {


            if (resultCode == Activity.RESULT_OK) {
                this.setResult(resultCode);
                this.finish();
                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == NavResult.OK_DONOTHING.getCode()) {

                setResult(resultCode);
                this.finish();

                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == NavResult.OK_NAVIGATE.getCode()) {

                setResult(resultCode);
                finish();

                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if ((resultCode == Activity.RESULT_FIRST_USER)
                    || (resultCode == 102)) {
                setResult(resultCode);
                this.finish();

            }
        }
    }

    /**
     * While the search bar is open, back closes it and clears its text instead of leaving.
     * Otherwise it leaves with the top-to-bottom transition.
     */
    @Override
    public void onBackPressed() {
        if (this.searchActive) {
            searchActive = false;
            showSearchInActionBar(false);
            searchEditText.setText("");
        } else {
            super.onBackPressed();

            overridePendingTransition(AnimRes.fromtop, AnimRes.tobottom);
        }

    }

    /**
     * Shared by the search bar's clear button and the layout's map button. The map button is
     * ignored until a parking has been picked.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.clear_button) {
            searchEditText.setText("");
        } else if (id == ViewIds.map_button && this.selectedParking != null) {
            startMapActivity(this.selectedParking);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_parking);

        // Must run before parkingLoader.init and the action bar background, which read
        // activityContext.
        initializers();

        actionBar = getSupportActionBar();

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayShowCustomEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayUseLogoEnabled(false);

        actionBar.setHomeButtonEnabled(true);



        rootView = (ViewGroup) findViewById(ViewIds.root_layout);

        parkingView = (ParkingView) findViewById(ViewIds.parking_list);

        emptyLayout = (RelativeLayout) findViewById(ViewIds.empty_layout);
        emptyText = (TextView) findViewById(ViewIds.empty_text);
        // The click position is used directly as an index into parkingGroup.parkingArray. The
        // adapter must therefore show that array in the same order, which holds because
        // updateListVisibility fills it from the same group.
        parkingView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(
                    AdapterView<?> adapterView, View view, int i,
                    long l) {


                Parking parking = parkingGroup.
                        parkingArray[i];

                onParkingSelected(parking);
            }

        });


        parkingLoader = new LoadingController();
        parkingLoader.init(activityContext, this);

        // Loading with code 2 starts only with a network. Without one, the empty panel shows the
        // no-internet text and nothing loads until the user refreshes.
        if (UpdateReceiverInternet.isNetworkConnected(this))
            parkingLoader.showLoading(2);
        else {
            this.emptyLayout.setVisibility(View.VISIBLE);
            parkingView.setVisibility(AdapterView.GONE);
            emptyText.setText(StringRes.no_internet_connection);
        }


        getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(activityContext, DrawableRes.actionbar_background));

        String manifestUrl = AppConfig.manifestUrl;

        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        layoutParameters.gravity = Gravity.CENTER;


        LayoutInflater inflatter = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);



        // Inflated without a parent and given centered match-parent params, so it fills the action
        // bar's custom view area when shown.
        searchView = inflatter.inflate(LayoutRes.search_bar, null);
        searchView.setLayoutParams(layoutParameters);

        searchEditText = (EditText) searchView.findViewById(ViewIds.search_edit_text);
        String searchBarHint = getString(StringRes.voice_prompt);
        searchEditText.setHint(searchBarHint);



        // Both listeners need searchEditText, so they are set only after it has been found.
        this.initIMEListener();
        this.initSearchBarEditTextListener();



        clearButton = searchView.findViewById(ViewIds.clear_button);


        clearButton.setOnClickListener(this);
        findViewById(ViewIds.map_button).setOnClickListener(this);





    }

    /**
     * Inflates the search menu, and while searching the voice menu when speech
     * recognition is available.
     *
     * @param menu - the resulting menu.
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        MenuInflater inflater = getMenuInflater();

        // The text watcher's invalidateOptionsMenu rebuilds this menu on each edit. That switches
        // between the voice and voice-none items as text appears or is cleared.
        this.optionsMenu = menu;
        // create the menu from xml file
        if (!searchActive)
            inflater.inflate(MenuRes.search_menu, menu);

        PackageManager pm = getPackageManager();

        // Speech support is checked by asking the package manager for activities that handle the
        // recognize-speech intent. An empty list leaves the voice item out.
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

        // we add voice search only if the intent is supported
        if (activities.size() != 0) {
            // only while the search bar is shown
            if (searchActive)
                if (isTextEntered())
                    inflater.inflate(MenuRes.actionbar_menu_voice_none, menu);
                else
                    inflater.inflate(MenuRes.actionbar_menu_voice, menu);
        }
        return (super.onCreateOptionsMenu(menu));
    }



    @Override
    public void onDownloadComplete(int id) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Refresh uses loader code 3, which makeRequest maps to refresh with true; without a
        // network only a toast appears. Each branch still returns the superclass result.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
        } else if (id == ViewIds.menu_refresh) {

            if (UpdateReceiverInternet.isNetworkConnected(this)) {
                parkingLoader.showLoading(3);

            } else
                Toast.makeText(this, StringRes.no_internet_connection, Toast.LENGTH_SHORT).show();

        } else if (id == ViewIds.menu_search) {
            onSearchSelected();

        } else if (id == ViewIds.menu_voice) {
            startVoiceRecognitionActivity();
        }
        return (super.onOptionsItemSelected(item));

    }


    /**
     * Keeps the parking as the selected one for the map button, then shows its rates in a dialog
     * when it has any, otherwise opens it on the map.
     *
     * @param parking - The parking information.
     */
    public void onParkingSelected(final Parking parking) {
        // Stored first, so the map button can open this parking later even if the dialog is
        // cancelled.
        this.selectedParking = parking;

        if (parking.hasParkingRates()) {

            AlertDialog.Builder alert = new
                    AlertDialogBuilder(this);
            alert.setTitle(parking.getName());

            LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewToLoad = inflater.inflate(LayoutRes.parking_rates_dialog, null);
            TextView view = (TextView) viewToLoad.findViewById(ViewIds.parking_rates_text);
            // The rates are treated as HTML and rendered as styled text.
            view.setText(Html.fromHtml(parking.getParkingRates()));

            viewToLoad.setPadding(2, 0, 2, 0);
            alert.setView(viewToLoad);
            alert.setPositiveButton(StringRes.show_on_map, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                    startMapActivity(parking);
                }
            });
            alert.setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            });
            alert.show();

        } else {
            startMapActivity(parking);
        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The search item has two roles. The first press opens the search bar, focuses its field and
     * toggles the soft keyboard; a press while the bar is open submits the current text.
     */
    public void onSearchSelected() {

        if (!searchActive) {

            showSearchInActionBar(true);

            searchEditText.requestFocus();

            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imeManager.toggleSoftInput(0, 1);
        } else
            handleSearchQuery();

    }


    /**
     * Checks the network first, then empty text, each failing with a toast. Only then does it
     * start the search activity with the raw text; unlike voice results, its spaces are kept.
     */
    private void handleSearchQuery() {
        if (!UpdateReceiverInternet.isNetworkConnected(this))
            Toast.makeText(this, StringRes.no_internet_search, Toast.LENGTH_SHORT).show();
        else if (searchEditText.getText().toString().length() == 0)
            Toast.makeText(getApplicationContext(), StringRes.empty_search_text,
                    Toast.LENGTH_SHORT).show();

        else {
            startSearchActivityWithQuery(searchEditText.getText().toString());
        }

    }


    private void initIMEListener() {

        // No extract UI keeps the keyboard from taking over the screen in landscape, and the
        // search action puts a search key on it.
        searchEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_ACTION_SEARCH);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {

                // A null event comes from a soft-keyboard action. A key event comes from a
                // hardware key, and only its ACTION_DOWN counts, so one press does not submit
                // twice on down and up.
                if (event == null) {
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                            || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                            || (actionId == KeyEvent.KEYCODE_ENTER)) {
                        handleSearchQuery();

                        return true;
                    }
                } else if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)
                        || (actionId == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    handleSearchQuery();

                    return true;
                }

                // Returning false leaves other actions to their default handling.
                return false;

            }
        });

    }

    private boolean isTextEntered() {
        return searchEditText.getText().length() > 0;
    }

    private void initSearchBarEditTextListener() {

        searchEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                // Rebuilds the options menu after each edit so onCreateOptionsMenu can pick the
                // voice variant from isTextEntered.
                invalidateOptionsMenu();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });

    }


    /**
     * Switches the action bar between the search bar as custom view and the plain title, and keeps
     * searchActive in step. The final invalidateOptionsMenu makes onCreateOptionsMenu rerun with
     * the new flag.
     */
    private void showSearchInActionBar(boolean showSearchBar) {

        if (showSearchBar) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(searchView);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            searchActive = true;

        } else {
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setCustomView((android.view.View) null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);

            searchActive = false;


        }

        this.invalidateOptionsMenu();

    }


    /**
     * Returns the rates of the parking, or a default text when it has none.
     *
     * @param parking -  the parking object.
     * @return String - the Parking Rates.
     */
    private String getParkingRatesText(Parking parking) {
        String parkingsString = "";

        if (parking.hasParkingRates()) {
            parkingsString = parking.getParkingRates();

        } else {

            parkingsString = getResources().getString(StringRes.no_parking_rates);
        }

        return parkingsString;
    }


    /**
     * Picks one of three states. No group shows the parkings-unavailable text, a group with a null
     * or empty array shows no-parkings-found, and otherwise the list is filled from the group and
     * shown.
     */
    private void updateListVisibility() {
        if (parkingGroup != null) {
            if (parkings != null
                    && parkings.length > 0) {
                parkingView.setAdapterData(parkingGroup);

                parkingView.setVisibility(View.VISIBLE);

                emptyLayout.setVisibility(View.GONE);
            } else {
                parkingView.setVisibility(AdapterView.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyText.setText(StringRes.no_parkings_found);
            }
        } else {
            parkingView.setVisibility(AdapterView.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText(StringRes.parkings_unavailable);
        }
    }

    /**
     * Request code 10 is the one onActivityResult reads spoken matches for. The free-form model
     * takes arbitrary phrases, and the prompt reuses the search bar's hint text.
     */
    private void startVoiceRecognitionActivity() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.US);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.UK);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(StringRes.voice_prompt));

        startActivityForResult(intent, 10);
    }

    /**
     * Hands the parking over through shared static state, SearchState's destination and
     * ParkingActivityAdvanced.selected_parking, rather than through the intent, so both are set
     * before the map activity starts. Request code 1 routes its result back to onActivityResult.
     */
    private void startMapActivity(Parking parking) {
        parking.setCategory(19);


        Intent intent = new Intent(this, MapViewActivity_Mobile.class);

        intent.putExtra("DATASTORE_TYPE", 2);

        SearchState searchHistory = SearchState.getInstance();
        searchHistory.destination = parking;

        ParkingActivityAdvanced.selected_parking = parking;

        startActivityForResult(intent, 1);

    }

    /**
     * Fills the rates text and provider logo of either the in-layout panel or the dialog view, so
     * both layouts need parking_rates_text and provider_logo views.
     */
    private void bindParkingView(View parkingView, Parking parking) {

        TextView parkingTxt;
        parkingTxt = (TextView) parkingView.findViewById(ViewIds.parking_rates_text);

        parkingTxt.setText(Html.fromHtml(getParkingRatesText(parking)));

        ImageView providerLogo = (ImageView) parkingView.findViewById(ViewIds.provider_logo);

        if (!parking.hasProvider())
            providerLogo.setVisibility(View.GONE);
        else {
            // The logo is found by name at runtime: provider "City" gives parking_city_logo.
            // getIdentifier returns 0 when no such drawable exists, and the logo is then hidden.
            String logoName = "parking_" + parking.getProvider().toLowerCase()
                    + "_logo";

            int resId = getResources().getIdentifier(logoName, "drawable", getPackageName());

            if (resId == 0)
                providerLogo.setVisibility(View.GONE);
            else {
                providerLogo.setVisibility(View.VISIBLE);
                providerLogo.setImageResource(resId);
            }

        }


        // Relays out the view after the visibility change so the panel resizes when the logo is
        // hidden or shown.
        parkingView.requestLayout();

    }


    private void startSearchActivityWithQuery(String searchKey) {
        Intent searchIntent = new Intent(this, ParkingSearchActivity.class);
        // The query travels as a string extra under the search activity's fully qualified key.
        searchIntent.putExtra("qi.mnav.parkingfeature.ui.ParkingSearchActivity.EXTRA_SEARCH_STRING", searchKey);
        startActivity(searchIntent);
    }

}
