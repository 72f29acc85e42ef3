/*
 * Runs the account screen: it shows the signed-in email, an optional POI sync switch with its
 * last-sync time, an optional push-to-car fragment, and the logout flow. Logout goes from onClick,
 * optionally through startLogoutSync, whose sync broadcast reaches SyncUpdateReceiver; it then
 * passes through confirm or retry dialogs and logoutWithShareCheck, and ends in logout, sometimes
 * by way of LogoutShareTask. The shared state is syncTimer, progressDialog and logoutChecked, and
 * the receiver only listens between onResume and onPause.
 */
package sg.qi.norvetia.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.norvetia.mobile.sg.R;
import com.norvetia.push2car.AddCarFragment;
import com.norvetia.push2car.PushConfig;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;
import com.norvetia.utils.UserPrefs;
import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import app.navigation.FavoritesManager;
import app.navigation.UpdateReceiverInternet;
import app.navigation.UserDataDatabase;
import app.auth.AuthManager;
import app.social.LocationReporter;
import app.social.LocationShareDb;
import app.social.ShareApi;
import app.social.ShareInfo;
import navigation.ui.ConfirmDialogBuilder;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;

public class AccountInfoActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallback<ResponseBody> {


    /**
     * Log tag for the deactivation response written in onResponse.
     */
    private static final String TAG = AccountInfoActivity.class.getSimpleName();

