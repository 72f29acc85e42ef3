/*
 * Asks the push-to-car server how many places exist since the last recorded access, and returns
 * the parsed response or null. The last access time comes from NotificationCountManager, which
 * PlacesSyncer updates after a sync. It is sent as the last_access_time query parameter, together
 * with the auth headers and a uuid header holding the device ID.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.norvetia.notification.NotificationCountManager;
import com.norvetia.service_discovery.LicensingManager;
import com.google.gson.Gson;

import java.util.Hashtable;

import app.navigation.WebClient;
import app.auth.AuthManager;
import qi.mnav.util.DeviceIdProvider;

public class PlacesCountFetcher {
    public PlacesCountResponse fetchPlacesCount(Context context) {
        String baseUrl = LicensingManager.getInstance().getBaseUrl("PUSHTOCAR");
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        WebClient client = WebClient.getInstance();
        WebClient.WebResponse response = new WebClient.WebResponse();
        String url = baseUrl + "/send_to_car/v6/places_count";

        long lastAccessTime = NotificationCountManager.getPush2CarNotificationLastAccess(context);
        String timestampStr = String.valueOf(lastAccessTime);

        // Uri.Builder appends and encodes the parameter; for example, a stored time of 1700 gives
        // a URL ending in places_count?last_access_time=1700.
        Uri uri = Uri.parse(url)
                .buildUpon().appendQueryParameter("last_access_time", timestampStr)
                .build();

        String finalUrl = uri.toString();
        Hashtable<String, String> headers = AuthManager.buildHeaders();
        String deviceId = DeviceIdProvider.getDeviceId(context);
        headers.put("uuid", deviceId);

        Gson gson = new Gson();
        String data = null;
        client.fetchResponseWithHeaders(response, finalUrl, headers);
        // Null is returned both when no base URL is configured and when the request fails, so
        // callers cannot tell these cases apart.
        if (response.success) {
            data = response.responseText;
            return gson.fromJson(data, PlacesCountResponse.class);
        }
        return null;
    }
}
