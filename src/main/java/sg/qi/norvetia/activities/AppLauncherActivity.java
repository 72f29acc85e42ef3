/*
 * Drives the splash screen that starts the app: it slides the logo panel into place, then runs a
 * stored-version check and a base resource deployment. A successful deployment leads to a location
 * permission request, and a granted permission leads either to binding the navigation service or,
 * when no compatible map is present, to the map list or download screen. The service connection
 * and the local broadcast receiver both end in routeToStartScreen, which picks the dashboard, map
 * view or search screen from the launching intent and finishes this activity. Failures anywhere in
 * the chain show the retry button, which restarts from resource deployment.
 */
package sg.qi.norvetia.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.resources.BaseResourceParam;
import com.norvetia.navigation.resources.DeployBaseResources;
import com.norvetia.navigation.resources.IDeployBaseResources;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.ForegroundStartChecks;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.widget.NorvetiaWidget;
import com.norvetia.widget.WidgetAlarmService;

import java.util.Hashtable;
import java.util.Map;

import app.navigation.AppConfig;
import app.navigation.DestinationParser;
import app.navigation.MapApp;
import app.navigation.NavigationService;
import app.navigation.PoiItem;
import app.navigation.RgInfoDispatcher;
import app.navigation.RouteModel;
import app.navigation.UserDataDatabase;
import app.downloader.StoragePaths;
import app.update.VersionChecker;
import navigation.ui.ConfirmDialogBuilder;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchMainActivity;
import qi.mnav.util.NetworkUtils;

import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.models.MapModel;

