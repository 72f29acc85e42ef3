/*
 * Helpers shared by the screens, all static and stateless apart from the notification channel they
 * create. The connectivity checks funnel into isOnline, which defers to UpdateReceiverInternet.
 * Feature checks defer to LicensingManager and TrafficUtils. For notifications,
 * createNotificationBuilder must come first, because it makes sure the channel exists.
 * buildNotification then fills that builder, and updateNotification posts the result under an id.
 */
package qi.mnav.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.widget.WidgetAlarmService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.navigation.AppConfig;
import app.navigation.MapApp;
import app.navigation.ResourceIdsA;
import app.navigation.UpdateReceiverInternet;

/**
 * Connectivity checks and the small service, keyboard and notification helpers the screens share.
 */
public class NetworkUtils {
    /**
     * Used to look up and create the channel and to build notifications, and as the channel name
     * when the app name is null.
     */
    private static final String CHANNEL_ID = "navigation";

    public static boolean isOnline(Context context) {
        // A null context gives false without querying the receiver.
        return context != null && UpdateReceiverInternet.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    /**
     * Connectivity of the app context, for callers that have none at hand.
     */
    public static boolean isAvailable() {
        // False when MapApp has no context.
        return isOnline(MapApp.getContext());
    }

    /**
     * The full version is the licensed one; without licensing data the app runs as the basic one.
     */
    public static boolean isFullVersion(Context context) {
        return LicensingManager.getInstance().hasLicensingData(context);
    }

    public static boolean isIncidentViewEnabled(Context context) {
        // True only when traffic is enabled, the TRAFFIC licence is granted and the map has TMC.
        return TrafficUtils.isTrafficSupported(context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since Android 8 this list holds only the calling app's own services, so the check works
        // for the app's services. The match is by full class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void startAlarmService(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), WidgetAlarmService.class);
        intent.putExtra("alarm", true);
        // On Android 8 and later, a service started this way must call startForeground soon, or
        // the system stops it.
        ContextCompat.startForegroundService(context.getApplicationContext(), intent);
    }

    public static void startWidgetAlarmService(Context context) {
        startAlarmService(context);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The window token comes from the focused view; with nothing focused, the keyboard stays.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hour and minute, e.g. "14:05".
     */
    public static String formatCurrentTime() {
        // HH is the 24-hour clock. A new formatter per call avoids sharing a SimpleDateFormat,
        // which is not thread-safe.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * Gives the positive button of a dialog the focus, so a d-pad starts on it.
     */
    public static void setupButton(Button button) {
        if (button != null) {
            button.setFocusable(true);
            button.requestFocus();
        }
    }

    /**
     * A builder on the app's notification channel, which is created on first use.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android 8. Later calls find the channel already there, and
            // its settings stay as first created.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        MapApp.getAppName() != null ? MapApp.getAppName() : CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            }
        }
        // Before Android 8 the channel id is ignored.
        return new NotificationCompat.Builder(context, CHANNEL_ID);
    }

    /**
     * A tap on the notification opens the app with the action tag, as a widget button does.
     */
    public static Notification buildNotification(Context context, NotificationCompat.Builder builder, String title, String text, String actionTag) {
        Intent intent = new Intent(context, AppConfig.splashActivity);
        intent.setAction(actionTag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0, intents that match by component and action share one PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes it. Android 12 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Changes the caller's builder in place. Ongoing means the user cannot swipe it away, and
        // only-alert-once keeps later updates silent.
        return builder.setSmallIcon(ResourceIdsA.notificationSmallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    public static void updateNotification(Context context, NotificationCompat.Builder builder, int id, String title, String text, String actionTag) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Posting under an id that is already shown replaces that notification.
            manager.notify(id, buildNotification(context, builder, title, text, actionTag));
        }
    }
}
