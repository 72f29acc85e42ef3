/*
 * Base activity that ties each screen's lifecycle to a bound navigation/GPS service, to
 * network-availability reactions and to prayer-time alerts. onStart binds the service. The
 * connection callback clears its route, starts it and then calls the subclass hook
 * connectToGpsService, and onStop unbinds it. onResume registers a NetworkNotifier listener, may
 * run an immediate connectivity check, schedules the prayer alarm and registers a receiver for its
 * show and close actions; onPause undoes each of these. isInternetAvailable uses config flags,
 * activation state and stored offline counters to choose between redirecting to the dashboard,
 * showing an offline reminder and blocking with a retry dialog.
 */
package navigation.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.GpsListener;
import app.navigation.NavigationService;
import app.navigation.NetworkNotifier;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.auth.AuthManager;
import qi.mnav.customui.GpsStatusView;
import qi.mnav.prayerTime.PrayerAlarmHelper;
import qi.mnav.prayerTime.PrayerAlarmStore;
import qi.mnav.prayerTime.PrayerAlertReceiver;
import qi.mnav.util.NetworkUtils;

import com.norvetia.navigation.jni.wrap.ListingType;
import com.norvetia.navigation.jni.wrap.QISystem;
import com.norvetia.navigation.jni.wrap.TrafficRetrieverVersion;
import com.norvetia.system.MapPosHelper;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.UserPrefs;
import com.norvetia.utils.logger.SdkLogger;

public abstract class QiFragmentActivity extends AppCompatActivity implements NetworkNotifier.NetworkListener, GpsListener {
    protected boolean isSatelliteLocked;
    protected NavigationService mGpsService;

    private static final String TAG = "QiFragmentActivity";

    private boolean shouldQuitOnNoInternet = true;
    private boolean shouldDisplayNotification = false;
    private PrayerAlertReceiver mPrayerReceiver;

    @Override
    public void isInternetAvailable(boolean isAvailable) {
        // Listener callbacks always count a failure toward the offline threshold; the direct check
        // in onResume passes false, so a resume never increments it.
        isInternetAvailable(isAvailable, true);
    }

