/*
 * Keeps the message and push-to-car notification counters and their last-access times in one
 * private SharedPreferences file. It also runs a refresh loop that starts NotificationCountService
 * every 30 seconds through a static Handler. Getters for the two notification counts and the
 * unread count return 0 whenever the matching boolean resource is off, without reading the stored
 * value, while the setters write whatever the flag says. restartPeriodicRefresh is the only shown
 * code that posts the first refresh message, and it hands the handler the Context it needs.
 * stopPeriodicRefresh just removes the pending message.
 */
package com.norvetia.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norvetia.pushtocarlocationreceiver.PlacesSyncer;
import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.net.URISyntaxException;

import app.navigation.BoolRes;
import app.navigation.MapApp;

public class NotificationCountManager {

    public static String actionNewLocation = MapApp.packageName + ".pushtocar.ACTION_NEW_LOCATION";
    /**
     * Shared by all callers and created when the class loads, so the no-argument Handler
     * constructor binds it to the Looper of the loading thread; that thread must have a Looper,
     * such as the main thread.
     */
    static RefreshHandler refreshHandler = new RefreshHandler();
    public static void stopPeriodicRefresh(Context context) {
        // What code 10 is the only message the refresh loop posts, so removing it ends the loop
        // until restartPeriodicRefresh posts it again.
        refreshHandler.removeMessages(10);
    }
    public static void requestPushToCarUpdate(Context context) {
        PlacesSyncer syncer = new PlacesSyncer();
        syncer.syncPlaces(context);
    }

    public static int getMessageNotificationCount(Context context) {
        if (!isMessageFeatureEnabled(context)) {
            return 0;
        }
        // Mode 0 is MODE_PRIVATE, and a key that was never written reads as 0.
        return context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).getInt("message_notification_count", 0);
    }

    public static long getMessageNotificationLastAccess(Context context) {
        return context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).getLong("message_notification_last_access", 0);
    }

    public static long getMessageNotificationLastAccessLocalTime(Context context) {
        return context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).getLong("message_notification_last_access_local_time", 0);
    }

    public static int getPush2CarNotificationCount(Context context) {
        if (!isPush2CarEnabled(context)) {
            return 0;
        }
        return context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).getInt("push2car_notification_count", 0);
    }

    public static long getPush2CarNotificationLastAccess(Context context) {
        return context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).getLong("push2car_notification_last_access", 0);
    }


    /**
     * Adds the push-to-car count to the unread message count; the separately stored message
     * notification count is not part of the total. Each term is already 0 when its feature is off,
     * so with both off this returns 0.
     */
    public static int getTotalNotificationCount(Context context) {
        return getPush2CarNotificationCount(context) + getUnreadMessageCount(context);
    }

    public static int getUnreadMessageCount(Context context) {
        if (!isMessageFeatureEnabled(context)) {
            return 0;
        }
        return context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).getInt("unread_message_count", 0);
    }

    public static boolean isMessageFeatureEnabled(Context context) {
        // Read from a boolean resource rather than from preferences, so no setter here can change
        // it.
        return context.getResources().getBoolean(BoolRes.messageFeatureEnabled);
    }

    public static boolean isPush2CarEnabled(Context context) {
        return context.getResources().getBoolean(BoolRes.push2CarEnabled);
    }

    /**
     * The context must be set before the message, because handleMessage builds its Intent from it.
     * Calling this while a refresh is pending replaces the pending message, so only one loop
     * keeps rescheduling itself.
     */
    public static void restartPeriodicRefresh(Context context) {
        refreshHandler.setContext(context);
        refreshHandler.removeMessages(10);
        refreshHandler.sendEmptyMessage(10);
    }

    public static void setMessageNotificationCount(Context context, int count) {
        // commit writes to disk before it returns, so this blocks the calling thread for the
        // duration of the write.
        context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).edit().putInt("message_notification_count", count).commit();
    }

    public static void setMessageNotificationLastAccess(Context context, long lastAccess) {
        context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).edit().putLong("message_notification_last_access", lastAccess).commit();
    }

    public static void setMessageNotificationLastAccessLocalTime(Context context, long lastAccess) {
        context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).edit().putLong("message_notification_last_access_local_time", lastAccess).commit();
    }

    public static void setPush2CarNotificationCount(Context context, int count) {
        context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).edit().putInt("push2car_notification_count", count).commit();
    }

    public static void setPush2CarNotificationLastAccess(Context context, long lastAccess) {
        context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).edit().putLong("push2car_notification_last_access", lastAccess).commit();
    }

    public static void setUnreadMessageCount(Context context, int count) {
        context.getApplicationContext().getSharedPreferences("notification_receiver_manager", 0).edit().putInt("unread_message_count", count).commit();
    }

    public static class RefreshHandler extends Handler {
        /**
         * Set by restartPeriodicRefresh before the first message is sent; handleMessage uses it to
         * build and start the Intent.
         */
        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        // Starts the count service and schedules the next run in 30 seconds
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what code are ignored and end no loop.
            if (msg.what == 10) {
                Intent intent = new Intent(context, NotificationCountService.class);
                context.startService(intent);
                // The next run is queued after startService returns, so starts come 30000 ms apart
                // whatever the service is doing; if it is still busy, IntentService queues the new
                // Intent behind the current one.
                sendMessageDelayed(Message.obtain(this, 10), 30000);
            }
        }
    }

}
