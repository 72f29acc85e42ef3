/*
 * Manages the maps on the device. init fills the list from the map list saved through MapManager
 * and builds MapManagerAdapter around it. After 100 ms it acts on an "update_type" extra.
 * fetchMaps then refreshes the saved list in the background, but the refreshed maps reach the
 * adapter only at the next onResume. While resumed, the screen marks itself active in default
 * shared preferences and listens for download and connectivity broadcasts, which onStop tears
 * down. Adapter callbacks show a regional splash when a map starts validating and restart the app
 * when validation fails.
 */
package sg.qi.norvetia.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.norvetia.mobile.sg.R;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import sg.qi.norvetia.adapters.MapManagerAdapter;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;
import sg.qi.norvetia.models.MapModel;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.views.DividerItemDecoration;
import sg.qi.norvetia.voiceDownloader.VoiceDownloadManager;

public class MapManagerActivityRV extends AppCompatActivity implements MapManagerAdapter.MapActionCallback {

    private RecyclerView mapRecyclerView;
    private ArrayList<MapModel> maps;
    private MapManagerAdapter mapAdapter;
    private SharedPreferences prefs;
    private ConnectivityReceiver connectivityReceiver;
    private IntentFilter connectivityFilter;
    private View splashView;
    private LinearLayout parentLayout;
    /**
     * Preference key, the class's simple name; its boolean is true from onResume until onPause.
     */
    public static final String activeKey = MapManagerActivityRV.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_manager_rv);
        init();

        fetchMaps();

    }

    /**
     * Skipped offline. Only a non-empty reply is saved, while parse errors are logged and failures
     * ignored, leaving the list loaded in init in place. The new list is stored in maps, not
     * handed to the adapter here.
     */
    private void fetchMaps() {

        if (AppHelper.isNetworkAvailable(this)) {
            ApiService
                    .getInstance()
                    .discoverMaps(
                            AppHelper.getServiceDiscoveryVersion(getBaseContext()), new ResponseCallback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, ResponseBody response) {
                                    if (response != null) {

                                        try {

                                            String responseString = response.string();
                                            Gson gson = new Gson();
                                            JSONArray mapsJsonArray = new JSONObject(responseString).getJSONArray("maps");
                                            Type type = new com.google.gson.reflect.TypeToken<List<MapModel>>() {
                                            }.getType();
                                            maps = gson.fromJson(mapsJsonArray.toString(), type);

                                            if (maps != null && maps.size() > 0) {
                                                MapManager.saveMapList(getBaseContext(), responseString);
                                            }

                                        } catch (JSONException e) {
                                            SdkLogger.logErrorWithThrowable("NorvetiaApp",
                                                    e.getMessage(), e);
                                        } catch (IOException e) {
                                            SdkLogger.logErrorWithThrowable("NorvetiaApp",
                                                    e.getMessage(), e);
                                        }

                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });

        }
    }

    private void init() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null)
            toolbar.setTitle(getResources().getString(R.string.navigation_menu_map_manager));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();

        mapRecyclerView = findViewById(R.id.rv_map_list);
        if (mapRecyclerView != null) {
            mapRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.map_list_divider));
            mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        parentLayout = findViewById(R.id.ll_parent);
        splashView = findViewById(R.id.splash);

        // Parsed the same way as a fresh reply: the "maps" array of a JSON object.
        String mapsJson = MapManager.getSavedMapList(getBaseContext());

        Gson gson = new Gson();
        try {

            JSONArray mapsJsonArray = new JSONObject(mapsJson).getJSONArray("maps");
            Type type = new com.google.gson.reflect.TypeToken<List<MapModel>>() {
            }.getType();
            maps = gson.fromJson(mapsJsonArray.toString(), type);
            if (maps != null) {
                mapAdapter = new MapManagerAdapter(this, maps, parentLayout);
                // Registered here and again on each onResume; onStop unregisters it.
                mapAdapter.registerDownloadReceiver();
                mapAdapter.setCallback(this);
                mapRecyclerView.setAdapter(mapAdapter);
            }

        } catch (JSONException e) {
            // On bad JSON no adapter is created, so mapAdapter stays null and the later adapter
            // calls are skipped by their null checks.
            SdkLogger.logErrorWithThrowable("NorvetiaApp",
                    e.getMessage(), e);
        }

        // Change animations off so that changed rows rebind in place without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = mapRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The Handler is made on the main thread during onCreate, so the runnable runs there after
        // 100 ms. An update_type of 198 calls resumeUpdates and 199 calls openActiveMap; the
        // default 0 or any other value does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getIntent() != null && mapAdapter != null) {
                            if (getIntent().getIntExtra("update_type", 0) == 198) {
                                mapAdapter.resumeUpdates();
                            } else if (getIntent().getIntExtra("update_type", 0) == 199) {
                                mapAdapter.openActiveMap();
                            }
                        }
                    }
                });
            }
        }, 100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Identifiers are compared exactly; any identifier not listed gets the same splash as the
     * first.
     */
    @Override
    public void onValidationStarted(MapModel mapModel) {
        if (splashView != null) {
            splashView.setVisibility(View.VISIBLE);
            // Pick the launch splash that matches the map's region.
            if (mapModel.getMapIdentifier().equals("SG_SLA EG_SINGAPORE_NORVETIA")) {
                splashView.setBackgroundResource(R.drawable.singapore_launch_splash);
            } else if (mapModel.getMapIdentifier().equals("MY_MFM_MALAYSIA/SINGAPORE_NORVETIA") || mapModel.getMapIdentifier().equals("MY_MFM_E.MALAYSIA/BRUNEI_NORVETIA")) {
                splashView.setBackgroundResource(R.drawable.my_or_brunei_launch_splash);
            } else if (mapModel.getMapIdentifier().equals("TH_POWERMAP_THAI - GREATER BANGKOK_POWERIQ") || mapModel.getMapIdentifier().equals("TH_POWERMAP_THAI_POWERIQ")) {
                splashView.setBackgroundResource(R.drawable.thailand_launch_splash);
            } else if (mapModel.getMapIdentifier().equals("ID_NAVIGASI.NET_INDONESIA_NORVETIA") || mapModel.getMapIdentifier().equals("ID_JKT_NAVIGASI.NET_INDONESIA_NORVETIA")) {
                splashView.setBackgroundResource(R.drawable.indonesia_launch_splash);
            } else {
                splashView.setBackgroundResource(R.drawable.singapore_launch_splash);
            }
        }
    }

    /**
     * Hides the splash, then restarts the app through SystemManager one second later.
     */
    @Override
    public void onValidationFailed() {

        if (splashView != null) {
            splashView.setVisibility(View.GONE);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemManager.restartApp(MapManagerActivityRV.this, false);
            }
        }, 1000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the active flag as soon as the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (prefs != null) {
            prefs.edit().putBoolean(activeKey, false).apply();
        }
    }

    /**
     * prefs is set in init, so no null check is needed here. The latest maps, possibly replaced by
     * fetchMaps, are pushed into the adapter; the download receiver is registered again and the
     * connectivity receiver is registered.
     */
    @Override
    protected void onResume() {
        super.onResume();

        prefs.edit().putBoolean(activeKey, true).apply();
        if (maps != null && mapAdapter != null) {
            mapAdapter.updateMaps(maps);
        }
        if (mapAdapter != null) {
            mapAdapter.registerDownloadReceiver();
        }
        ContextCompat.registerReceiver(this, connectivityReceiver, connectivityFilter, ContextCompat.RECEIVER_EXPORTED);

    }

    /**
     * The voice manager call is wrapped in a catch-all so a failure there still lets the
     * connectivity receiver be unregistered. If that receiver is not registered,
     * unregisterReceiver throws IllegalArgumentException, which is logged.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mapAdapter != null) {
            mapAdapter.unregisterDownloadReceiver();
            mapAdapter.dismissDialogs();
        }
        try {
            VoiceDownloadManager.getInstance(this).unregister();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",
                    e.getMessage(), e);
        }
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",
                    e.getMessage(), e);
        }
    }

    /**
     * CONNECTIVITY_ACTION is sticky, so each registration in onResume delivers the current state
     * at once. That first delivery is ignored, and only later changes rebind every row.
     */
    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (isInitialStickyBroadcast()) {
                return;
            }

            String action = intent.getAction();

            if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (mapAdapter != null) {
                    mapAdapter.notifyDataSetChanged();
                }
            }

        }
    }
}
