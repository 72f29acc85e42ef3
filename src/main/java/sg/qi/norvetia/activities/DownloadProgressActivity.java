/*
 * Shows and drives the download and install of one map package that arrives as the "data" extra. A
 * download is queued through VoiceDownloadManager, and each step is recorded in MapDatabase by a
 * numeric status. Progress arrives through the listener callbacks. When the download ends, a
 * delayed runnable starts UntarServiceV2, and local broadcasts from MapValidator report validation
 * and unpacking. On a finished install the map info is saved and the navigation service is
 * started, and its bound connection chooses the next screen from SystemManager's status. Network
 * changes and sign-in state switch which parts of the layout are visible.
 */
package sg.qi.norvetia.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import app.navigation.AppConfig;
import app.navigation.NavigationService;
import app.auth.AuthManager;
import app.downloader.StoragePaths;
import qi.mnav.locale.LocaleManager;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.ForegroundStartChecks;
import com.norvetia.utils.logger.SdkLogger;
import sg.qi.norvetia.fragments.TutorialFragment;
import sg.qi.norvetia.helper.ConfirmDialogs;
import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.map_downloader.MapValidator;
import sg.qi.norvetia.map_downloader.UntarServiceV2;
import sg.qi.norvetia.models.MapModel;
import sg.qi.norvetia.models.VoiceDownloadProgressModel;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.voiceDownloader.VoiceDownloadManager;

/**
 * Receives click events for its own views and download callbacks from VoiceDownloadManager, which
 * setupScreen registers as its listener.
 */
public class DownloadProgressActivity extends AppCompatActivity implements View.OnClickListener, VoiceDownloadManager.VoiceDownloadListener {