    private TextView accountNameView, enableSyncTitleView;
    private Button logoutButton;
    private Switch enableSyncSwitch;
    private ProgressDialog progressDialog;
    /**
     * Each startLogoutSync replaces this timer; SyncUpdateReceiver or onDestroy cancels it.
     */
    private Timer syncTimer;
    private BroadcastReceiver syncReceiver;
    /**
     * Holds the "clear local data" checkbox state of the current logout confirm dialog.
     */
    private boolean logoutChecked = false;
    private TextView lastSyncText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the JVM default locale to the resource configuration's locale, so default-locale
        // formatting follows the app's configuration.
        Locale.setDefault(getResources().getConfiguration().locale);
        setContentView(R.layout.activity_account_info);
        init();
    }

    @Override
    protected void onResume() {
        // The receiver exists only while in the foreground, so a sync broadcast sent while paused
        // is missed and the 30 s timer will still fire.
        registerSyncReceiver();
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterSyncReceiver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The sync timeout must not show its dialog once the screen is gone.
        if (syncTimer != null) {
            syncTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the non-cancelable progress dialog, arms a 30 * 1000 ms = 30 s timeout, then starts
     * the sync; if no sync broadcast cancels the timer in time, the timeout dialog replaces the
     * progress dialog.
     */
    private void startLogoutSync(final boolean isLogout) {
        progressDialog.show();
        syncTimer = new Timer();
        syncTimer.schedule((new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the dialog work is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSyncTimeoutDialog();
                    }
                });
            }
        }), 30 * 1000);

        // The "LoggingOut" tag lets SyncUpdateReceiver tell a logout sync (case-insensitive match)
        // from other syncs, which pass null.
        SyncManager.syncNow(AccountInfoActivity.this, isLogout ? "LoggingOut" : null);
    }

    private void unregisterSyncReceiver() {
        try {
            // syncReceiver is never set back to null, so a second unregister throws
            // IllegalArgumentException, which is swallowed here.
            if (syncReceiver != null) unregisterReceiver(syncReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.account));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        accountNameView = findViewById(R.id.tv_account_name);
        logoutButton = findViewById(R.id.bt_logout);
        logoutButton.setOnClickListener(this);
        accountNameView.setText(AuthManager.getInstance(this).getEmail());
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.sync_status_progress_loader));

        enableSyncSwitch = findViewById(R.id.enableSync);
        lastSyncText = findViewById(R.id.last_sync_text);
        enableSyncTitleView = findViewById(R.id.enableSyncTitle);

        // The sync switch, its title and the last-sync line are set up only for the "POISYNC"
        // license; without it they keep their layout defaults and get no listener.
        if (LicensingManager.getInstance().isLicensed("POISYNC")) {
            enableSyncSwitch.setVisibility(View.VISIBLE);
            enableSyncTitleView.setVisibility(View.VISIBLE);

            boolean isSyncEnabled = SyncManager.isPoiSyncEnabled(this);
            enableSyncSwitch.setChecked(isSyncEnabled);

            // The last-sync line follows the switch state, but updateLastSyncText still hides it
            // when no sync time is recorded.
            updateLastSyncText(isSyncEnabled ? View.VISIBLE : View.GONE);

            enableSyncSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateLastSyncText(isChecked ? View.VISIBLE : View.GONE);
                    // Each toggle is persisted at once through SyncManager, and the text
                    // visibility is updated first.
                    SyncManager.enablePoiSync(AccountInfoActivity.this, isChecked);
                }
            });
        }
        if (LicensingManager.getInstance().isLicensed("PUSHTOCAR")) {
            // The push-to-car config is built from the current activation state, auth headers and
            // licensed base URL before the car fragment is added below.
            PushConfig.getInstance().init(
                    AuthManager.getInstance(this).isActivated(),
                    AuthManager.buildHeaders(),
                    LicensingManager.getInstance().getBaseUrl("PUSHTOCAR")
            );

            getSupportFragmentManager().beginTransaction().replace(R.id.fl_add_show_registered_cars_container, new AddCarFragment(), "add_show_cars").commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_logout:
                // Three paths: sync available and enabled runs a tagged sync first; sync available
                // but disabled goes straight to the confirm dialog; no sync goes straight to the
                // share check.
                if (SyncManager.isPoiSyncAvailable(this)) {//if sync is licensed to specific account
                    //and backup is enabled then sync immediately
                    if (SyncManager.isPoiSyncEnabled(this)) {
                        startLogoutSync(true);
                    } else {
                        showLogoutConfirmDialog();
                    }
                } else {
                    logoutWithShareCheck();
                }

                break;
        }
    }

    /**
     * Deletes recents, favourites, home and office entries, then refreshes FavoritesManager's
     * saved flags so they match the emptied table.
     */
    private void clearLocalData() {
        UserDataDatabase db = new UserDataDatabase(this);
        db.deleteEntriesByType(UserDataDatabase.UserType.RECENTS);
        db.deleteEntriesByType(UserDataDatabase.UserType.FAVOURITES);
        db.deleteEntriesByType(UserDataDatabase.UserType.HOME);
        db.deleteEntriesByType(UserDataDatabase.UserType.OFFICE);
        FavoritesManager.getInstance(this).refreshSavedFlags();
    }

    private void logout() {
        // The token is read before clearSession runs below, because it is still needed for the
        // deactivation call.
        String accessToken = AuthManager.getInstance(this).getToken();

        if (getResources().getBoolean(R.bool.enable_referral)) {
            UserPrefs userPrefs = new UserPrefs(this);
            userPrefs.clearReferralLink();
        }
        // This activity is the callback, so the result arrives in onResponse or onFailure.
        ApiService.getInstance().deactivateDevice(accessToken, this);
        AuthManager authManager = AuthManager.getInstance(this);
        try {
            // A clearSession failure is only logged; the result, toast and finish still happen.
            authManager.clearSession();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",e.getMessage(), e);
        }
        // RESULT_OK tells the launching screen that the user logged out.
        setResult(RESULT_OK);
        Toast.makeText(AccountInfoActivity.this, getString(R.string.logged_out_msg), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * warns about active shares before logging out, otherwise logs out directly
     */
    private void logoutWithShareCheck() {
        LocationShareDb db = LocationShareDb.getInstance(this);
        // Only shares with active status (true) trigger the warning; an empty list logs out
        // directly.
        List<ShareInfo> activeShares = db.getSharesByStatus(true);
        if (activeShares.size() > 0) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    //stop location reporting and deactivate the shares also.
                    LocationReporter.stop(AccountInfoActivity.this);
                    LogoutShareTask deleteShareTask = new LogoutShareTask();
                    // Share deletion makes network calls, so it runs off the main thread;
                    // THREAD_POOL_EXECUTOR keeps it from queuing behind other AsyncTasks on the
                    // default serial executor.
                    deleteShareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            };
            dialogBuilder.setPositiveButton(R.string.yes_title, listener);
            // "No" only closes the dialog; the user stays logged in and shares keep running.
            dialogBuilder.setNegativeButton(R.string.no_title, null);
            dialogBuilder.setMessage(R.string.shares_exist_logout_warning);
            dialogBuilder.setTitle(R.string.app_name);
            dialogBuilder.show();
        } else {
            //there are no shares. simply logout and clear the stuff
            logout();
        }
    }

    private void registerSyncReceiver() {
        syncReceiver = new SyncUpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, syncReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Formats the stored device-time timestamp as day/month/year and a 12-hour clock with AM/PM
     * marker in the configuration locale, prefixed by the "last synced on" string.
     */
    private void updateLastSyncText(int visibility) {
        long lastSyncTime = SyncManager.getLastSyncTimeDeviceTime(this);
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy h:mm a", getResources().getConfiguration().locale);
        Date date = new Date(lastSyncTime);
        String lastSyncedOn = getResources().getString(R.string.last_synced_on);

        // A stored time of 0 means no sync yet, so a requested VISIBLE becomes GONE; the text is
        // still set but stays hidden.
        visibility = lastSyncTime == 0 ? View.GONE : visibility;

        lastSyncText.setText(lastSyncedOn + " " + format.format(date));
        lastSyncText.setVisibility(visibility);
    }

    /**
     * shows confirm dialog for logout, with the option to clear locally saved data
     */
    private void showLogoutConfirmDialog() {
        // Reset on each show, because the checkbox starts unchecked (null checked array) and a
        // previous dialog's choice must not carry over.
        logoutChecked = false;
        CharSequence[] choices = new CharSequence[]{getResources().getString(R.string.logout_confirm_check_option)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("     " + getString(R.string.logout_confirm_logout), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sync is turned off and its prefs cleared whatever the checkbox says, so no sync
                // runs after logout.
                SyncManager.enablePoiSync(AccountInfoActivity.this, false);
                SyncManager.clearSyncPref(AccountInfoActivity.this);
                if (logoutChecked) {//clear all data saved locally
                    clearLocalData();
                } else {//reset sync status
                    UserDataDatabase userDataDatabase = new UserDataDatabase(AccountInfoActivity.this);
                    userDataDatabase.resetSyncStatus();
                }
                // Logout continues through the share check, which may show a second warning
                // dialog.
                logoutWithShareCheck();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.logout_confirm_cancel, null);
        builder.setMultiChoiceItems(choices, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                logoutChecked = isChecked;
            }
        });
        builder.setTitle(R.string.logout_title);
        builder.show();
    }

    /**
     * Offers three buttons: "logout" goes to the confirm dialog, retry restarts the tagged sync
     * when online, and close does nothing.
     */
    private void showSyncFailedDialog(final boolean isLogout) {
        AlertDialog.Builder builder = new ConfirmDialogBuilder(this);

        DialogInterface.OnClickListener negativeOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLogoutConfirmDialog();
            }
        };

        DialogInterface.OnClickListener positiveOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (UpdateReceiverInternet.isNetworkConnected(AccountInfoActivity.this)) {
                    startLogoutSync(isLogout);
                } else {
                    // When offline, retry simply shows this dialog again with the same isLogout
                    // value.
                    showSyncFailedDialog(isLogout);
                }
            }
        };

        builder.setNegativeButton(R.string.logout_title, negativeOnClickListener);
        builder.setNeutralButton(R.string.retry_title, positiveOnClickListener);
        builder.setPositiveButton(R.string.close_title, null);
        builder.setTitle(R.string.unable_to_sync);
        builder.show();
    }

    private void showSyncTimeoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.process_too_long);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        // Not cancelable, so only the button closes the timeout notice; the sync itself is not
        // stopped.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.yes_title, onClickListener);
        builder.show();
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, ResponseBody response) {
        // The body is read fully into a string and logged at error level; a null response logs
        // "onResponse: null".
        String s = null;
        try {
            if (response != null) {
                s = response.string();
            }
            SdkLogger.logErrorWithTag(TAG, "onResponse: " + s);
        } catch (IOException e) {
            // An IOException while reading the body is only logged.
            SdkLogger.logErrorWithThrowable("NorvetiaApp",e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; super still runs for other items.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any ACTION_SYNC_UPDATE broadcast cancels the pending timeout and refreshes the last-sync
     * text, even for syncs that are not part of logout.
     */
    public class SyncUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncTimer != null) {
                syncTimer.cancel();
            }
            updateLastSyncText(View.VISIBLE);

            String tag = intent.getStringExtra("SYNC_EXTRA_DATA");
            // A null or empty extra counts as a non-logout sync, so no dialog follows.
            boolean isLogout = !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("LoggingOut");
            if (isLogout) {
                if (progressDialog != null) progressDialog.dismiss();

                UserDataDatabase dbHelper = new UserDataDatabase(AccountInfoActivity.this);
                // If entries are still unsynced after the logout sync, the failed dialog offers a
                // retry; otherwise the user goes on to the logout confirm dialog.
                if (dbHelper.hasUnsyncedEntries()) {
                    //show prompt dialog, save data locally or try again
                    showSyncFailedDialog(true);
                } else {
                    showLogoutConfirmDialog();
                }

            }
        }
    }

    /**
     * Inner class. Task to revoke all the shares & then
     * clear the shares stored in locally, during logout
     */
    private class LogoutShareTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            //in background revoke all the shares & clear locally
            LocationShareDb db = LocationShareDb.getInstance(AccountInfoActivity.this);
            List<ShareInfo> allActiveShares = db.getSharesByStatus(true);
            for (ShareInfo shareInfo : allActiveShares) {
                // Each share is deleted remotely before its local row, one share at a time.
                ShareApi.deleteShare(shareInfo);
                db.deleteByToken(shareInfo.getToken());
            }
            db.deleteInactiveShares();//delete the revoked sharings
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread, so logout can show its toast and finish the activity.
            super.onPostExecute(aVoid);
            //once done, logout
            logout();
        }
    }
}