public class AppLauncherActivity extends AppCompatActivity
{
    /**
     * Active only between onResume and onPause; on a "MapInfoManagerAction" broadcast it starts
     * the service if a connection has already supplied one, then routes to the start screen.
     */
    private BroadcastReceiver resourceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(null!=navService)
                navService.start2();
            // runOnUiThread runs the routing at once when already on the main thread, otherwise
            // posts it there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    launchStartScreen(AppLauncherActivity.this);
                }
            });
        }
    };
    private ProgressBar progressBar;
    private AppCompatButton retryButton;
    private TextView warningTextView;
    private ImageView logoView;
    private SharedPreferences preferences;
    /**
     * Assigned in onServiceConnected and not cleared when unbinding, so it can still point at the
     * last service after serviceBound turns false.
     */
    NavigationService navService;
    /**
     * Tracks whether serviceConnection is currently bound, so onStop unbinds at most once.
     */
    boolean serviceBound = false;
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            serviceBound = true;
            NavigationService.LocalBinder binder = (NavigationService.LocalBinder) service;
            navService = binder.getService();

            // Which screen follows binding depends on the SystemManager status at connect time;
            // any status other than these three leaves the activity as it is.
            switch (SystemManager.getStatus())
            {
                case Ok: {
                    navService.start2();
                    launchStartScreen(AppLauncherActivity.this);
                    break;
                }
                case SchemaIncorrect: {
                    // The flag is cleared before unbinding so onStop does not call unbindService a
                    // second time on the same connection.
                    serviceBound = false;
                    unbindService(this);
                    stopService(new Intent(AppLauncherActivity.this, AppConfig.gpsServiceClass));
                    // On a schema mismatch the service is dropped and the user is sent to map
                    // setup, which finishes this activity.
                    showMapSetup(AppLauncherActivity.this);
                    displayStatus(AppLauncherActivity.this, getString(R.string.start_now));
                    break;
                }
                case SerialPortException: {
                    serviceBound = false;
                    unbindService(this);
                    stopService(new Intent(AppLauncherActivity.this, AppConfig.gpsServiceClass));
                    displayStatus(AppLauncherActivity.this, getString(R.string.start_now));
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Stops the service only if one was handed over earlier in onServiceConnected.
            serviceBound = false;
            if(null!=navService)
                navService.stop();
        }
    };

    /**
     * routeToStartScreen picks Dashboard by default, MapView for an intent carrying a data URI and
     * Search for the search action.
     */
    private enum LaunchScreen
    {
        Dashboard, MapView, Login, Search
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);// load this layout first
        preferences = getSharedPreferences("shared_pref", MODE_PRIVATE);
        progressBar = findViewById(R.id.progressBar);
        retryButton = findViewById(R.id.retry_button);
        warningTextView = findViewById(R.id.warning_textview);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startResourceDeploy(AppLauncherActivity.this);
            }
        });
        logoView = findViewById(R.id.iv_logo);
        // Runs before the hasCompatibleMaps check below and before the one in
        // initAfterPermissionGranted.
        MapManager.removeOutdatedMaps(this);

        if(MapManager.hasCompatibleMaps(this))
            applyRegionLogo();

        final RelativeLayout rl = findViewById(R.id.kjh);
        float yPosition = rl.getY();
        logoView.setVisibility(View.VISIBLE);
        rl.setY(yPosition);
        // A pre-draw listener is used because the logo's measured height is only known once layout
        // has run; removing it at once makes the animation start a single time.
        rl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rl.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = getLogoView(AppLauncherActivity.this).getMeasuredHeight();
                // Slides the panel from the logo's height up to 0; with a 200 px logo the panel
                // starts 200 px lower and reaches its place after 1000 ms.
                ObjectAnimator objectAnimator =
                        ObjectAnimator.ofFloat(rl, "y", height, 0f);
                objectAnimator.setDuration(1000);
                objectAnimator.start();
                // Adding the listener after start still catches the end, since the end event
                // arrives on a later frame.
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The version check goes first so a stale String "base_version" entry is
                        // cleared before deployment reads resources.
                        runResourceVersionCheck(AppLauncherActivity.this);
                        startResourceDeploy(AppLauncherActivity.this);
                    }
                });
                // Returning true lets the current frame draw with the listener already removed.
                return true;
            }
        });
    }

    /**
     * Binding with BIND_AUTO_CREATE hands the service to serviceConnection, and the foreground
     * start lets the service keep running past the binding.
     */
    private void bindMapService() {
        Intent intent = new Intent(getApplicationContext(), AppConfig.gpsServiceClass);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        try {
            startForegroundService(intent);
        } catch (Exception ex) {
            // Only a disallowed foreground start on API 31 or later is logged; any other exception
            // from the start is caught without logging.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                    && ForegroundStartChecks.isForegroundStartNotAllowed(ex)) {
                SdkLogger.logErrorWithThrowable("AppLauncherActivity", "exception=" + ex, ex);
            }
        }
        // Set after the start attempt whether it threw or not.
        RgInfoDispatcher.enabled = false;
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume, so broadcasts arriving while the activity is
        // paused are not handled here.
        if(null!=resourceReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resourceReceiver);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After unbinding, a later onServiceDisconnected is not expected, so the flag is cleared
        // here by hand.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    /**
     * Counts launches in the default preferences only while "should_show_rate" is true (its
     * default); a stored count of 4 becomes 5.
     */
    private void incrementRunCount()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean show_rate_dialog = preferences.getBoolean("should_show_rate", true);
        if(show_rate_dialog)
        {
            int run_count = preferences.getInt("run_count", 0);
            preferences.edit().putInt("run_count", run_count + 1).apply();
        }
    }

    /**
     * Scans the "resource_version" file for a key equal to "base_version" ignoring case, and stops
     * at the first match whatever its type.
     */
    private void checkBaseResourceVersion()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("resource_version", Context.MODE_PRIVATE);

        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet())
        {
            if (entry.getKey().equalsIgnoreCase("base_version"))
            {
                // Only a String-typed value triggers the reset; an int or other type under the
                // same key is left untouched.
                if (entry.getValue().getClass().equals(String.class))
                {
                    Toast.makeText(this, "Please restart the application.", Toast.LENGTH_LONG).show();
                    // The file is emptied at once, and the package data clear follows 3000 ms
                    // later so the toast has time to show.
                    sharedPreferences.edit().clear().apply();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clearAppData(AppLauncherActivity.this);
                        }
                    }, 3000);
                }
                break;
            }
        }
    }

    /**
     * Restarts the widget alarm service on each resume when a widget is marked active and the
     * service is not already running.
     */
    private void ensureWidgetAlarm(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if(sp.getBoolean(NorvetiaWidget.widgetActiveKey, false) && !NetworkUtils.isServiceRunning(WidgetAlarmService.class, getApplicationContext())){
            NetworkUtils.startWidgetAlarmService(getApplicationContext());
        }
    }

    /**
     * Runs "pm clear <package>" as a shell process; only a failure to start the process is logged,
     * and the command's exit status is not read.
     */
    private void clearPackageData() {
        try {
            String packageName = getApplicationContext().getPackageName();
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("pm clear " + packageName);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        }
    }

    private void initAfterPermissionGranted() {
        // resource verification is already checked prior to this

        if (MapManager.hasCompatibleMaps(this)) {
            // Reached only after the permission is granted, so service discovery, the update and
            // first-run flags and the service binding all start with location access in place.
            MapManager.registerServiceDiscovery(getBaseContext());
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The two flags go through separate edits, each applied on its own.
            preferences.edit().putBoolean("shouldCheckUpdate", true).apply();
            preferences.edit().putBoolean("firstRun", true).apply();
            bindMapService();
            // The run count increases only on launches that reach the service binding.
            incrementRunCount();
        } else
            openMapListOrDownload();
    }

    /**
     * OK asks for the permission again; Cancel shows the retry button, which restarts from
     * resource deployment rather than from the permission step.
     */
    private void showRationaleAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.location_permission_msg)
                .setPositiveButton(R.string.ok_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestLocationPermission();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        displayStatus(AppLauncherActivity.this, getString(R.string.try_again));
                    }
                });
        builder.show();
    }

    private void routeToStartScreen()
    {
        // The launching intent decides the screen; a plain launcher start keeps the Dashboard
        // default.
        Intent intent = getIntent();
        LaunchScreen launchScreen = LaunchScreen.Dashboard;

        // Stays at 0,0 unless the intent's data is parsed, and 0,0 is then read below as "no
        // coordinate".
        double lat = 0.0, lon = 0.0;
        String placeName = "";
        if (null != intent && null != intent.getDataString())
        {
            DestinationParser destinationParser = new DestinationParser();
            destinationParser.handleIntent(intent);
            lat = destinationParser.getLatitude();
            lon = destinationParser.getLongitude();
            placeName = destinationParser.getName();
            String label = destinationParser.getLabel();
            // Only the label "pmu" marks the app active, while isReady is set for every intent
            // with a data string.
            if(label!=null && label.equals("pmu"))
                MapApp.isActive = true;
            MapApp.isReady = true;

            launchScreen = LaunchScreen.MapView;
        }

        // The search action wins over MapView even when the intent also carries data.
        if(null!=intent && null!=intent.getAction() && intent.getAction().equals("qi.mnav.search.action_search_text")){
            launchScreen = LaunchScreen.Search;
        }

        switch (launchScreen) {
            case MapView: {
                // Exactly 0.0 for both values counts as missing; the dialog returns before finish,
                // so the splash stays on screen with the retry button.
                if(lat==0.0 && lon==0.0){

                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(AppLauncherActivity.this);
                    builder.setMessage(R.string.no_coordinate_message);
                    builder.setNegativeButton(R.string.force_update_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            displayStatus(AppLauncherActivity.this, getString(R.string.try_again));
                        }
                    });

                    builder.create().show();
                    return;
                }

                SearchState.SearchMode searchMode = SearchState.SearchMode.SetDestination;

                PoiItem poiItem = new PoiItem();
                if(!TextUtils.isEmpty(placeName))
                    poiItem.setName(placeName);
                poiItem.setCoordLatLon(lat, lon);
                RouteModel model = new RouteModel(this);
                // The destination is loaded into recents and stored in SearchState before the map
                // view starts, so that screen finds it there.
                model.loadPoiInfo(this, poiItem, UserDataDatabase.UserType.RECENTS);
                SearchState.getInstance().destination = poiItem;

                Intent mapViewIntent = new Intent(this, MapViewActivity_Mobile.class);
                Bundle bundle = new Bundle();
                bundle.putInt("DATASTORE_TYPE", 7);
                bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchMode.getValue());
                mapViewIntent.putExtras(bundle);

                // CLEAR_TOP with NEW_TASK puts the dashboard at the bottom of the task, and
                // startActivities opens the map view above it so Back returns to the dashboard.
                Intent dashboardIntent = new Intent(this, AppConfig.dashboardActivity);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivities(new Intent[]{dashboardIntent, mapViewIntent});
                break;
            }
            case Search:
            {
                // The search screen receives the original action and every extra of the launching
                // intent.
                Bundle bundle = intent.getExtras();
                Intent searchIntent = new Intent(this, SearchMainActivity.class);
                searchIntent.setAction(intent.getAction());
                searchIntent.putExtras(bundle);

                Intent dashboardIntent = new Intent(this, AppConfig.dashboardActivity);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivities(new Intent[]{dashboardIntent, searchIntent});
                break;
            }
            default:
            {
                final Intent dashboardIntent = new Intent(this, AppConfig.dashboardActivity);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The incoming action, if any, is forwarded to the dashboard.
                if (null != intent.getAction())
                    dashboardIntent.setAction(intent.getAction());
                startActivity(dashboardIntent);
                break;
            }
        }

        // Reached for all three screens; only the missing-coordinate case returns earlier and
        // keeps this activity alive.
        finish();
    }
    private void deployBaseResources()
    {
        // Shows progress and hides retry, so a retry tap restores the busy state before deployment
        // runs again.
        progressBar.setVisibility(View.VISIBLE);
        warningTextView.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);

        DeployBaseResources deployBaseResources = new DeployBaseResources();
        // The untar callback treats results 1 and 3 as success and moves on to the location
        // permission step; any other result logs a warning and shows the retry button.
        deployBaseResources.checkForUpdatesAndInstall(this,new BaseResourceParam(StoragePaths.getRootFolder(), VersionChecker.getAppVersionCode(this), 500),new IDeployBaseResources() {
            @Override
            public void onUntarCompleted(int untarResult) {
                switch(untarResult) {
                    case 1:
                    case 3:
                        requestLocationPermission();
                        return;
                    default:
                        SdkLogger.logWarningWithTag("Not Found","Resource files not found");
                        displayStatus(AppLauncherActivity.this, getString(R.string.try_again));
                        return;
                }
            }

            @Override
            public void publishUntarProgress(int progress) {
            }
        });
    }

    /**
     * Picks the logo by the end of the current map folder path, so a path ending in "bkk" gets the
     * Thai logo; "my_east" matches only when the whole path equals it ignoring case, and no match
     * leaves the layout's logo.
     */
    private void applyRegionLogo()
    {
        if(MapManager.getCurrentFolderPath(this).endsWith("sg"))
        {
            // The Singapore logo sets the image, while the other regions set the view background
            // instead.
            logoView.setImageResource(R.drawable.ic_norvetia_sg);
        }
        else if(MapManager.getCurrentFolderPath(this).endsWith("my") || MapManager.getCurrentFolderPath(this).equalsIgnoreCase("my_east"))
        {
            logoView.setBackgroundResource(R.drawable.ic_norvetia_my);
        }
        else if(MapManager.getCurrentFolderPath(this).endsWith("th-full")
                || MapManager.getCurrentFolderPath(this).endsWith("th_gb")
                || MapManager.getCurrentFolderPath(this).endsWith("bkk"))
        {
            logoView.setBackgroundResource(R.drawable.ic_norvetia_th);
        }
        else if(MapManager.getCurrentFolderPath(this).endsWith("id")
                || MapManager.getCurrentFolderPath(this).endsWith("jkt"))
        {
            logoView.setBackgroundResource(R.drawable.ic_norvetia_id);
        }
    }

    /**
     * With no stored maps the map list opens; otherwise the download screen opens for one stored
     * map, and this activity finishes in both cases.
     */
    private void openMapListOrDownload()
    {
        Hashtable<String, MapModel> existingMaps = MapDatabase.getInstance(this).getAllMaps();
        if (existingMaps.size() == 0) {
            startActivity(new Intent(this, MapListActivity.class));
        } else
        {
            MapModel mapModel = null;
            // The loop keeps overwriting mapModel, so the map sent is whichever the Hashtable's
            // key order yields last.
            for (String key : existingMaps.keySet())
            {
                mapModel = existingMaps.get(key);
            }
            Intent intent = new Intent(this, DownloadProgressActivity.class);
            intent.putExtra("data", mapModel);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Shown when the permission is refused with no rationale to show; OK opens this app's system
     * settings page through a "package:" URI.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.location_permission_deny_msg)
                .setPositiveButton(R.string.ok_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", AppLauncherActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        displayStatus(AppLauncherActivity.this, getString(R.string.try_again));
                    }
                });
        builder.show();

    }

    /**
     * Replaces the progress bar and warning text with the retry button carrying the given text.
     */
    private void showRetryMessage(String buttonText)
    {
        warningTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setText(buttonText);
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult; an already granted permission skips
     * the dialog and goes straight to initialisation.
     */
    public void requestLocationPermission()
    {
        // On Android 10 and later only fine location is requested; earlier versions also ask for
        // coarse location, with fine location first in both arrays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                initAfterPermissionGranted();
            else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else
        {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                initAfterPermissionGranted();
            else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1)
        {
            // Only the first result, fine location, is checked; an empty array from an interrupted
            // request is treated as a denial.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            {
                initAfterPermissionGranted();
            } else
            {
                // A true rationale result means the user can still be asked again, so the
                // rationale is shown; otherwise the user is sent to settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
                    showRationaleAlert();
                else
                    showPermissionDeniedDialog();// User actually denied the permission, prompt user to enable via settings
            }
        }
    }

    /**
     * These static helpers let the anonymous listeners above reach this activity's private members
     * through a passed-in instance.
     */
    static ImageView getLogoView(AppLauncherActivity appLauncherActivity) {
        return appLauncherActivity.logoView;
    }

    static void runResourceVersionCheck(AppLauncherActivity appLauncherActivity) {
        appLauncherActivity.checkBaseResourceVersion();
    }

    static void clearAppData(AppLauncherActivity appLauncherActivity) {
        appLauncherActivity.clearPackageData();
    }

    static void launchStartScreen(AppLauncherActivity appLauncherActivity) {
        appLauncherActivity.routeToStartScreen();
    }

    static void startResourceDeploy(AppLauncherActivity appLauncherActivity) {
        appLauncherActivity.deployBaseResources();
    }

    static void showMapSetup(AppLauncherActivity appLauncherActivity) {
        appLauncherActivity.openMapListOrDownload();
    }

    /**
     * The string passed in becomes the retry button's label.
     */
    static void displayStatus(AppLauncherActivity appLauncherActivity, String tryAgain) {
        appLauncherActivity.showRetryMessage(tryAgain);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The receiver is registered on each resume and unregistered on each pause, so the two
        // calls stay paired.
        if(null!=resourceReceiver)
        {
            LocalBroadcastManager.getInstance(this).registerReceiver(resourceReceiver, new IntentFilter("MapInfoManagerAction"));
        }
        // Checked on every resume, not only on first launch.
        ensureWidgetAlarm();
    }
}
