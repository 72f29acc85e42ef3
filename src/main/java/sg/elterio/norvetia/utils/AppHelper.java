/*
 * Static helpers around map downloads: a precheck that turns download failures into error dialogs,
 * download notifications whose tap and swipe-away each fire a broadcast, and whose ids are
 * recorded in default shared preferences. Alongside are size formatting, JSON asset loading,
 * connectivity checks, form validation, a progress dialog and date parsing. The helpers keep no
 * state of their own; the only persisted data is the per-id preference flag written when a
 * notification is shown. cancelNotification removes a notification by the same id that
 * showDownloadNotification posted it under.
 */
package sg.elterio.norvetia.utils;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import sg.qi.norvetia.map_downloader.MapException;
import sg.qi.norvetia.map_downloader.MapPrecheck;
import sg.qi.norvetia.models.MapModel;

public class AppHelper {

    /**
     * Removes the notification posted under this id, such as one from showDownloadNotification;
     * the preference flag saved for that id is left as it is.
     */
    public static void cancelNotification(Context context, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    /**
     * The id is used as the request code, so each id keeps its own intent. Extras do not count
     * when PendingIntents are matched, so FLAG_CANCEL_CURRENT replaces only an earlier intent for
     * the same id.
     */
    private static PendingIntent createCancelIntent(Context context, int id) {
        Intent intentMapUpdateCancel = new Intent(context, MapUpdateNotificationBR.class);
        intentMapUpdateCancel.setAction("notification_cancelled");
        intentMapUpdateCancel.putExtra("id", id);
        return PendingIntent.getBroadcast(context, id, intentMapUpdateCancel,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Picks the largest 1024-based unit not above the size from log base 1024, truncated to an
     * int; e.g. 1536 gives a ratio of about 1.06, so digitGroups is 1 and 1536/1024 = 1.5, shown
     * as "1.5 KB". Zero and negative sizes return "0" with no unit, which also keeps log10 away
     * from non-positive input.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1023 bytes prints as
        // "1,023 B" with the default locale's separators.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Reads the service_discovery_version key from the bundled cbc.json asset; optString yields an
     * empty string when the key is absent.
     */
    public static String getServiceDiscoveryVersion(Context context) {
        JSONObject serviceDiscoveryFileData = loadJsonAsset(context,
                "cbc.json");
        return serviceDiscoveryFileData.optString("service_discovery_version");
    }

    /**
     * Returns the result of MapPrecheck.validate. For the three known precheck failures it logs
     * the exception, shows an error dialog naming the cause and returns false. A null context
     * returns false before validation, since the dialogs and strings need it.
     */
    public static boolean downloadMap(Context context, MapModel map) {
        if (context == null) return false;
        try {
            return MapPrecheck.validate(context, map);
        } catch (MapException.MissingParametersException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
            showErrorDialog(context,
                    context.getString(R.string.missing_param_error),
                    context.getString(R.string.download_map_error_title));
        } catch (MapException.DiskNoFreeSpace e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
            showErrorDialog(context,
                    context.getString(R.string.not_enough_space,
                            String.valueOf(map.getSizeOnDiskInMb() + map.getSizeOnDiskInMb())),
                    context.getString(R.string.download_map_error_title));
        } catch (MapException.DiskNotMountedException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
            showErrorDialog(context,
                    context.getString(R.string.disk_not_mounted),
                    context.getString(R.string.download_map_error_title));
        }
        return false;
    }

    /**
     * True only when an active network exists and reports connected; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Returns true when the field is invalid, meaning the text is null or empty, and puts the
     * error message on the EditText. A non-empty text returns false and does not clear an earlier
     * error.
     */
    public static boolean validateRequiredField(String text, EditText editText, String errMessage) {
        if (TextUtils.isEmpty(text)) {
            editText.setError(errMessage);
            return true;
        }
        return false;
    }

    /**
     * Checks only the Wi-Fi network, whichever network is active; a missing ConnectivityManager or
     * Wi-Fi entry yields false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifiNetwork = cm != null ? cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        return wifiNetwork == null ? false : wifiNetwork.isConnected();
    }

    /**
     * Reads the asset into a buffer sized by available() and decodes it as UTF-8 JSON. Any failure
     * in opening, reading or parsing is logged and returns null, so callers receive null rather
     * than an exception.
     */
    public static JSONObject loadJsonAsset(Context context, String assetName) {
        try {
            InputStream is = context.getAssets().open(assetName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            return new JSONObject(json);

        } catch (Exception ex) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", ex.getMessage(), ex);
            return null;
        }
    }


    /**
     * Posts a notification under the given id, with the title as both short and expanded text. It
     * auto-cancels when tapped and alerts only once if re-posted with the same id.
     */
    public static void showDownloadNotification(Context context, String title, int id, MapModel map) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.notification_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                .setContentText(title);

        // Broadcast sent on tap
        Intent mapUpdateIntent = new Intent(context, MapUpdateNotificationTapBR.class);
        mapUpdateIntent.putExtra("update_type", id);
        mapUpdateIntent.putExtra("map_model", map);
        // PendingIntent matching ignores extras but compares actions, so putting the id in the
        // action keeps each id's tap intent separate even though every one uses request code 0.
        // FLAG_UPDATE_CURRENT then refreshes the extras when the same id is shown again.
        mapUpdateIntent.setAction("notification" + id);
        notificationBuilder.setContentIntent(PendingIntent.getBroadcast(context, 0,
                mapUpdateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setOnlyAlertOnce(true);
        // Swiping the notification away sends the notification_cancelled broadcast carrying this
        // id.
        notificationBuilder.setDeleteIntent(createCancelIntent(context, id));

        // Default sound
        Notification notification = notificationBuilder.build();
        // OR-ing keeps whatever defaults the built notification already has and adds sound.
        notification.defaults |= Notification.DEFAULT_SOUND;

        // Send notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(id, notification);

        // Save notification ID
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(id + "", true).apply();
    }


    /**
     * Shows a dialog with one OK button that only dismisses it; a null context is ignored without
     * any dialog.
     */
    public static void showErrorDialog(Context context, String message, String title) {
        if (context == null) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setPositiveButton(R.string.ok_title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.show();
    }


    /**
     * Builds but does not show a title-less dialog with an indeterminate spinner. The layout must
     * contain a ProgressBar with id progressBar, and isCancelable governs both the back button and
     * taps outside.
     */
    public static Dialog createProgressDialog(Context context, String title, boolean isCancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progressbar);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        progressBar.setIndeterminate(true);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return dialog;
    }

    /**
     * Parses with Locale.US so month and day names read the same on any device locale. On a
     * ParseException the error is logged and the calendar is returned still set to the moment of
     * the call.
     */
    public static Calendar parseDate(String pattern, String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException ex) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", ex.getMessage(), ex);
        }
        return calendar;
    }
}
