/*
 * Tracks network connectivity. On each broadcast it checks the active network and forwards the
 * connected state to NetworkNotifier. The static check also records the active network type in a
 * shared static field.
 */
package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UpdateReceiverInternet extends BroadcastReceiver {

    /**
     * Set by every isNetworkConnected call; TYPE_WIFI when there is no active network.
     */
    public static int networkType;

    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;

        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }

        // Connected only when an active network exists and reports itself connected; a missing
        // ConnectivityManager gives false.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        networkType = activeNetwork != null ? activeNetwork.getType() : ConnectivityManager.TYPE_WIFI;
        return isConnected;

    }

    /**
     * isNetworkConnected under the name the push-to-car list uses.
     */
    public static boolean isInternetAvailable(Context context) {
        return isNetworkConnected(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean status = isNetworkConnected(context);
        NetworkNotifier.notifyInternetState(status);
    }
}
