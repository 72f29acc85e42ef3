/*
 * Runs the mobile splash screen: it binds the splash views, drives map-data, version and IMSI
 * checks through listener callbacks, shows download and unpack progress with an optional tutorial,
 * and then opens the dashboard, map view, search or login screen. onCreate builds the helpers,
 * with this activity as their listener. onStart asks for permissions, attaches the progress
 * fragment and, unless the request handler is idle, starts the version check. Later steps arrive
 * as callbacks: most switch visibility between splashLayout and fragmentContainer, and some
 * advance through presenter.onLocationFound. onLocationReady either routes straight away or shows
 * the tutorial with a continue button. A launch action captured in onCreate is reapplied to the
 * dashboard intents.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.system.MapPosHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.DestinationParser;
import app.navigation.FormatUtils;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.RouteModel;
import app.navigation.StringRes;
import app.navigation.UiHelper;
import app.navigation.UpdateReceiverInternet;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.auth.AuthFlowListener;
import app.auth.AuthManager;
import app.downloader.ManifestManager;
import app.downloader.MapUpdateController;
import app.downloader.PostSplashScreenService;
import app.downloader.ResourceDownloader;
import app.downloader.StoragePaths;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchMainActivity;
import app.update.ImsiChecker;
import app.update.SoftwareUpdateFragment;
import app.update.VersionChecker;
import qi.mnav.util.PermissionUtils;

/**
 * Implements every helper's listener interface, so one object receives the callbacks from the
 * update controller, the version and IMSI checkers, the progress fragment, the auth flow and the
 * tutorial index; the shared fields below carry state between those callbacks.
 */