    public void isInternetAvailable(boolean isAvailable, boolean incrementOnFailure) {
        // With tracking off in config, none of the redirect, dialog or counter logic below runs.
        if (!AppConfig.tracking) {
            return;
        }

        // Without the auth feature, any loss of connection sends the user to the dashboard, with
        // activities above an existing dashboard cleared. This runs even when the current activity
        // is the dashboard, because the dashboard check comes later.
        if (!getResources().getBoolean(BoolRes.featureAuth) && !isAvailable) {
            Toast.makeText(this, StringRes.noInternetToast, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, AppConfig.dashboardActivity);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
        }

        if (getResources().getBoolean(BoolRes.featureAuth)) {
            UserPrefs userPrefs = new UserPrefs(this);
            // Regaining connectivity clears the dismiss flag before any of the early returns
            // below.
            if (isAvailable) {
                userPrefs.setDismissOffline(false);
            }

            // A user who has logged in once skips all remaining offline logic, including the
            // blocking dialog at the end.
            if (userPrefs.hasLoggedInOnce()) {
                return;
            }

            // A pending reminder takes precedence: it is shown once while online, then both the
            // counter and the reminder flag are reset.
            if (!AuthManager.getInstance(this).isActivated() && isAvailable && userPrefs.isRemindMeOffline()) {
                userPrefs.showOfflineDialog(this);
                userPrefs.resetThreshold();
                userPrefs.setRemindMeOffline(false);
                return;
            }

            // Each offline report from the listener adds one to the counter. The next online
            // report that finds isThresholdReached true shows the dialog and restarts the count.
            if (!AuthManager.getInstance(this).isActivated()) {
                if (!isAvailable && incrementOnFailure)
                    userPrefs.incrementThreshold();

                if (isAvailable) {
                    if (userPrefs.isThresholdReached()){
                        userPrefs.showOfflineDialog(this);
                        userPrefs.resetThreshold();
                        return;
                    }
                }
            }
        }

        // The dashboard itself never shows the blocking dialog.
        if (AppConfig.dashboardActivity.isInstance(this)) {
            return;
        }

        if (isAvailable) {
            return;
        }

        if (!shouldQuitOnNoInternet) {
            return;
        }

        // The dialog is reached only in an auth-enabled build on a device that is not activated
        // and has never logged in, while offline, with quitting allowed, outside the dashboard.
        if (!getResources().getBoolean(BoolRes.featureAuth) || AuthManager.getInstance(this).isActivated()) {
            return;
        }

        // Retry only dismisses the dialog and opens the dashboard; it does not test the connection
        // again.
        Dialog dialog = new ConfirmDialogBuilder(this)
                .setPositiveButton(StringRes.retryButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(QiFragmentActivity.this, AppConfig.dashboardActivity);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
                    }
                }).setTitle(StringRes.dialogTitle)
                .setMessage(StringRes.dialogMessage)
                .create();
        // Back presses and outside touches are both disabled, so Retry is the only way to leave
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(null);
        dialog.show();
    }

    /**
     * Set before bindService and updated by the connection callbacks, so repeated onStart calls do
     * not bind twice.
     */
    private boolean mBounded = false;
    /**
     * Service connection for communication with the service
     */
    ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The route is cleared and the service started before the subclass hook runs, so
            // connectToGpsService sees a non-null, running mGpsService.
            QiFragmentActivity.this.mBounded = true;
            mGpsService = ((NavigationService.LocalBinder)service).getService();
            mGpsService.setRoute(null);
            mGpsService.start2();
            connectToGpsService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service is lost unexpectedly, not on unbindService; the
            // service is stopped and its reference dropped.
            QiFragmentActivity.this.mBounded = false;
            mGpsService.stop();
            mGpsService.setRoute(null);
            mGpsService = null;
        }
    };

    /**
     * No-op hooks for subclasses; the base class ignores the status view, GPS status, location and
     * download events.
     */
    public void setGpsStatusView(GpsStatusView gpsStatusView) {}

    @Override
    public void qiOnGpsStatusChanged(int gpsStatus, boolean isFirstFix) {}

    @Override
    public void qiOnLocationChanged(Location loc, boolean usingNetworkLocation) {}



    /**
     * Start GPS manager
     */
    private void startLocationManager() {
        if (!mBounded) {
            mBounded = true;
            // BIND_AUTO_CREATE creates the configured service if it is not already running; the
            // result arrives through mConnection.
            bindService(
                    new Intent(getApplicationContext(), AppConfig.gpsServiceClass),
                    mConnection, Context.BIND_AUTO_CREATE
            );
        }
    }

    /**
     * Stop GPS manager
     */
    private void stopLocationManager() {
        if (mBounded) {
            unbindService(mConnection);
            mBounded = false;
        }
    }

    /**
     * Called once the GPS service is connected.
     */
    public abstract void connectToGpsService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SystemManager is initialised here and again in onStart, each time with the application
        // context.
        SystemManager.initialize(getApplicationContext());
        // Fullscreen is applied only when versionCode is 0, and is added before super.onCreate and
        // before any content view is set.
        if (AppConfig.versionCode == 0)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        MapPosHelper.isAllowed(this);
        boolean isOnline = NetworkUtils.isOnline(getBaseContext());
        // Traffic incidents are requested only if the device is online at creation; nothing here
        // requests them again later.
        if(isOnline)
            QISystem.getInstance().drawIncidentsAndTrafficConditions(ListingType.LISTING_ALL, TrafficRetrieverVersion.TRAFFIC_RETRIEVER_V1);
    }

    @Override
    public void onDownloadComplete(int errCode) {}

    @Override
    public void onPause() {
        SdkLogger.logDebugWithTag(TAG, getClass() + "  onPause()");
        // Each step here undoes one from onResume: the network listener, the alarm and the
        // receiver.
        NetworkNotifier.removeListener(this);
        PrayerAlarmHelper.cancelAlarm(getApplicationContext());
        // A single unregisterReceiver removes the receiver from both filters it was registered
        // with. Nulling it makes a repeated pause do nothing.
        if (mPrayerReceiver != null) {
            unregisterReceiver(mPrayerReceiver);
            mPrayerReceiver.release();
            mPrayerReceiver = null;
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        SdkLogger.logDebugWithTag(TAG, getClass() + "  onRestart()");
        super.onRestart();
    }

    @Override
    public void onResume() {
        SdkLogger.logDebugWithTag(TAG, getClass() + "  onResume()");
        super.onResume();
        NetworkNotifier.addListener(this);
        // When the analytics feature flag is set, the analytics library is initialised on every
        // resume.
        if(getResources().getBoolean(BoolRes.featureAnalytics))
        com.facebook.appevents.AppEventsLogger.initializeLib(this, getResources().getString(StringRes.analyticsEvent));

        // An immediate connectivity check runs only when versionCode is 1, and passing false
        // leaves the offline counter unchanged.
        if (AppConfig.versionCode == 1) {
            boolean isInternet = UpdateReceiverInternet.isNetworkConnected(this);
            isInternetAvailable(isInternet, false);
        }

        PrayerAlarmHelper.scheduleAlarm(getApplicationContext());
        // A new receiver is created on each resume, linked to this activity, and registered as not
        // exported for both the show and close actions.
        mPrayerReceiver = new PrayerAlertReceiver();
        mPrayerReceiver.setActivity(this);
        ContextCompat.registerReceiver(this, mPrayerReceiver, new IntentFilter(PrayerAlarmStore.SHOW_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        );
        ContextCompat.registerReceiver(this, mPrayerReceiver, new IntentFilter(PrayerAlarmStore.CLOSE_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart() {
        SdkLogger.logDebugWithTag(TAG, getClass() + "  onStart()");
        SystemManager.initialize(getApplicationContext());
        // Binding happens before super.onStart and is undone in onStop, so the service is held
        // only while the activity is started.
        startLocationManager();
        super.onStart();
    }

    @Override
    public void onStop() {
        SdkLogger.logDebugWithTag(TAG, getClass() + "  onStop()");
        stopLocationManager();
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    /**
     * Set to true (default) to quit if there is no Internet connection.
     * Set to false to do nothing if there is no Internet connection.
     *
     * @param shouldQuitIfNoInternet
     */
    public void setShouldQuitIfNoNetwork(boolean shouldQuitIfNoInternet) {
        // Read only in the blocking-dialog branch of isInternetAvailable.
        this.shouldQuitOnNoInternet = shouldQuitIfNoInternet;
    }

    /**
     * Sets whether notifications should be displayed; false by default.
     */
    public void setShouldDisplayNotification(boolean shouldDisplayNotification) {
        this.shouldDisplayNotification = shouldDisplayNotification;
    }
}