    private final static String TAG = "DownloadProgressActivity";
    private ImageView mapActionIcon;
    private ProgressBar progressBar;
    /**
     * Starts at -1 and is the id passed to saveMap when the install finishes (status 9) or a
     * broadcast reports failure (status 10).
     */
    private int downloadId = -1;
    private Button signInButton;
    private TextView createAccountText;
    private TextView userNameText;
    private LinearLayout createAccountLayout;
    private LinearLayout loggedInUserLayout;
    private ImageView mapImage;
    private TextView downloadProgressText;
    private TextView downloadSizeText;
    private TextView mapNameText;
    private View dividerView;
    private MapModel mapModel;
    private MapDatabase mapDownloadManager;
    private VoiceDownloadManager voiceDownloadManager;
    private File mapFile;
    /**
     * Set true in onResume and false in onStop, so mapInfoReceiver only opens the home screen
     * while this screen is in the foreground.
     */
    private boolean resumed = false;
    /**
     * Holds the result of bindService, and onDestroy unbinds only when it is true.
     */
    private boolean serviceBound = false;
    /**
     * Set when startForegroundService throws on Android 12 or later because a foreground start is
     * not allowed; onResume then rebinds and tries again from the foreground.
     */
    private boolean foregroundStartBlocked = false;
    private LinearLayout parentLayout;
    private LinearLayout noInternetLayout;
    private AuthManager accountManager;
    private FrameLayout tutorialContainer;
    private Handler handler;
    private Runnable downloadRunnable;
    private AlertDialog dialog;
    private ConnectivityReceiver connectivityReceiver;
    private IntentFilter connectivityFilter;
    /**
     * While true, onProgressUpdated ignores updates. It is set when the network drops and also
     * when a download completes, so late progress cannot overwrite the validating text.
     */
    private boolean connectionInterrupted;
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Cancels a pending untar start so the service is not launched again after it has
            // already reported back.
            handler.removeCallbacks(downloadRunnable);
            if (dialog != null) {
                dialog.dismiss();
            }
            // The filter in registerReceivers holds five actions, so the final else branch handles
            // exactly the untar-failed and validation-failed actions.
            if (intent.getAction() != null && intent.getAction().equals(MapValidator.actionUntarComplete)) {
                finishMapInstall();
            } else if (intent.getAction() != null && intent.getAction().equals(MapValidator.actionValidationInProgress)) {
                mapActionIcon.setVisibility(View.GONE);
                // 10000 is the full scale used by onProgressUpdated, where 100% becomes 100 * 100.
                progressBar.setProgress(10000);
                if (downloadSizeText != null && mapModel != null && mapModel.getSizeOfPackageFormatted() != null) {
                    downloadSizeText.setText(mapModel.getSizeOfPackageFormatted() + " / " + mapModel.getSizeOfPackageFormatted());
                }
                downloadProgressText.setText(getResources().getString(R.string.validating_download));
            } else if (intent.getAction() != null && intent.getAction().equals(MapValidator.actionUntarInProgress)) {
                downloadProgressText.setText(getResources().getString(R.string.installing));
            } else {
                SdkLogger.logDebugWithTag(TAG, "failed not");
                // Records status 10 for the map and sends the user back to the map list.
                mapDownloadManager.saveMap(mapModel, 10, downloadId);
                Toast.makeText(DownloadProgressActivity.this, "Download Failed.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(DownloadProgressActivity.this, MapListActivity.class));
                finish();
            }
        }
    };
    NavigationService navigationService;
    boolean serviceConnected = false;

    /**
     * Bound in startNavigationService after an install; once connected it starts the service and
     * routes by the system status.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            serviceConnected = true;
            NavigationService.LocalBinder binder = (NavigationService.LocalBinder) service;
            navigationService = binder.getService();
            navigationService.start2();
            // Ok opens the dashboard, SchemaIncorrect reopens a saved download or the map list,
            // and SerialPortException stops the service and ends the process; any other status
            // keeps this screen open.
            switch (SystemManager.getStatus()) {
                case Ok:
                    openHomeScreen();
                    break;

                case SchemaIncorrect:
                    openPendingDownloadOrList();
                    break;

                case SerialPortException:
                    exitApp();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            serviceConnected = false;
            navigationService.stop();
        }
    };

    /**
     * Counts down 60 seconds and ticks every 10 seconds. Ticks with 50000 ms or more left are only
     * logged, later ticks re-run updateDownloadState, and onFinish runs it once more.
     */
    RetryCountDownTimer retryTimer = new RetryCountDownTimer(60000, 10000);

    /**
     * Listens for the local "MapInfoManagerAction" broadcast and leaves for the dashboard, but
     * only while resumed.
     */
    private BroadcastReceiver mapInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (resumed) {
                openHomeScreen();
            }
        }
    };

    /**
     * Binds before the foreground start so that serviceConnection fires as soon as the service is
     * up. An exception from startForegroundService is recorded only when it is the Android 12+
     * foreground restriction; any other exception is ignored.
     */
    private void startNavigationService() {
        Intent serviceIntent = new Intent(getApplicationContext(), AppConfig.gpsServiceClass);
        // BIND_AUTO_CREATE creates the service if it is not yet running.
        serviceBound = getApplicationContext().bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        try {
            startForegroundService(serviceIntent);
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ForegroundStartChecks.isForegroundStartNotAllowed(e)) {
                    SdkLogger.logErrorWithThrowable(TAG, "exception=" + e, e);
                    foregroundStartBlocked = true;
                }
            }
        }
    }

    /**
     * Does nothing offline. Otherwise it picks a case from the stored status: a running download
     * only resumes progress reporting, status 13 shows validating and status 4 shows installing,
     * and both schedule the untar runnable after 5000 ms. Any other status queues a new download.
     */
    private void updateDownloadState() {
        if (AppHelper.isNetworkAvailable(this)) {
            // map status 2: downloading, 13: validating, 4: installing
            if (voiceDownloadManager.getDownloadStatus(mapModel.getCrc()) == DownloadManager.STATUS_RUNNING ||
                    mapDownloadManager.getDownloadStatus(mapModel) == 2) {
                downloadProgressText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                // Asks the download manager for the current progress of pending downloads.
                voiceDownloadManager.reportPendingProgress();
            } else if (mapDownloadManager.getDownloadStatus(mapModel) == 13) {
                mapActionIcon.setVisibility(View.GONE);
                progressBar.setProgress(10000);
                if (downloadSizeText != null && mapModel != null && mapModel.getSizeOfPackageFormatted() != null) {
                    downloadSizeText.setText(mapModel.getSizeOfPackageFormatted() + " / " + mapModel.getSizeOfPackageFormatted());
                }
                downloadProgressText.setText(getResources().getString(R.string.validating_download));
                // The untar service starts five seconds later unless a broadcast from MapValidator
                // removes the runnable first.
                handler.postDelayed(downloadRunnable, 5000);
            } else {
                if (mapDownloadManager.getDownloadStatus(mapModel) == 13
                        || mapDownloadManager.getDownloadStatus(mapModel) == 4) {
                    mapActionIcon.setVisibility(View.GONE);
                    progressBar.setProgress(10000);
                    if (downloadSizeText != null && mapModel != null && mapModel.getSizeOfPackageFormatted() != null) {
                        downloadSizeText.setText(mapModel.getSizeOfPackageFormatted() + " / " + mapModel.getSizeOfPackageFormatted());
                    }
                    downloadProgressText.setText(getResources().getString(R.string.installing));
                    handler.postDelayed(downloadRunnable, 5000);
                } else {

                    // Queues the map URL under the map's crc and stores the returned reference
                    // with status 2, so later calls see it as downloading and the cancel dialog
                    // can find it through getDownloaderId.
                    long downloadReferenceId = voiceDownloadManager.enqueueDownload(mapModel.getCrc(),
                            mapModel.getDescription(), mapModel.getMapUrl(), 1);
                    mapDownloadManager.saveMap(mapModel, 2, downloadReferenceId);
                }
            }
        }
    }

    /**
     * Signed-in users see their email and the account row; everyone else sees the sign-in button
     * and the create-account link.
     */
    private void updateLoginState() {
        if (accountManager.isActivated()) {
            loggedInUserLayout.setVisibility(View.VISIBLE);
            userNameText.setText(accountManager.getEmail());
            dividerView.setVisibility(View.VISIBLE);
            createAccountLayout.setVisibility(View.GONE);
            signInButton.setVisibility(View.GONE);
        } else {
            loggedInUserLayout.setVisibility(View.GONE);
            userNameText.setText("");
            dividerView.setVisibility(View.GONE);
            createAccountLayout.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The order matters: mapModel must be read before bindViews, which reads its description and
     * size, and dividerView is looked up after the click listeners are set.
     */
    private void setupScreen() {
        accountManager = AuthManager.getInstance(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_tutorial_container, new TutorialFragment()).commit();
        // The "data" extra is required; without it the calls on mapModel below would throw.
        mapModel = getIntent().getParcelableExtra("data");
        bindViews();
        signInButton.setOnClickListener(this);
        createAccountText.setOnClickListener(this);
        mapActionIcon.setOnClickListener(this);
        loggedInUserLayout.setOnClickListener(this);
        dividerView = findViewById(R.id.divider);
        SdkLogger.logDebugWithTag(TAG, "map " + mapModel.getCrc());
        SdkLogger.logDebugWithTag(TAG, "map " + mapModel.getMapUrl());
        mapImage.setImageResource(MapManager.getCountryDrawableId(mapModel.getCountry()));
        mapDownloadManager = MapDatabase.getInstance(this);
        voiceDownloadManager = VoiceDownloadManager.getInstance(this);
        voiceDownloadManager.setListener(this);
        mapFile = new File(MapManager.getMapsDirectory());
        handler = new Handler();
        // Builds the untar request from the map's URL, crc and copy path, then hands it to
        // UntarServiceV2.
        downloadRunnable = new Runnable() {
            @Override
            public void run() {
                // Takes the text after the last dot of the URL as the file extension, so a URL
                // ending in "abc.tar.gz" gives "gz". A URL with no dot yields the whole URL.
                String[] arr = mapModel.getMapUrl().split("\\.");
                String extension = "";
                if (arr.length > 0) {
                    extension = arr[arr.length - 1];
                }
                Intent intent = new Intent();
                intent.putExtra(MapValidator.extraMapDetails, mapModel);
                // The input file is the maps directory plus crc plus extension; for example, crc
                // "1234" with extension "gz" gives "<maps dir>1234.gz".
                intent.putExtra(UntarServiceV2.extraInputFilePath, MapManager.getMapsDirectory() + mapModel.getCrc() + "." + extension);
                intent.putExtra(UntarServiceV2.extraOutputFilePath, StoragePaths.getRootFolder() + mapModel.getCopyPath());
                UntarServiceV2.startUntar(getApplicationContext(), intent);
            }
        };
    }

    private void bindViews() {
        signInButton = findViewById(R.id.bt_sign_in);
        createAccountText = findViewById(R.id.tv_create_account);
        userNameText = findViewById(R.id.tv_user);
        createAccountLayout = findViewById(R.id.ll_create_account);
        loggedInUserLayout = findViewById(R.id.ll_logged_in_user);
        mapImage = findViewById(R.id.iv_map);
        mapActionIcon = findViewById(R.id.iv_map_action);
        progressBar = findViewById(R.id.progressBar);
        downloadProgressText = findViewById(R.id.tv_download_progress);
        downloadSizeText = findViewById(R.id.tv_download_progress_mb);
        mapNameText = findViewById(R.id.tv_map_name);
        parentLayout = findViewById(R.id.ll_parent);
        noInternetLayout = findViewById(R.id.ll_no_internet);
        tutorialContainer = findViewById(R.id.fl_tutorial_container);
        // Sets the starting text, such as the downloading string plus " 0%" and "0 MB / <package
        // size>", until the first progress callback arrives.
        downloadProgressText.setText(getResources().getString(R.string.downloading) + " 0%");
        if (downloadSizeText != null) {
            downloadSizeText.setText("0 MB / " + mapModel.getSizeOfPackageFormatted());
        }
        mapNameText.setText(mapModel.getDescription());
        // The receiver for the system connectivity broadcast is created here, registered in
        // onStart and unregistered in onStop.
        connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new ConnectivityReceiver();
    }

    /**
     * CLEAR_TOP and NEW_TASK put the dashboard on top of the task, and finish removes this screen.
     */
    private void openHomeScreen() {
        Intent intent = new Intent(this, AppConfig.dashboardActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * System.exit ends the process, so the finish call that follows it never takes effect.
     */
    private void exitApp() {
        Intent intent = new Intent(this, AppConfig.gpsServiceClass);
        stopService(intent);
        System.exit(0);
        finish();
    }

    /**
     * These local receivers are registered in onCreate and removed only in onDestroy, so they also
     * get broadcasts while the screen is stopped.
     */
    private void registerReceivers() {
        if (downloadReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MapValidator.actionUntarInProgress);
            intentFilter.addAction(MapValidator.actionUntarComplete);
            intentFilter.addAction(MapValidator.actionUntarFailed);
            intentFilter.addAction(MapValidator.actionValidationInProgress);
            intentFilter.addAction(MapValidator.actionValidationFailed);
            LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
        }
        if (mapInfoReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mapInfoReceiver, new IntentFilter("MapInfoManagerAction"));
        }
    }

    /**
     * Marks the map with status 9 and stores its info in LocaleManager before reloading it. Only
     * when compatible maps are found does it start the navigation service, which then routes
     * onward, and delete the maps download directory.
     */
    private void finishMapInstall() {
        mapDownloadManager.saveMap(mapModel, 9, downloadId);
        saveMapInfo();
        LocaleManager.getInstance(this).reload();
        if (MapManager.hasCompatibleMaps(this)) {
            SdkLogger.logDebugWithTag(TAG, "checkIfMapExists");
            MapManager.registerServiceDiscovery(getBaseContext());
            startNavigationService();
            if (mapFile.exists()) {
                MapManager.deleteRecursively(mapFile);
            }
        } else {
            SdkLogger.logDebugWithTag(TAG, "checkIfMapExists not");
        }
    }

    /**
     * The local mapModel hides the field. When saved maps exist, it takes whichever entry the
     * Hashtable iteration returns last and reopens this screen for it; when none exist, it opens
     * the map list.
     */
    private void openPendingDownloadOrList() {
        MapModel mapModel = null;
        Hashtable<String, MapModel> savedMaps = mapDownloadManager.getAllMaps();
        if (savedMaps.size() == 0) {
            startActivity(new Intent(this, MapListActivity.class));
        } else {
            for (String key : savedMaps.keySet()) {
                mapModel = savedMaps.get(key);
            }
            Intent intent = new Intent(this, DownloadProgressActivity.class);
            intent.putExtra("data", mapModel);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Passes the installed map's folder path and name to LocaleManager as the current map.
     */
    private void saveMapInfo() {
        CQMapInfoExtended requestedMapInfo = new CQMapInfoExtended();
        requestedMapInfo.setFolderPath(mapModel.getCopyPath());
        requestedMapInfo.setName(mapModel.getDescription());
        LocaleManager.getInstance(this).setMapInfo(requestedMapInfo);
    }

    /**
     * Request codes 100 (sign in), 300 (create account) and 200 (account info) all refresh the
     * login state on RESULT_OK. Whatever the result, the screen leaves for the dashboard once
     * compatible maps exist.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 || requestCode == 300) {
                updateLoginState();
            } else if (requestCode == 200) {
                updateLoginState();
            }
        }
        if (MapManager.hasCompatibleMaps(this)) {
            openHomeScreen();
        }
    }

    @Override
    public void onBackPressed() {
        // The confirm message depends on the progress text: it warns about validation when the
        // validating string is shown and gives the exit warning otherwise. Only confirming runs
        // the default back action.
        ConfirmDialogs.showConfirmDialog(this, getString(downloadProgressText.getText().toString().equals(getString(R.string.validating_download)) ? R.string.map_is_validating:R.string.exit_app_warning), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DownloadProgressActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onDownloadQueued(String message) {
    }

    @Override
    public void onDownloadComplete(long downloadId, String message, boolean isSuccess) {
        SdkLogger.logErrorWithTag(TAG, "updateDownloadProgress_CD_FINISH: " + isSuccess + ": " + message);
        connectionInterrupted = true;
        if (isSuccess) {
            mapDownloadManager.saveMap(mapModel, 13, downloadId);
            updateDownloadState();
        } else {
            mapDownloadManager.deleteByCrc(mapModel.getCrc());
            Toast.makeText(DownloadProgressActivity.this, "Download Failed.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(DownloadProgressActivity.this, MapListActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_logged_in_user:
                startActivityForResult(new Intent(this, AccountInfoActivity.class), 200);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            case R.id.tv_create_account:
                Intent intent = new Intent(this, AppConfig.loginActivity);
                intent.putExtra("is_sign_up", true);
                startActivityForResult(intent, 300);
                break;

            case R.id.bt_sign_in:
                startActivityForResult(new Intent(this, AppConfig.loginActivity), 100);
                break;

            case R.id.iv_map_action:
                // Kept in a field so that onStop and downloadReceiver can dismiss it. Confirming
                // cancels the queued download by its stored id, deletes the record, and returns to
                // the map list.
                dialog = new AlertDialog.Builder(this).setMessage(getString(R.string.cancel_map_download_msg, mapModel.getDescription())).setPositiveButton(R.string.ok_title, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        voiceDownloadManager.cancelDownload(mapDownloadManager.getDownloaderId(mapModel));
                        mapDownloadManager.deleteByCrc(mapModel.getCrc());
                        Toast.makeText(DownloadProgressActivity.this, getString(R.string.download_cancelled), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(DownloadProgressActivity.this, MapListActivity.class));
                        finish();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                }).show();
                break;
        }
    }

    /**
     * The layout must be set before setupScreen, because bindViews looks up views in it; receivers
     * are registered before a download can be queued.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_progress_activity);
        setupScreen();
        registerReceivers();
        if (AppHelper.isNetworkAvailable(this)) {
            updateDownloadState();
        }
    }

    /**
     * Removes the local receivers and unbinds the navigation service only if bindService reported
     * success.
     */
    @Override
    protected void onDestroy() {
        SdkLogger.logDebugWithTag(TAG, "onDestroy");
        if (mapInfoReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mapInfoReceiver);
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (serviceConnection != null && serviceBound) {
            getApplicationContext().unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * If a foreground start was blocked earlier, it unbinds and starts the service again now that
     * the screen is visible. Installed maps send the user to the dashboard; otherwise being
     * offline switches to the interrupted layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        if (foregroundStartBlocked) {
            getApplicationContext().unbindService(serviceConnection);
            startNavigationService();
        }

        if (MapManager.hasCompatibleMaps(this)) {
            openHomeScreen();
        } else if(!AppHelper.isNetworkAvailable(this)){
            voiceDownloadManager.reportPendingProgress();
            downloadProgressText.setText(getString(R.string.con_interrupted));
            downloadProgressText.setTextColor(Color.RED);
            mapActionIcon.setVisibility(View.INVISIBLE);
            noInternetLayout.setVisibility(View.VISIBLE);
            tutorialContainer.setVisibility(View.GONE);
            signInButton.setVisibility(View.GONE);
            createAccountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Exported, since the connectivity change is a broadcast sent by the system.
        ContextCompat.registerReceiver(this, connectivityReceiver, connectivityFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Clears the resumed flag, closes the cancel dialog, and detaches from the download manager;
     * an IllegalArgumentException from unregistering is ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            unregisterReceiver(connectivityReceiver);
        }catch(IllegalArgumentException e) {
            // receiver was not registered
        }
        voiceDownloadManager.unregister();
    }

    /**
     * Only the first entry is used. For 12.5 of 50 MB the ratio 0.25 becomes 25 * 100 = 2500 of
     * 10000 on the bar, the size text reads "12.5 MB / <package size>", and "25%" is shown only
     * while online.
     */
    @Override
    public void onProgressUpdated(ArrayList<VoiceDownloadProgressModel> downloads) {
        SdkLogger.logErrorWithTag(TAG, "updateProgress11: ");
        if (connectionInterrupted || downloads.size() <= 0) {
            return;
        }
        progressBar.setProgress((int) ((downloads.get(0).getMbDownloaded() / downloads.get(0).getMbTotalDownload() * 100) * 100));
        downloadSizeText.setText(String.format("%.1f", downloads.get(0).getMbDownloaded()) + " MB / " + mapModel.getSizeOfPackageFormatted());
        if (AppHelper.isNetworkAvailable(this)) {
            downloadProgressText.setText(getResources().getString(R.string.downloading) + " " + (int) ((downloads.get(0).getMbDownloaded() / downloads.get(0).getMbTotalDownload()) * 100) + "%");
        }
    }

    /**
     * Reacts only to live connectivity changes while the stored status is 2 (downloading); the
     * sticky broadcast sent at registration is skipped.
     */
    private class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(isInitialStickyBroadcast()) return;
            final String action = intent.getAction();

            if (mapDownloadManager.getDownloadStatus(mapModel) == 2) {

                if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    // When the network returns it restores the download layout, shows sign-in only
                    // to users who are not signed in, allows progress again, and re-runs
                    // updateDownloadState.
                    if (AppHelper.isNetworkAvailable(DownloadProgressActivity.this)) {

                        noInternetLayout.setVisibility(View.GONE);
                        tutorialContainer.setVisibility(View.VISIBLE);
                        if (!accountManager.isActivated()) {
                            signInButton.setVisibility(View.VISIBLE);
                            createAccountLayout.setVisibility(View.VISIBLE);
                        }
                        mapActionIcon.setVisibility(View.VISIBLE);
                        mapActionIcon.setClickable(true);

                        connectionInterrupted = false;

                        DownloadProgressActivity.this.updateDownloadState();

                    } else {
                        // When the network drops, progress updates are blocked, and cancelling is
                        // disabled by hiding the action icon and making it unclickable.
                        connectionInterrupted = true;

                        downloadProgressText.setText(DownloadProgressActivity.this.getString(R.string.con_interrupted));
                        downloadProgressText.setTextColor(Color.RED);
                        mapActionIcon.setVisibility(View.INVISIBLE);
                        mapActionIcon.setClickable(false);

                        noInternetLayout.setVisibility(View.VISIBLE);
                        tutorialContainer.setVisibility(View.GONE);
                        signInButton.setVisibility(View.GONE);
                        createAccountLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The retry policy lives in the counts passed to the constructor and the threshold checked in
     * onTick.
     */
    class RetryCountDownTimer extends CountDownTimer {

        public RetryCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            SdkLogger.logDebugWithTag(TAG, "CountDownTimer::onFinish()");
            DownloadProgressActivity.this.updateDownloadState();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            SdkLogger.logDebugWithTag(TAG, "millisUntilFinished " + millisUntilFinished + "::retry");

            // Checking under 50000 ms skips the first tick at the start of the countdown, so the
            // first retry happens about 10 seconds in.
            if (millisUntilFinished < 50000) {
                DownloadProgressActivity.this.updateDownloadState();
            }
        }
    }
}