public class SplashscreenActivity_Mobile extends SplashscreenActivity
        implements MapUpdateController.UpdateListener, DownloadProgressFragment.DownloadListener, VersionChecker.VersionCallback, ImsiChecker.ImsiCallback, AuthFlowListener, IndexListener, SoftwareUpdateFragment.UpdateListener {

    /**
     * Set to this in onCreate; exitApplication casts it back to Activity, so it must keep holding
     * this activity.
     */
    Context appContext;
    FrameLayout fragmentContainer;
    FrameLayout tutorialContainer;
    ViewGroup mainContainer;
    RelativeLayout loadingLayout;
    Button continueButton;
    Button loginButton;
    ViewGroup progressContainer;
    ImageView logoImage;
    TextView statusText;
    TextView subtitleText;
    /**
     * Created once in onCreate, attached to the progress container in every onStart and removed in
     * onStop.
     */
    DownloadProgressFragment splashFragment = null;
    TutorialFragment tutorialFragment;
    /**
     * Owns the map manager and the request handler that most callbacks read or restart; built in
     * onCreate with this as its update listener.
     */
    MapUpdateController downloader;
    /**
     * Reports back through onImsiAccepted or onImsiRejected.
     */
    ImsiChecker updateInstaller;
    /**
     * Supplies checkUpdateOnStart, checkUpdate and getLatestVersion, which the update dialogs and
     * onCancelled use.
     */
    VersionChecker updateManager;
    FragmentManager fragmentManager;
    /**
     * Computed once in onCreate and requested with request code 0 in onStart;
     * onRequestPermissionsResult handles only that code.
     */
    private String[] permissions;

    /**
     * Filled by captureIntentAction from any non-null launch action and copied onto the dashboard
     * intent in the MapView and Dashboard routes.
     */
    boolean hasCustomAction = false;
    String customAction = null;

    /**
     * Binds the splash views; only continueButton is null-checked here, and the other views are
     * used later without checks, so the layout must provide them.
     */
    @Override
    public void onStartReady() {
        fragmentContainer = findViewById(ViewIds.download_progress_container);
        statusText = findViewById(ViewIds.status_text);
        splashLayout = findViewById(ViewIds.splash_layout);
        tutorialContainer = findViewById(ViewIds.tutorial_container);
        mainContainer = findViewById(ViewIds.main_container);
        loadingLayout = findViewById(ViewIds.loading_layout);
        continueButton = findViewById(ViewIds.continue_button);
        loginButton = findViewById(ViewIds.login_button);
        // The continue button is optional in the layout; when it exists, a tap routes to the start
        // screen, which is how the user leaves the screen that prepareContent shows.
        if (continueButton != null) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    proceedFromSplash(SplashscreenActivity_Mobile.this);
                }
            });
        }
        logoImage = findViewById(ViewIds.logo_image);
        progressContainer = findViewById(ViewIds.progress_container);
        subtitleText = findViewById(ViewIds.subtitle_text);
    }

    /**
     * Saves the current app version code, which onUpdateStarted compares later to detect an
     * installed software update, and then starts the post-splash service.
     */
    @Override
    public void onLocationReady() {
        downloader.saveSwVersion(this, VersionChecker.getAppVersionCode(this));
        startService(new Intent(this, PostSplashScreenService.class));
        // Example: login button required and login_optional false leads to prepareContent
        // (tutorial plus continue button); every other combination routes at once.
        if (downloader.getMapManager().shouldShowLoginButton()) {
            if (getResources().getBoolean(BoolRes.login_optional)) {
                routeToStartScreen();
            } else {
                prepareContent();
            }
        } else {
            routeToStartScreen();
        }
    }

    public enum StartDestination {
        Dashboard, MapView, Login, Search
    }

    /**
     * Picks the destination in increasing priority: Dashboard by default, MapView when the intent
     * carries data, Search when the action is the search-text action, and Login when a login
     * button is required, which becomes Dashboard again if the user is activated or login is
     * optional. Returns without finishing when MapPosHelper.isAllowed is false.
     */
    private void routeToStartScreen() {
        if (!MapPosHelper.isAllowed(this)) return;

        Intent intent = getIntent();
        StartDestination startScreen = SplashscreenActivity_Mobile.StartDestination.Dashboard;
        // lat and lon both staying 0 is the value the MapView case treats as an invalid
        // destination.
        double lat = 0;
        double lon = 0;
        String placeName = "";

        // Any data string is parsed as a destination; MapApp.isReady is set for every such launch,
        // while MapApp.isActive is set only when the parsed label is "pmu".
        if (intent.getDataString() != null) {
            DestinationParser parser = new DestinationParser();
            parser.handleIntent(intent);
            lat = parser.getLatitude();
            lon = parser.getLongitude();
            placeName = parser.getName();
            String label = parser.getLabel();
            if (label != null && label.equals("pmu")) {
                MapApp.isActive = true;
            }
            MapApp.isReady = true;
            startScreen = StartDestination.MapView;
        }
        // Checked after the data branch, so a search-text launch overrides MapView even when data
        // is present.
        if ("qi.mnav.search.action_search_text".equals(intent.getAction())) {
            startScreen = StartDestination.Search;
        }

        // Example: an intent that parsed as MapView, with the login button required, an
        // unactivated user and mandatory login, ends as Login; with an activated user, the flag is
        // cleared and the result is Dashboard.
        if (downloader.getMapManager().shouldShowLoginButton()) {
            startScreen = SplashscreenActivity_Mobile.StartDestination.Login;
            if (AuthManager.getInstance(this).isActivated() || getResources().getBoolean(BoolRes.login_optional)) {
                downloader.getMapManager().setShouldShowLoginButton(false);
                startScreen = SplashscreenActivity_Mobile.StartDestination.Dashboard;
            }
        }

        switch (startScreen) {
            case MapView:
                // Coordinates of exactly 0,0 show an error; closing it calls
                // onForceUpdateConfirmed, which exits the app. The return skips finish, so the
                // splash stays until the dialog is closed.
                if (lat == 0 && lon == 0) {
                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(appContext);
                    builder.setMessage(getResources().getString(StringRes.invalid_destination_message));
                    builder.setNegativeButton(getResources().getString(StringRes.dialog_close),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    onForceUpdateConfirmed();
                                }
                            });
                    builder.create().show();
                    return;
                }
                // A destination outside the map coverage gets the same close-and-exit dialog.
                if (!navigation_system.isWithinMapRange(lat, lon)) {
                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(appContext);
                    builder.setMessage(getResources().getString(StringRes.destination_out_of_map_range));
                    builder.setNegativeButton(getResources().getString(StringRes.dialog_close),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    onForceUpdateConfirmed();
                                }
                            });
                    builder.create().show();
                    return;
                }
                // The destination is stored in the SearchState singleton and its POI info is
                // loaded with the recents user type before the map activity starts.
                SearchState.SearchMode searchFor = SearchState.SearchMode.SetDestination;
                MapPlace toPoi = new PoiItem();
                if (!TextUtils.isEmpty(placeName)) { toPoi.setName(placeName); }
                toPoi.setCoordLatLon(lat, lon);
                RouteModel routeModel = new RouteModel(this);
                routeModel.loadPoiInfo(this, toPoi, UserDataDatabase.UserType.RECENTS);
                SearchState.getInstance().destination = toPoi;

                // The map activity gets a datastore type and the set-destination mode value as
                // extras.
                Intent mapActivityIntent = new Intent(this, MapViewActivity_Mobile.class);
                Bundle extras = new Bundle();
                extras.putInt("DATASTORE_TYPE", 7);
                extras.putInt("SEARCH_FOR_FROM_OR_TO", searchFor.getValue());
                mapActivityIntent.putExtras(extras);

                Intent dashboard = new Intent(this, AppConfig.dashboardActivity);
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (hasCustomAction) {
                    if (customAction != null)
                        dashboard.setAction(customAction);
                }

                // Starting both intents stacks the dashboard beneath the map view, so pressing
                // back from the map lands on the dashboard.
                startActivities(new Intent[]{dashboard, mapActivityIntent});
                break;
            case Search:
                // Forwards the original action and extras to the search activity, again with the
                // dashboard stacked beneath it.
                Bundle extras1 = intent.getExtras();
                Intent searchIntent = new Intent(this, SearchMainActivity.class);
                searchIntent.setAction(intent.getAction());
                searchIntent.putExtras(extras1);

                Intent dashboard2 = new Intent(this, AppConfig.dashboardActivity);
                dashboard2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboard2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivities(new Intent[]{dashboard2, searchIntent});
                break;
            case Login:
                // Clears the login-button flag before opening login, so later launches are not
                // forced into Login again.
                downloader.getMapManager().setShouldShowLoginButton(false);
                Intent loginIntent = new Intent(this, AppConfig.loginActivity);
                loginIntent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", true);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(loginIntent);
                break;
            case Dashboard:
            default:
                Intent dashboardIntent = new Intent(this, AppConfig.dashboardActivity);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (hasCustomAction) {
                    if (customAction != null)
                        dashboardIntent.setAction(customAction);
                }
                startActivity(dashboardIntent);
                break;
        }

        // Every route that reaches the switch finishes the splash; only the early returns above
        // leave it open.
        this.finish();
    }

    /**
     * Static entry points used by the anonymous click listeners.
     */
    static void proceedFromSplash(SplashscreenActivity_Mobile splash) {
        splash.routeToStartScreen();
    }

    static void exitFromSplash(SplashscreenActivity_Mobile splash) {
        splash.exitApplication();
    }

    /**
     * Stops the GPS service named in AppConfig before System.exit(0) ends the process.
     */
    private void exitApplication() {
        appContext.stopService(new Intent(appContext, AppConfig.gpsServiceClass));
        System.exit(0);
        ((Activity) appContext).finish();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 matches the request made in onStart, and only the first result is inspected. A
        // grant reruns onStart, which checks all permissions again; a denial shows the dialog.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStart();
            } else {
                for (String p : permissions) {
                }
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * The no-title feature is requested and the locale applied before super.onCreate, so both are
     * in effect when the base class builds its views. The helpers are then constructed with this
     * as their callback target.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        UiHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        downloader = new MapUpdateController(this, this);
        appContext = this;
        fragmentManager = getSupportFragmentManager();
        updateManager = new VersionChecker(this, this);
        updateInstaller = new ImsiChecker(this, this);
        splashFragment = new DownloadProgressFragment();
        this.permissions = PermissionUtils.getRequiredPermissions(appContext);
        // Captures the launch action before any routing can take place.
        captureIntentAction(getIntent());

        // a launch with the search text action goes straight to the start screen
        if ("qi.mnav.search.action_search_text".equals(getIntent().getAction())) {
            routeToStartScreen();
        }

    }

    /**
     * Maps the exact screen density to a bucket name; any other density, such as 420 dpi or
     * xxxhdpi, gives "", which removes the "$$" placeholder from tutorial image URLs. Example:
     * DENSITY_XHIGH gives "xhdpi".
     */
    private String getDensityBucket() {
        int dpi = getResources().getDisplayMetrics().densityDpi;
        switch (dpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                return "mdpi";
            case DisplayMetrics.DENSITY_HIGH:
                return "hdpi";
            case DisplayMetrics.DENSITY_XHIGH:
                return "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "xxhdpi";
            default:
                return "";
        }
    }

    /**
     * Shows the tutorial and the continue button and hides the logo, the splash layout and the
     * progress container, so leaving this state needs a tap on continue.
     */
    private void prepareContent() {
        showTutorial();
        if (continueButton != null)
            continueButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        splashLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * Activates Facebook app-event logging on each resume, but only when the resource flag enables
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getResources().getBoolean(BoolRes.facebook_events_enabled)) {
            com.facebook.appevents.AppEventsLogger.activateApp(getApplication(), getResources().getString(StringRes.facebook_app_id));
        }
    }

    /**
     * Not cancelable, so the user must choose exit or retry; retry calls onStart, which requests
     * the permissions again.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new ConfirmDialogBuilder(this);
        builder.setTitle(StringRes.permission_required_title);
        builder.setMessage(StringRes.permission_required_message);
        builder.setCancelable(false);
        builder.setNegativeButton(StringRes.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                exitFromSplash(SplashscreenActivity_Mobile.this);
            }
        });
        builder.setPositiveButton(StringRes.retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                onStart();
            }
        });
        builder.show();
    }

    /**
     * Order matters: permissions first, then the location check, then the progress fragment
     * attached. When requestMissing returns false, onStart stops here and the permission result
     * calls onStart again.
     */
    @Override
    public void onStart() {
        super.onStart();
        UiHelper.applyLocale(this);
        if (!PermissionUtils.requestMissing(this, permissions, 0)) {
            return;
        }
        if (!MapPosHelper.isAllowed(this)) return;

        fragmentManager.beginTransaction()
                .replace(ViewIds.download_progress_container, splashFragment)
                .commit();


        // An idle request handler ends onStart here; otherwise the version check starts the update
        // chain.
        if (downloader.getRequestHandler().isIdle()) {
            return;
        }
        updateManager.checkUpdateOnStart();
    }

    @Override
    public void onStop() {
        // Detaches the request handler and removes both fragments; commitAllowingStateLoss is used
        // because the activity state may already be saved by onStop. onStart re-adds
        // splashFragment, and showTutorial re-adds the retained tutorialFragment.
        if (downloader.getRequestHandler() != null) { downloader.getRequestHandler().detach(); }
        if (tutorialFragment != null)
            fragmentManager.beginTransaction()
                    .remove(tutorialFragment).commitAllowingStateLoss();

        if (splashFragment != null)
            fragmentManager.beginTransaction()
                    .remove(splashFragment).commitAllowingStateLoss();
        super.onStop();
    }

    /**
     * With a loaded manifest, compares the saved version code to the running one. Example: saved
     * 41 and current 42 clears old APKs and restarts the request; equal codes go on to the IMSI
     * check. Without a manifest, the request is simply restarted.
     */
    @Override
    public void onUpdateStarted() {
        if (ResourceDownloader.manifestExists() && ManifestManager.getInstance().isManifestLoaded()) {
            if (downloader.getSavedSwVersion(this) != VersionChecker.getAppVersionCode(this)) {
                SoftwareUpdateFragment.clearOldApks(this);
                downloader.restartRequest();
                return;

            }
            updateInstaller.checkImsi();
        } else {
            downloader.restartRequest();
        }
    }

    /**
     * An accepted IMSI leads to the map update check on the controller.
     */
    @Override
    public void onImsiAccepted() {
        downloader.checkUpdates();
    }


    /**
     * Not cancelable; OK reruns the version check.
     */
    @Override
    public void onUpdateLater() {
        AlertDialog.Builder builder = new ConfirmDialogBuilder(this);
        builder.setTitle(StringRes.update_error_title);
        builder.setMessage(StringRes.update_later_message);
        builder.setCancelable(false);
        builder.setPositiveButton(StringRes.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                updateManager.checkUpdate();
            }
        });
        builder.show();
    }

    /**
     * Mandatory update with in-app APK install shows the update fragment. Mandatory update without
     * it opens the update URL and exits. Optional update with in-app install shows the fragment.
     * Optional update without it does nothing.
     */
    @Override
    public void onCancelled() {
        if (getResources().getBoolean(BoolRes.mandatory_update)) {
            if (getResources().getBoolean(BoolRes.in_app_apk_update)) {
                SoftwareUpdateFragment.newInstance(updateManager.getLatestVersion())
                        .show(getSupportFragmentManager(), "SOFTWARE_UPDATE_DOWNLOAD_INSTALL_APK");
            } else {
                String updateUrl = VersionChecker.getUpdateUrl(this);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                exitApplication();
            }
        } else {
            if (getResources().getBoolean(BoolRes.in_app_apk_update)) {
                SoftwareUpdateFragment.newInstance(updateManager.getLatestVersion())
                        .show(getSupportFragmentManager(), "SOFTWARE_UPDATE_DOWNLOAD_INSTALL_APK");
            }
        }
    }

    /**
     * Not cancelable; OK retries the version check.
     */
    @Override
    public void onUpdateFailed() {
        AlertDialog.Builder builder = new ConfirmDialogBuilder(this);
        builder.setTitle(StringRes.update_error_title);
        builder.setMessage(StringRes.update_failed_message);
        builder.setCancelable(false);
        builder.setPositiveButton(StringRes.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                updateManager.checkUpdate();
            }
        });
        builder.show();
    }

    /**
     * A rejected IMSI ends the app.
     */
    @Override
    public void onImsiRejected() {
        exitApplication();
    }

    /**
     * Same next step as the unchanged-version branch of onUpdateStarted.
     */
    @Override
    public void onUpdateConfirmed() {
        updateInstaller.checkImsi();
    }

    /**
     * Once the manifest request is handled, the version check runs.
     */
    @Override
    public void onManifestRequestHandled() {
        updateManager.checkUpdate();
    }

    /**
     * Waits 1000 ms on a Handler tied to the calling thread's looper before continuing through the
     * presenter.
     */
    @Override
    public void onNoUpdateNeeded() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.onLocationFound();
            }
        }, 1000);
    }

    /**
     * Also reached from the invalid or out-of-range destination dialogs in routeToStartScreen.
     */
    @Override
    public void onForceUpdateConfirmed() {
        exitApplication();
    }

    /**
     * The index is ignored; the tutorial is shown or re-attached.
     */
    @Override
    public void goToStep(int index) {
        showTutorial();
    }

    @Override
    public void onIndexSelected(int index) {

    }

    /**
     * Shows the loading layout with the generic status text, hides the logo, progress and
     * subtitle, and shows a long toast.
     */
    public void showOfflineError() {
        splashLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        statusText.setText(getString(StringRes.loading_status));
        progressContainer.setVisibility(View.INVISIBLE);
        subtitleText.setVisibility(View.INVISIBLE);
        Toast.makeText(this, StringRes.offline_toast_message, Toast.LENGTH_LONG).show();

    }

    /**
     * All dialogs share one Quit button and are not cancelable, so each error ends in exiting the
     * app. NoAlternateStorage, DownloadMapsManually and any unlisted code exit immediately without
     * a dialog.
     */
    @Override
    public void onError(MapUpdateController.ErrorCode error) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
        builder.setPositiveButton(appContext.getResources().getString(StringRes.quit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int i) {
                        d.dismiss();
                        exitFromSplash(SplashscreenActivity_Mobile.this);
                    }
                });
        builder.setCancelable(false);

        switch (error) {
            case UnableToFetchManifest:
                builder.setTitle(appContext.getResources().getString(StringRes.download_error_title));
                builder.setMessage(StringRes.manifest_fetch_failed);
                builder.create().show();
                break;
            case MapNotFound:
                // The message is formatted with the absolute path of the storage root folder, so
                // the user sees where the maps are expected.
                File sdcard = new File(StoragePaths.getRootFolder());
                builder.setTitle(appContext.getResources().getString(StringRes.download_error_title));
                builder.setMessage(FormatUtils.formatStringArray(appContext.getResources().getString(StringRes.map_not_found_message),
                        new String[]{sdcard.getAbsolutePath()}));
                builder.create().show();
                break;
            case NoInternetAvailable:
                builder.setTitle(StringRes.no_internet_title);
                builder.setMessage(StringRes.no_internet_message);
                builder.create().show();
                break;
            case SdCardNotMounted:
                builder.setTitle(StringRes.sd_card_title);
                builder.setMessage(StringRes.sd_card_not_mounted_message);
                builder.create().show();
                break;
            case NoSpace:
                builder.setTitle(StringRes.no_space_title);
                builder.setMessage(StringRes.no_space_message);
                builder.create().show();
                break;
            case NoAlternateStorage:
                exitApplication();
                break;
            case DownloadMapsManually:
                exitApplication();
            default:
                exitApplication();
                break;
        }
    }

    /**
     * Hides both the splash and progress views; OK resets the download-in-progress state to 0,
     * then continues through the presenter when a manifest exists or finishes the activity when it
     * does not.
     */
    @Override
    public void onDownloadCancelled() {
        splashLayout.setVisibility(View.INVISIBLE);
        fragmentContainer.setVisibility(View.INVISIBLE);

        AlertDialog.Builder builder = new ConfirmDialogBuilder(this);
        builder.setTitle(StringRes.download_cancelled_title);
        builder.setMessage(StringRes.download_cancelled_message);
        builder.setPositiveButton(StringRes.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                downloader.getMapManager().setDownloadInProgress(0);
                if (ResourceDownloader.manifestExists()) {
                    presenter.onLocationFound();
                } else {
                    finish();
                }
            }
        });
        builder.show();
    }

    /**
     * Returns to the splash layout and shows the failure status; no retry is offered here.
     */
    @Override
    public void onDownloadFailed() {
        splashLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.INVISIBLE);
        statusText.setText(getString(StringRes.download_failed_status));
    }

    /**
     * Only swaps the views back; continuing is left to other callbacks.
     */
    @Override
    public void onDownloadComplete() {
        splashLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the splash layout with the generic loading text instead of the progress fragment.
     */
    @Override
    public void onDownloadProgress() {
        splashLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.INVISIBLE);
        statusText.setText(getString(StringRes.loading_status));
    }

    /**
     * The only download callback here that moves the flow on, through presenter.onLocationFound.
     */
    @Override
    public void onAllDownloadsFinished() {
        splashLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.INVISIBLE);
        presenter.onLocationFound();
    }

    /**
     * Unpacking shows the tutorial next to the progress container and refreshes the file counter
     * text.
     */
    @Override
    public void onUntarStarted() {
        showTutorial();
        fragmentContainer.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.INVISIBLE);
        showDownloadProgress();

    }

    @Override
    public void onDownloadStarted() {
        splashLayout.setVisibility(View.INVISIBLE);
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Download state 2 shows the progress fragment, and state 4 shows the splash layout with the
     * loading text; any other value changes neither. In every case, the tutorial container
     * replaces the main container and the tutorial is shown.
     */
    @Override
    public void onDownloadResumed() {
        switch (downloader.getMapManager().getDownloadInProgress()) {
            case 2:
                fragmentContainer.setVisibility(View.VISIBLE);
                splashLayout.setVisibility(View.INVISIBLE);
                showDownloadProgress();
                break;
            case 4:
                showDownloadProgress();
                fragmentContainer.setVisibility(View.INVISIBLE);
                splashLayout.setVisibility(View.VISIBLE);
                statusText.setText(getString(StringRes.loading_status));
        }
        mainContainer.setVisibility(View.GONE);
        tutorialContainer.setVisibility(View.VISIBLE);
        showTutorial();
    }

    /**
     * Returns early when the tutorial flag is off or the layout has no tutorial container. An
     * existing fragment is re-attached as it is, and only a first-time creation sets arguments and
     * the login button.
     */
    private void showTutorial() {
        if (!getResources().getBoolean(BoolRes.show_tutorial)) {
            return;

        }
        if (tutorialContainer == null) {
            return;
        }
        tutorialContainer.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
        boolean loginRequired = downloader.getMapManager().shouldShowLoginButton();
        Bundle args = new Bundle();

        if (tutorialFragment != null) {
            fragmentManager.beginTransaction()
                    .replace(ViewIds.tutorial_container, tutorialFragment)
                    .commit();

        } else {
            tutorialFragment = new TutorialFragment(this);
            // Load type 1 is used when login is required; otherwise type 2 with image URLs from
            // the manifest.
            if (loginRequired) {
                args.putInt("qi.mnav.ui.TutorialFragment.load_type", 1);
            } else {
                args.putInt("qi.mnav.ui.TutorialFragment.load_type", 2);
                String urlString = ManifestManager.getInstance().getUpdateImagesUrl();
                String resolution = getDensityBucket();
                // Splits on '|' and replaces "$$" with the density bucket. Example:
                // "a/$$/1.png|b/$$/2.png" on an hdpi screen gives a/hdpi/1.png and b/hdpi/2.png. A
                // string of only separators, such as "|", splits to zero entries and falls back to
                // type 1.
                String[] urls = urlString.split("\\|");
                for (int i = 0; i < urls.length; i++) {
                    urls[i] = urls[i].replace("$$", resolution);
                }
                if (urls.length == 0) {
                    args.putInt("qi.mnav.ui.TutorialFragment.load_type", 1);
                } else {
                    tutorialFragment.setImageUrls(new ArrayList<String>(Arrays.asList(urls)));
                }
            }
            tutorialFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(ViewIds.tutorial_container, tutorialFragment)
                    .commit();

            // The tutorial login button appears only when its resource flag is on, the button
            // exists, a network is connected and the user is not activated.
            if (getResources().getBoolean(BoolRes.show_tutorial_login) && loginButton != null) {
                if (UpdateReceiverInternet.isNetworkConnected(this) && !AuthManager.getInstance(this).isActivated()) {
                    loginButton.setVisibility(View.VISIBLE);
                    loginButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openLoginForDownload();
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens login in download-flow mode without finishing or clearing the task, so the splash
     * stays in the back stack.
     */
    public void openLoginForDownload() {
        Intent intent = new Intent(this, AppConfig.loginActivity);
        intent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", true);
        intent.putExtra("qi.mnav.auth.LoginActivity.extra_is_download_flow", true);
        startActivity(intent);
    }

    /**
     * Builds the counter text from the map manager. Example: file 3 of 5 gives "<downloading
     * label> (3/5)". The fragment's progress is reset only when a fragment is attached to the
     * progress container.
     */
    private void showDownloadProgress() {
        int progress = downloader.getMapManager().getCurrentFileNo();
        int downloads = downloader.getMapManager().getFileCount();
        progressContainer.setVisibility(View.INVISIBLE);
        subtitleText.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        statusText.setText(getString(StringRes.downloading_label) + " " + "(" + progress + "/" + downloads + ")");
        if (getSupportFragmentManager().findFragmentById(ViewIds.download_progress_container) != null) {
            splashFragment.resetProgress();
        }

    }

    /**
     * The reverse of the container switch made by showTutorial.
     */
    public void showMainContent() {
        tutorialContainer.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A null action leaves the values from earlier calls in place.
     */
    public void captureIntentAction(Intent intent) {
        if (intent.getAction() != null) {
            hasCustomAction = true;
            customAction = intent.getAction();
        }
    }

}
