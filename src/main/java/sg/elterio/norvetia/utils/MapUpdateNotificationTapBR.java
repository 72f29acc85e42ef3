/*
 * Decides which screen to open when a map update notification is tapped. An update_type of 198
 * always leads to the map manager. Otherwise the navigation screen is reopened only when the app
 * is in turn-by-turn or simulated GPS mode and the intent's map model has the same copy path as
 * the current map folder. Every other case also opens the map manager. Each route starts the
 * dashboard in a new task with the target screen on top, so going back from the target returns to
 * the dashboard.
 */
package sg.elterio.norvetia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.MapApp;
import qi.mnav.search.SearchState;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;

import sg.qi.norvetia.activities.MapManagerActivityRV;
import sg.qi.norvetia.activities.MergeDashboardActivity;
import sg.qi.norvetia.models.MapModel;

public class MapUpdateNotificationTapBR extends BroadcastReceiver {
    private static final String logTag = MapUpdateNotificationBR.class.getSimpleName();

    /**
     * Passes the tapped intent's update_type through to the map manager, using 0 when the extra is
     * absent.
     */
    private void openMapManager(Context context, Intent intent) {
        Intent mapManagerIntent = new Intent(context, MapManagerActivityRV.class);
        mapManagerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mapManagerIntent.putExtra("update_type", intent.getIntExtra("update_type", 0));

        Intent home = new Intent(context, MergeDashboardActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivities(new Intent[] {home, mapManagerIntent});
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        SdkLogger.logWarningWithTag(logTag, "onReceive: " + action);

        int type = intent.getIntExtra("update_type", 0);
        // Type 198 is handled before the GPS mode is read, so it opens the map manager in every
        // mode.
        if (type == 198) {
            openMapManager(context, intent);
            return;
        }

        GraphicsActivity.RenderType mode = MapApp.getGpsMode();
        if (mode == GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN ||
                mode == GraphicsActivity.RenderType.SIMULATE) {
            MapModel mapModel = intent.getParcelableExtra("map_model");
            if (mapModel != null) {
                boolean same = mapModel.getCopyPath().equals(MapManager.getCurrentFolderPath(context));
                if (same) {
                    // Navigation and voice settings are reset from the shared search state's
                    // destination and current location before the navigation screen is brought
                    // back.
                    GraphicsActivity.setNavSettings(SearchState.getInstance().destination);
                    GraphicsActivity.setVoiceSettings(SearchState.getInstance().currentLocation);
                    Intent navigationIntent = new Intent(context, GraphicsActivity_Mobile.class);
                    navigationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The render mode is sent by its enum name, and update_notification tells the
                    // navigation screen that it was launched from this notification.
                    navigationIntent.putExtra("RENDERTYPE_KEY", mode.toString());
                    navigationIntent.putExtra("update_notification", true);

                    Intent home = new Intent(context, MergeDashboardActivity.class);
                    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivities(new Intent[] {home, navigationIntent});
                } else {
                    openMapManager(context, intent);
                }
            } else {
                openMapManager(context, intent);
            }
        } else {
            openMapManager(context, intent);
        }
    }
}
