/*
 * Handles route guidance broadcasts according to the guidance mode held by RouteGuidanceManager.
 * The cost action updates the engine cost in turn-by-turn, file and simulate modes. The handle and
 * reroute actions poll the latest guidance info, then update turn-by-turn output or road warnings
 * depending on the mode. In real-GPS turn-by-turn and file modes, a needed reroute is handed to
 * RgService.
 */
package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.navigation_system;

import navigation.ui.GraphicsActivity;

public class RgBroadcastReceiver extends BroadcastReceiver {

	public static String forcostAction = MapApp.packageName + ".action.rginfo.forcost";
	public static String handleRgAction = MapApp.packageName + ".action.rginfo.handle_rg";
	public static final String rerouteAction = MapApp.packageName + ".action.rginfo.reroute";

	@Override
	public void onReceive(final Context context, final Intent intent) {

		final GraphicsActivity.RenderType renderType = RouteGuidanceManager.getInstance().guidanceMode;

		if (intent.getAction().equals(forcostAction)) {

			switch (renderType) {
			case REAL_GPS_WITH_TURNBYTURN:
			case FILE:
			case SIMULATE: {
				navigation_system.updateCost();
				break;
			}
			default:
			}

		} else if (intent.getAction().equals(handleRgAction) ||
				   intent.getAction().equals(rerouteAction)) {
			// Info is polled before it is read, so rgBasic reflects this broadcast.
			RouteGuidanceManager.getInstance().pollRgInfo(); 			
			final RgBasicPerSec rgBasic = RouteGuidanceManager.getInstance().getCurrentRgBasic();

			switch (renderType) {
			case REAL_GPS_WITH_TURNBYTURN:
			case FILE: {

				// rgBasic may be null. A reroute request is sent only when it is present and flags
				// a reroute, while turn-by-turn is updated either way.
				if (rgBasic != null && rgBasic.getIsReRouteNeeded()) {
					// if a reroute is needed, hand it over to RgService
					Intent serviceIntent = new Intent(context, RgService.class);
					// The mode is passed as its enum name under RENDERTYPE_KEY.
					serviceIntent.putExtra("RENDERTYPE_KEY",
							renderType.toString());
					context.startService(serviceIntent);
				}

				RouteGuidanceManager.getInstance().updateTurnByTurn(rgBasic);
				break;
			}
			case SIMULATE: {

				RouteGuidanceManager.getInstance().updateTurnByTurn(rgBasic);
				break;
			}
			case REAL_GPS_WITHOUT_TURNBYTURN: {

				RouteGuidanceManager.getInstance().updateRoadWarnings(rgBasic);
				break;
			}
			default:
			}

		}
	}

}
