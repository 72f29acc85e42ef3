/*
 * Phone version of the favourites screen that adds user actions on the list. A tap stores a copy
 * of the place in SearchState and either offers to save it as home or office, when the screen was
 * opened with SEARCH_FAV 4 or 5, or opens the map view with it as destination. A long press opens
 * a menu whose Delete and Rename buttons lead, through DeleteListener and RenameListener, back to
 * deleteFavPlace and renameFavPlace, which change favPlaces and the database and refresh the
 * shared adapter. It relies on the base class having set listView in onCreate and favPlaces and
 * emptyLayout in onStart.
 */
package navigation.ui;

import app.mnav.search.fragments.SearchMainActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import java.io.IOException;

import com.norvetia.utils.logger.SdkLogger;
import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.FavoritesManager;
import app.navigation.MapPlace;
import app.navigation.NavResult;
import app.navigation.PoiItem;
import app.navigation.RouteModel;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import qi.mnav.search.SearchState;

public class FavPlaceActivity_Mobile extends FavPlaceActivity implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    Button searchButton;
    Context mobileContext;
    /**
     * Set in onCreate when SEARCH_FAV is 3; decides whether the search button opens text search or
     * just closes the screen.
     */
    boolean searchByText = false;
    /**
     * Request code for the text search started from the search button; it equals the base
     * requestCode, so onActivityResult matches either.
     */
    final int mobileRequestCode = 1;

    /**
     * Obtained in onCreate; the home and office dialog buttons use it to store the selected place.
     */
    private FavoritesManager favoritesManager;

    /**
     * Removes the favourite at position from storage and from the list, then switches between the
     * list and the empty layout. Position must be valid for favPlaces; it is the index captured
     * when the long press opened the menu.
     */
    void deleteFavPlace(int position) {

        RouteModel model = new RouteModel(this);

        // The RouteModel call with the FAVOURITES type runs first; an IOException there is only
        // logged and the place is still removed from the list.
        try {
            model.loadPoiAddress(this, UserDataDatabase.UserType.FAVOURITES, favPlaces.get(position));
        } catch (IOException e) {SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

        SdkLogger.logErrorWithTag("", "fav place array size00:" + favPlaces.size());
        favPlaces.remove(position);

        // Example: deleting the only remaining place leaves size 0, so the empty layout replaces
        // the list.
        if (favPlaces.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        // The adapter is given the same list and told to redraw, so the shown rows follow the
        // removal.
        adapter.setFavPlaces(favPlaces);

        adapter.notifyDataSetChanged();
        SdkLogger.logErrorWithTag("", "fav place array size11:" + favPlaces.size());

    }

    /**
     * Renames the favourite at position and returns true only when the new name was stored; false
     * keeps the rename dialog open, since RenameSubmitListener dismisses it only on success.
     */
    boolean renameFavPlace(int position, String newName) {

        // Surrounding spaces are dropped before checking and saving, so "  Gym " is stored as
        // "Gym" and a name of only spaces counts as empty.
        newName = newName.trim();

        MapPlace currPlace = favPlaces.get(position);
        // The edit is made on a copy, so the unchanged original can be passed to loadPoiPair
        // alongside it.
        MapPlace newPlace = new MapPlace(currPlace);
        newPlace.setCustomName(newName);

        RouteModel model = new RouteModel(this);
        UserDataDatabase userDatabase = new UserDataDatabase(this);

        try {
            if (newName.length() == 0) {
                Toast.makeText(this, StringRes.emptyNameError, Toast.LENGTH_SHORT).show();
                return false;
            }

            final UserDataDatabase.UserType ourType = UserDataDatabase.UserType.FAVOURITES;
            // If a favourite matching the renamed copy already exists, that entry is touched, an
            // error toast is shown and nothing is renamed.
            if (userDatabase.entryExists(newPlace, ourType)) {
                userDatabase.touchEntry(newPlace, ourType);
                Toast.makeText(this, StringRes.nameExistsError, Toast.LENGTH_SHORT).show();

                return false;
            }

            // Old and new place go to the model together; only after this call succeeds does the
            // in-memory list change.
            model.loadPoiPair(this, currPlace, newPlace, ourType);

            favPlaces.set(position, newPlace);

            adapter.setFavPlaces(favPlaces);
            adapter.notifyDataSetChanged();

            return true;
        } catch (IOException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            return false;
        }
    }

    // Offers to store the selected place as home (4) or office (5)
    private boolean showHomeOfficeDialog() {
        // Returns false at once for any other mode, so onItemClick goes on to open the map; for 4
        // and 5 it shows the dialog and returns true.
        if (this.searchFavType != 4 && this.searchFavType != 5) return false;
        int title_txt = 0;
        int mess_txt = 0;

        // Dashboard target used only by the Save button.
        final Intent myIntent = new Intent(this, AppConfig.dashboardActivity);

        if (this.searchFavType == 4) {
            title_txt = StringRes.setHomeTitle;
            mess_txt = StringRes.setHomeMessage;
        } else {
            title_txt = StringRes.setOfficeTitle;
            mess_txt = StringRes.setOfficeMessage;
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(title_txt);
        builder.setCancelable(true);

        builder.setTitle(mess_txt);

        builder.setPositiveButton("                  " + this.getString(StringRes.navigateLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Navigate: records the selected place as a recent, saves it as home or
                        // office, returns OK_NAVIGATE to the caller and closes the screen.
                        RouteModel model = new RouteModel(FavPlaceActivity_Mobile.this);
                        model.loadPoiInfo(FavPlaceActivity_Mobile.this, SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.RECENTS);

                        if (searchFavType == 4) {
                            favoritesManager.saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.HOME);
                            Toast.makeText(mobileContext, StringRes.homeSaved, Toast.LENGTH_SHORT).show();
                        } else  if (searchFavType == 5){
                            favoritesManager.saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.OFFICE);
                            Toast.makeText(mobileContext, StringRes.officeSaved, Toast.LENGTH_SHORT).show();
                        }

                        setResult(NavResult.OK_NAVIGATE.getCode());
                        finish();
                    }
                });

        // Cancel closes only the dialog; the screen stays on the list.
        builder.setNeutralButton(StringRes.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // Save stores the place like Navigate but records no recent and sets no result, and opens
        // the dashboard instead of closing.
        builder.setNegativeButton(StringRes.saveLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (searchFavType == 4) {
                    favoritesManager.saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.HOME);
                    Toast.makeText(mobileContext, StringRes.homeSaved, Toast.LENGTH_SHORT).show();
                } else if (searchFavType == 5) {
                    favoritesManager.saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.OFFICE);
                    Toast.makeText(mobileContext, StringRes.officeSaved, Toast.LENGTH_SHORT).show();
                }

                startActivity(myIntent);
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }
        });

        if (this.searchFavType == 4 || this.searchFavType == 5) {
            builder.create();
            builder.show();
        }

        return true;
    }

    /**
     * Phone variant of the web response handler: besides the activation check it posts list
     * changes to a Handler on the main looper, so the views are touched on the UI thread whichever
     * thread delivers the response.
     */
    @Override
    public void handleResponse(int requestCode) {
        if (requestCode == this.requestCode) {
            SdkLogger.logWithDefaultLevel("Handle resp");
            if (!AuthManager.getInstance(activityContext).isActivated()) {
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(activityContext, StringRes.notActivated, duration);
                toast.show();
                finish();
            } else {
                // With no favourites the list is pointed at the empty image instead of getting an
                // adapter.
                if (favPlaces.size() == 0) {
                    SdkLogger.logErrorWithTag("", "favpoiarray length = " + favPlaces.size());

                    Handler home = new Handler(activityContext.getMainLooper());
                    home.post(new Runnable() {
                        @Override
                        public void run() {
                            listView.setEmptyView(emptyView);
                        }
                    });

                    SdkLogger.logErrorWithTag("", "favpoiarray is null");
                } else {
                    if (favPlaces != null) {
                        SdkLogger.logErrorWithTag("", "favpoiarray length= " + favPlaces.size());

                        Handler main = new Handler(activityContext.getMainLooper());
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                // A fresh adapter is built from the current favPlaces each time a
                                // response arrives.
                                adapter = new FavPlaceAdapter(FavPlaceActivity_Mobile.this, favPlaces, FavPlaceActivity_Mobile.this);
                                listView.setAdapter(adapter);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the text search started from the search button. OK or OK_MAPVIEW is passed up to
        // the caller and the screen closes with the exit animation; any other result closes it
        // without setting a result.
        if (requestCode == this.mobileRequestCode) {
            SdkLogger.logErrorWithTag("", "SearchPagePoiActivity onActivityResult: RequestCode" + requestCode + ", ResultCode:"
                    + resultCode);

            if(resultCode == RESULT_OK || resultCode == NavResult.OK_MAPVIEW.getCode()){
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }else{
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because it inflates the layout and sets listView, which the listeners at the
        // end of this method need.
        super.onCreate(savedInstanceState);

        mobileContext = this;

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        favoritesManager = FavoritesManager.getInstance(this);
        if (extras != null) {
            try {
                SdkLogger.logErrorWithTag("FavPlaceActivity_Mobile", "extras:" + extras);
                // SEARCH_FAV selects the mode: 3 turns on text search for the search button, 4 and
                // 5 make a tap offer home or office; the value is kept in searchFavType either
                // way.
                if (extras.containsKey("SEARCH_FAV")) {

                    int searchType = extras.getInt("SEARCH_FAV");
                    SdkLogger.logErrorWithTag("FavPlaceActivity_Mobile", "search by text 11" + searchType);

                    if (searchType == 3) {
                        searchByText = true;
                    } else {
                        searchByText = false;
                    }
                    searchFavType = extras.getInt("SEARCH_FAV");
                }
            } catch (Exception e) {
                // A failure reading the extras is only logged, and the screen opens with the mode
                // fields left at their defaults.
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }
        }

        searchButton = (Button) this.findViewById(ViewIds.searchButton);
        searchButton.setVisibility(View.GONE);
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In text mode it starts SearchMainActivity with DATASTORE_TYPE 9 for a result
                // under mobileRequestCode; otherwise it just closes the screen.
                if (searchByText) {
                    Intent myIntent = new Intent(FavPlaceActivity_Mobile.this, SearchMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("DATASTORE_TYPE", 9);

                    myIntent.putExtras(bundle);
                    startActivityForResult(myIntent, mobileRequestCode);
                    overridePendingTransition(AnimRes.openEnter, AnimRes.stay);

                } else {

                    finish();

                }

            }
        });

        LayoutInflater inflate = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.favPlacesTitle);

        // The activity itself handles both tap and long press on list rows.
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped favourite is touched in the database before anything else, whichever path
        // follows.
        MapPlace tmp = favPlaces.get(position);
        UserDataDatabase userDatabase = new UserDataDatabase(activityContext);
        userDatabase.touchEntry(tmp, UserDataDatabase.UserType.FAVOURITES);

        // A new PoiItem is filled from the favourite rather than sharing it, with the place name
        // used also as brief and detailed description.
        MapPlace clickedPoi = new PoiItem();
        clickedPoi.setName(tmp.getName());
        clickedPoi.setAddress(tmp.getAddress());
        clickedPoi.setCustomName(tmp.getCustomName());

        clickedPoi.setBriefDesc(tmp.getName());
        clickedPoi.setDetailedDesc(tmp.getName());


        clickedPoi.setCoord_X_Y(tmp.getCoord_X_Y().getY(), tmp.getCoord_X_Y().getX());
        // SearchState carries the place onward; showHomeOfficeDialog and its buttons read it from
        // there.
        SearchState.getInstance().selectedPlace = clickedPoi;

        boolean ret = showHomeOfficeDialog();
        // True means the home or office dialog took over, so the map view is not opened.
        if (ret != false) {
            return;
        }

        Bundle bundle = new Bundle();
        // The map view is told to use the place as destination, with DATASTORE_TYPE 7.
        bundle.putInt("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetDestination.getValue());
        bundle.putInt("DATASTORE_TYPE", 7);
        Intent intent = new Intent(FavPlaceActivity_Mobile.this, MapViewActivity_Mobile.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        AlertDialogBuilder deletePoi = new AlertDialogBuilder(FavPlaceActivity_Mobile.this);
        // The menu title is the custom name when set, otherwise the place name; an empty custom
        // name counts as unset.
        if (favPlaces.get(position).getCustomName().length() != 0) {
            deletePoi.setTitle(favPlaces.get(position).getCustomName());
        } else {
            deletePoi.setTitle(favPlaces.get(position).getName());
        }

        deletePoi.setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        // Each button listener keeps the row position, so a later delete or rename acts on the
        // index pressed now.
        deletePoi.setPositiveButton(StringRes.delete, new DeleteListener(this, position));

        deletePoi.setNeutralButton(StringRes.rename, new RenameListener(this, position));

        deletePoi.show();

        // Returning true consumes the long press so the row's tap handler does not also fire.
        return (true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same Back handling as the base screen: close with the exit animation and consume the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimRes.stay, AnimRes.closeExit);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        // The base onStart reloads favPlaces and finds emptyLayout, so it must run before the
        // checks below.
        super.onStart();
        // Example: with three stored favourites the list is shown and bound to a new adapter; with
        // none, only the empty layout is visible and no new adapter is made.
        if (favPlaces.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            adapter = new FavPlaceAdapter(this, favPlaces, this);
            listView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
