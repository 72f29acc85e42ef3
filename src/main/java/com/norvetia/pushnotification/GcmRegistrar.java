/*
 * Obtains a Google Cloud Messaging registration ID for the device and caches it in private shared
 * preferences, tagged with the app's version code. It then hands the ID to
 * RegistrationIntentService for upload to the server. register() is the entry point: it checks
 * Play Services, reuses a stored ID saved under the current version, and otherwise registers on an
 * AsyncTask thread. The same preferences file holds a sent-to-server flag:
 * RegistrationIntentService sets it after its upload, and startTokenUpload reads it to skip a
 * repeat upload. The gcm and registrationId fields are written both on the calling thread and on
 * the background thread.
 */
package com.norvetia.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.norvetia.utils.logger.SdkLogger;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.navigation.MapApp;

public class GcmRegistrar {

    private static final String TAG = "GCMHelper";

    /**
     * These are the preference keys for the cached ID and for the version code it was saved under;
     * if either key changes, existing installs read "" and register again.
     */
    private static final String PROPERTY_REG_ID = "registration_id_2";
    private static final String PROPERTY_APP_VERSION = "app_version_2";
    private static final String PREF_NAME = "GCMHelper";
    AtomicInteger pendingRequests = new AtomicInteger();

    String registrationId;
    GoogleCloudMessaging gcm;

    Context context;
    public GcmRegistrar(Context context) {
        // Only the application context is kept, and every preference, service and GCM call below
        // uses it.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the versionCode of this package, and turns a failed lookup of its own package name
     * into an unchecked RuntimeException, so callers need no handling.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" both when nothing is stored and when the stored ID was saved under another
     * versionCode, so callers decide on re-registration with a single isEmpty check.
     */
    private static String getStoredRegistrationId(Context context) {
        final SharedPreferences prefs = getPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            SdkLogger.logErrorWithTag(TAG, "Registration not found.");
            return "";
        }

        // A registration stored by another app version is treated as missing.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            SdkLogger.logErrorWithTag(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Runs the register call off the main thread because it does network I/O. On success it saves
     * the ID, clears the sent flag and starts the upload, in that order.
     */
    private void registerInBackground() {
        new AsyncTask() {
            @Override
            public Object doInBackground(Object[] params) {
                String msg;
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(context);
                    }

                    registrationId = gcm.register(MapApp.getAppName());
                    msg = "Device registered, registration ID=" + registrationId;

                    // Persist the regID - no need to register again.
                    saveRegistration(context, registrationId);
                    // The flag is reset before the upload because startTokenUpload returns early
                    // while it is true, and a true left over from an earlier ID would block the
                    // upload of this one.
                    setSentToServer(false);
                    startTokenUpload();
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                logStatus(StringUtils.concat(msg, "\n"));
                return msg;
            }
        }.execute(null, null, null);
    }

    /**
     * Reads the ID back from preferences rather than from the field, and passes it under
     * EXTRAS_REG_ID, which is the key RegistrationIntentService reads.
     */
    private void startTokenUpload() {
        if (isSentToServer()) return;
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra("EXTRAS_REG_ID", getStoredRegistrationId(context));

        context.startService(intent);
    }

    private void logStatus(final String msg) {

    }
    private void saveRegistration(Context context, String registrationId) {
        final SharedPreferences prefs = getPreferences(context);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, registrationId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // commit() writes synchronously, so startTokenUpload, which runs right after this and
        // reads the ID back from preferences, sees the new value.
        editor.commit();
    }

    /**
     * A result code of 0 (SUCCESS) means Play Services is usable; any other code returns false,
     * and a message is logged only for errors the user cannot recover from.
     */
    public boolean checkPlayServices(Context context) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != 0) {
            if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                SdkLogger.logErrorWithTag(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public void register() {
        if (checkPlayServices(context)) {
            gcm = GoogleCloudMessaging.getInstance(context);
            registrationId = getStoredRegistrationId(context);
            if (registrationId.isEmpty()) {
                registerInBackground();
            } else {
                startTokenUpload();
            }
        } else {
            SdkLogger.logErrorWithTag(TAG, "No valid Google Play Services APK found.");
        }
    }

    /**
     * The flag is false until an upload through RegistrationIntentService reports success.
     */
    public boolean isSentToServer() {
        return getPreferences(context).getBoolean("reg_id_sent_to_server", false);
    }

    public void setSentToServer(boolean sent) {
        getPreferences(context).edit().putBoolean("reg_id_sent_to_server", sent).commit();
    }
}
