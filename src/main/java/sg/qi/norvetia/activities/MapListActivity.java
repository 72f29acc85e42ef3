/*
 * Shows the list of downloadable maps and lets the user start a map download. On create, when the
 * network is up, it asks for location permission. With the permission granted it connects a Google
 * location client. A known last location hands request code 2 to LoadingController: for that code
 * this activity's makeRequest reverse-geocodes the location into countryName and its
 * handleResponse fetches the list. A denied permission, a failed connection or no last location
 * fetches the list at once. The reply reaches onResponse, which parses it, saves it through
 * MapManager, sorts it and lifts the current country's map to the top; a tap goes through
 * confirmation and a Wi-Fi check before DownloadProgressActivity opens.
 */
package sg.qi.norvetia.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.navigation.LoadingController;
import app.navigation.ResponseHandler;

import retrofit2.Call;

import sg.qi.norvetia.adapters.MapListAdapter;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;
import sg.qi.norvetia.models.MapModel;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.views.DividerItemDecoration;

public class MapListActivity extends AppCompatActivity implements ResponseHandler,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResponseCallback<ResponseBody>, MapListAdapter.MapItemClickListener, View.OnClickListener {

    /**
     * Intent extra key under which a map's country is passed to DownloadProgressActivity.
     */
    public static String countryExtra = "country";
    private GoogleApiClient apiClient;
    private RecyclerView mapRecyclerView;
    private ProgressDialog progressDialog;
    private LoadingController navigator;
    /**
     * Parsed list from the last successful reply; null until then, which the download paths check
     * before indexing.
     */
    private ArrayList<MapModel> maps;
    /**
     * Index read by the request-code-2 permission result to pick the map whose country is passed
     * on.
     */
    private int selectedIndex;
    /**
     * Last known location from the fused API, kept so makeRequest can geocode it after
     * onConnected.
     */
    private Location location;
    /**
     * Shared by showLoading, makeRequest and handleResponse, which both ignore any other code; the
     * parameter of the same name in onRequestPermissionsResult shadows this field.
     */
    private final int requestCode = 2;
    /**
     * Starts empty so no map is moved up; only makeRequest changes it, and it can become null when
     * the geocoder has no country name, which onResponse checks.
     */
    private String countryName = "";
    private MapListAdapter mapAdapter;
    private LinearLayout noInternetLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_list);

        // init and setupRecyclerView find the views that updateConnectionView shows or hides, and
        // buildApiClient creates the client it may connect, so these run before the connection
        // check.
        init();
        buildApiClient();
        setupRecyclerView();
        initNavigator();
        // false means no toast on this first check; the try-again button passes true.
        updateConnectionView(false);
    }

    /**
     * Requests the list for the current service discovery version with this activity as callback,
     * so the reply goes to onResponse or onFailure, each of which dismisses the progress dialog.
     */
    private void fetchMapList() {

        if (progressDialog != null) {
            progressDialog.setMessage(getString(R.string.getting_maps));
            progressDialog.show();
        }

        ApiService
                .getInstance()
                .discoverMaps(
                        AppHelper.getServiceDiscoveryVersion(getBaseContext()), this);

    }

    /**
     * With a network it starts the permission and location chain that ends in a fetch, and shows
     * the list. Offline nothing is fetched and the no-internet panel replaces the list until the
     * try-again button runs this check again.
     */
    private void updateConnectionView(boolean showErrorMsg) {

        if (AppHelper.isNetworkAvailable(this)) {

            requestLocationPermission();

            if (noInternetLayout != null) {
                noInternetLayout.setVisibility(View.GONE);
            }
            if (mapRecyclerView != null) {
                mapRecyclerView.setVisibility(View.VISIBLE);
            }

        } else {
            if (noInternetLayout != null) {
                noInternetLayout.setVisibility(View.VISIBLE);
            }
            if (mapRecyclerView != null) {
                mapRecyclerView.setVisibility(View.GONE);
            }

            if (showErrorMsg) {
                Toast.makeText(this, getString(R.string.still_no_internet), Toast.LENGTH_SHORT).show();
            }
        }

    }


    private void init() {

        progressDialog = new ProgressDialog(this);
        noInternetLayout = (LinearLayout) findViewById(R.id.ll_no_internet);

        Button btTryAgain = findViewById(R.id.bt_try_again);
        if (btTryAgain != null) {
            btTryAgain.setOnClickListener(this);
        }
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult. From Android 10 only fine location
     * is asked, below that coarse as well; fine location is first either way, and only that first
     * result is checked. If it is already granted, the client connects right away.
     */
    private void requestLocationPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
            }
        } else {
            connectLocationClient();
        }
    }

    @Override
    public void onItemClick(int index) {

        // Network is checked before the dialog and again when Download is pressed, since it can
        // drop while the dialog is open.
        if (AppHelper.isNetworkAvailable(this)) {
            final int position = index;

            // Formatted size shown in the confirmation text along with the map's description,
            // schema and version.
            String strSize = maps.get(position).getSizeOfPackageFormatted();

            androidx.appcompat.app.AlertDialog.Builder alertDialog =
                    new androidx.appcompat.app.AlertDialog.Builder(MapListActivity.this)
                            .setTitle(R.string.download_map_confirmation)
                            .setMessage(getString(R.string.are_you_sure_to_download,
                                    maps.get(position).getDescription(),
                                    maps.get(position).getSchema(),
                                    maps.get(position).getVersion(),
                                    strSize))
                            .setPositiveButton("    " + getString(R.string.download), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    if (AppHelper.isNetworkAvailable(MapListActivity.this)) {

                                        downloadIfWifi(position);
                                    } else {
                                        Toast.makeText(MapListActivity.this, getString(R.string.no_internet),
                                                Toast.LENGTH_SHORT).show();
                                    }

                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null);

            alertDialog.show();
        } else {
            Toast.makeText(this, getString(R.string.no_internet_toast_text),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only reached through connectLocationClient, which runs only once fine location is granted.
     * No cached location, or no navigator, skips geocoding and fetches at once with countryName
     * still empty.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        location = LocationServices.FusedLocationApi.getLastLocation(apiClient);

        if (location != null && navigator != null) {
            navigator.showLoading(requestCode);
        } else {
            fetchMapList();
        }

    }

    /**
     * Left empty: a suspension comes after onConnected, which has already started or handed over
     * the fetch.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Without a location client the list is fetched anyway, with no country.
        fetchMapList();
    }

    /**
     * For request code 2 this fetches the list, and onResponse then uses whatever country
     * makeRequest stored.
     */
    @Override
    public void handleResponse(int code) {
        if (code == requestCode) {
            fetchMapList();
        }
    }

    /**
     * Geocodes the saved location for code 2, asking for at most one address. Country names come
     * in the device's default locale and are matched ignoring case against each map's country. An
     * IOException is logged and leaves countryName as it was.
     */
    @Override
    public void makeRequest(int code) {
        if (code == requestCode) {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = null;

            if (location != null) {
                try {
                    addresses = geocoder.getFromLocation(
                            location.getLatitude(),
                            location.getLongitude(),
                            1);
                } catch (IOException ioException) {
                    SdkLogger.logErrorWithThrowable("NorvetiaApp",
                            ioException.getMessage(), ioException);
                }
            }

            Address address = null;
            // A null or empty result also leaves countryName unchanged, so the list keeps its
            // sorted order.
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0);
                countryName = address.getCountryName();
            }
        }
    }

    private void setupRecyclerView() {
        mapRecyclerView = findViewById(R.id.rv_map_list);
        if (mapRecyclerView != null) {
            mapRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.map_list_divider));
            mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * Dismisses progress first so it closes on every path; a null body ends here. A missing "maps"
     * key or bad JSON throws JSONException, a failed body read throws IOException, and both are
     * logged and show the error dialog.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, ResponseBody response) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (response != null) {

            try {

                // The body is read once; the same text is parsed and saved.
                String responseString = response.string();
                Gson gson = new Gson();
                JSONArray mapsJsonArray = new JSONObject(responseString).getJSONArray("maps");
                Type type = new com.google.gson.reflect.TypeToken<List<MapModel>>() {
                }.getType();
                maps = gson.fromJson(mapsJsonArray.toString(), type);

                // Only a non-empty list is saved, so an empty reply does not overwrite the stored
                // list.
                if (maps != null && maps.size() > 0) {
                    MapManager.saveMapList(getBaseContext(), responseString);
                }


                if (maps != null && maps.size() > 0) {
                    // Case-sensitive String order of descriptions: "Thailand", "Indonesia",
                    // "Malaysia" become Indonesia, Malaysia, Thailand.
                    Collections.sort(maps, new Comparator<MapModel>() {
                        @Override
                        public int compare(MapModel lhs, MapModel rhs) {
                            return lhs.getDescription().compareTo(rhs.getDescription());
                        }
                    });
                }

                // Each successful reply builds a new adapter that replaces the previous one.
                mapAdapter = new MapListAdapter(maps);

                if (mapRecyclerView != null) {
                    mapRecyclerView.setAdapter(mapAdapter);
                }

                mapAdapter.setListener(this);

                // Move the map of the current country to the top of the list.
                if (countryName != null && countryName.length() != 0 && maps != null) {
                    // The break right after changing the list is required. The map is moved by its
                    // position: MapModel.equals compares download tokens, which listed maps lack.
                    for (int i = 0; i < maps.size(); i++) {
                        // Example: sorted [Indonesia, Malaysia, Singapore] with countryName
                        // "singapore"; at i = 2 the country matches, that map is removed and
                        // reinserted at 0, giving [Singapore, Indonesia, Malaysia]. Only the first
                        // match moves.
                        MapModel mapModel = maps.get(i);
                        if (
                                mapModel.getCountry().equalsIgnoreCase(countryName)) {
                            maps.remove(i);
                            maps.add(0, mapModel);
                            // Two positions changed, so the whole list is redrawn.
                            mapAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

            } catch (JSONException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaApp",
                        e.getMessage(), e);
                showRegistrationError();
            } catch (IOException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaApp",
                        e.getMessage(), e);
                showRegistrationError();
            }

        }

    }

    /**
     * Built only once, with this activity for both callbacks; it connects only through
     * connectLocationClient.
     */
    private void buildApiClient() {

        if (apiClient == null) {

            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();

        }

    }

    private void connectLocationClient() {

        if (apiClient != null) {
            apiClient.connect();
        }

    }

    private void initNavigator() {
        navigator = new LoadingController();
        navigator.init(this, this);
    }

    /**
     * Disconnects while stopped; it reconnects only when requestLocationPermission runs again,
     * from onCreate or the try-again button.
     */
    @Override
    protected void onStop() {
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * A failed request shows the same error dialog as an unreadable reply.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showRegistrationError();
    }

    /**
     * Posted with runOnUiThread so it works from any calling thread, and skipped once the activity
     * is finishing, so no dialog is shown over a closing screen.
     */
    private void showRegistrationError() {

        final MapListActivity activity = this;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (activity.isFinishing()) {
                    return;
                }

                androidx.appcompat.app.AlertDialog.Builder alertDialog =
                        new androidx.appcompat.app.AlertDialog.Builder(activity)
                                .setMessage(R.string.registration_error)
                                .setTitle(R.string.error_title)
                                .setPositiveButton(R.string.ok_title, null);


                alertDialog.show();
            }
        });

    }

    /**
     * Case 1 is the location request: a grant connects the client, a denial still fetches the list
     * with no country. Case 2 opens DownloadProgressActivity with the country of the map at
     * selectedIndex and closes this screen; a denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {

            case 1:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    connectLocationClient();
                } else {

                    // Not getting location permission.
                    // We will, anyway, have to fetch the list.

                    fetchMapList();

                }

                break;

            case 2:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, DownloadProgressActivity.class);
                    if (maps != null && maps.get(selectedIndex) != null)
                        intent.putExtra(countryExtra, maps.get(selectedIndex).getCountry());
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "You need to provide access to write external storage to proceed with map download.",
                            Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Leaves the list only when AppHelper.downloadMap reports true: then the map itself goes as
     * the "data" extra and this screen finishes. On false the list stays open.
     */
    private void startDownload(int index) {
        if (maps != null && AppHelper.downloadMap(this, maps.get(index))) {
            Intent intent = new Intent(this, DownloadProgressActivity.class);
            intent.putExtra("data", maps.get(index));
            startActivity(intent);
            finish();
        }
    }

    /**
     * On Wi-Fi the download starts at once; otherwise a warning is shown, OK downloads anyway and
     * Cancel does nothing.
     */
    private void downloadIfWifi(final int position) {

        if (AppHelper.isWifiConnected(this)) {
            startDownload(position);
        } else {

            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.no_wifi))
                    .setPositiveButton(getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startDownload(position);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .show();

        }

    }

    @Override
    public void onClick(View view) {
        // Only the try-again button is handled; it rechecks the network and shows a toast if still
        // offline.
        switch (view.getId()) {
            case R.id.bt_try_again:
                updateConnectionView(true);
                break;
        }
    }
}
