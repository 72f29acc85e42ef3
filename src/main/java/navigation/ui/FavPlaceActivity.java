/*
 * Base screen listing the user's favourite places. onCreate inflates the layout and finds the list
 * view, and onStart reloads the favourites from the local user database into favPlaces on every
 * start; subclasses rely on both having run. As a ResponseHandler it can also refill favPlaces
 * from the web API in makeRequest and bind them to the list in handleResponse, both only for
 * request code 1 and only while the app is activated.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

import com.norvetia.utils.logger.SdkLogger;
import app.navigation.AnimRes;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.RouteModel;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import app.auth.AuthManager;

public class FavPlaceActivity extends AppCompatBaseActivity implements ResponseHandler {
    Context activityContext;
    ListView listView;
    ImageView emptyView;
    FavPlaceAdapter adapter;
    LinearLayout emptyLayout;
    int searchFavType;
    List<MapPlace> favPlaces;
    /**
     * Request code shared by the web fetch and by activity results; calls carrying any other code
     * are ignored.
     */
    final int requestCode = 1;

    @Override
    public void onDownloadComplete(int requestCode) {

    }

    @Override
    public void connectToGpsService() {

    }

    @Override
    public void makeRequest(int requestCode) throws JSONException {
        if (requestCode == this.requestCode) {
            if (AuthManager.getInstance(activityContext).isActivated()) {
                SdkLogger.logWithDefaultLevel("Make req");
                WebAPI api = new WebAPI();
                MapPlace[] favpoiarray = api.fetchFavouritePois();
                // Replaces whatever onStart loaded with the server copy; wrapping in an ArrayList
                // keeps the list resizable, since Arrays.asList alone has a fixed size and a later
                // remove would fail.
                favPlaces = new ArrayList<>(Arrays.asList(favpoiarray));
            }
        }
    }

    @Override
    public void handleResponse(int requestCode) {
        if (requestCode == this.requestCode) {
            SdkLogger.logWithDefaultLevel("Handle resp");
            // When not activated the screen shows a long toast and closes instead of showing any
            // list.
            if (!AuthManager.getInstance(activityContext).isActivated()) {
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(activityContext, StringRes.notActivated, duration);
                toast.show();
                finish();
            }else {
                // favPlaces is null only if neither onStart nor makeRequest filled it; then the
                // list is left without a new adapter.
                if (favPlaces != null) {
                    SdkLogger.logErrorWithTag("", "favpoiarray length= " + favPlaces.size());

                    adapter = new FavPlaceAdapter(this, favPlaces, this);
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            SdkLogger.logErrorWithTag("", "On activity result sub poi");
            SdkLogger.logErrorWithTag("", "On activity result sub poi result code:" + resultCode);

            // Only a successful child result is passed on to the caller and closes this screen;
            // other results keep it open.
            if (resultCode == RESULT_OK) {
                setResult(resultCode);

                finish();
            }
        }
    }

    /////////////////////////////////
    //
    // Activity state processing
    //
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle(StringRes.favPlacesTitle);

        SdkLogger.logErrorWithTag("", "favplaceactivity on create");
        setContentView(ResourceIdsB.favPlaceLayout);

        // Kept so the response methods and the callbacks of subclasses can reach the activity as a
        // Context.
        activityContext = this;

        listView = (ListView) this.findViewById(ViewIds.favPlaceList);
    }

    @Override
    public void onStart() {
        super.onStart();

        RouteModel model = new RouteModel(this);
        // Runs on every start, so each return to the screen reloads the list from the database and
        // discards the in-memory copy.
        MapPlace[] favpoiarraywithoutcustomname = model.loadRecentPois(this, UserDataDatabase.UserType.FAVOURITES);
        favPlaces = new ArrayList<>(Arrays.asList(favpoiarraywithoutcustomname));

        // Looked up here rather than in onCreate; subclasses reading emptyLayout or emptyView must
        // do so after this onStart has run.
        emptyLayout = (LinearLayout) this.findViewById(ViewIds.emptyLayout);
        emptyView = (ImageView) this.findViewById(ViewIds.emptyImage);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the close-exit animation and returns true so the default
        // back handling does not also run.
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
            // The action-bar Up arrow closes the screen the same way as Back; the call still falls
            // through to the superclass.
            case android.R.id.home:
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
