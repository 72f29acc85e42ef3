/*
 * Downloads the full list of push-to-car places and replaces the local PUSHTOCAR entries with it.
 * When the response status is OK, the old entries are deleted and the new ones inserted, and a
 * background thread tells PushLocationProvider how many places arrived. The server timestamp is
 * then saved as the last access time that PlacesCountFetcher sends with its next count request.
 * The parsed response is returned, or null when no base URL is configured or the request fails.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.norvetia.notification.NotificationCountManager;
import com.norvetia.pushnotification.StringUtils;
import com.norvetia.pushtocarlocationreceiver.providers.PushLocationProvider;
import com.norvetia.service_discovery.LicensingManager;
import com.google.gson.Gson;

import java.util.Hashtable;
import java.util.List;

import app.navigation.UserDataDatabase;
import app.navigation.WebClient;
import app.auth.AuthManager;
import qi.mnav.util.DeviceIdProvider;

public class PlacesSyncer {

    public ApiResponse syncPlaces(final Context context) {
        String baseUrl = LicensingManager.getInstance().getBaseUrl("PUSHTOCAR");
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }

        WebClient client = WebClient.getInstance();
        WebClient.WebResponse response = new WebClient.WebResponse();
        String url = StringUtils.concat(baseUrl, "/send_to_car/v6/places");

        Hashtable<String, String> headers = AuthManager.buildHeaders();
        String deviceId = DeviceIdProvider.getDeviceId(context);
        headers.put("uuid", deviceId);

        Gson gson = new Gson();
        String data = null;
        client.fetchResponseWithHeaders(response, url, headers);
        ApiResponse apiResponse = null;
        if (response.success) {
            data = response.responseText;
            apiResponse = gson.fromJson(data, ApiResponse.class);
            // Only an OK status changes local data; any other status returns the parsed response
            // and leaves the table as it was.
            if (apiResponse.getStatus().equalsIgnoreCase("OK")) {
                final List<PlaceItem> places = apiResponse.getData().getPlaces();
                UserDataDatabase db = new UserDataDatabase(context);
                // Deleting and then inserting makes the table mirror the server list, so places
                // removed on the server disappear locally too; an empty list leaves the table
                // empty.
                db.deleteEntriesByType(UserDataDatabase.UserType.PUSHTOCAR);
                for (int i = 0; i < places.size(); ++i) {
                    db.insertEntry(places.get(i).toPlace(), UserDataDatabase.UserType.PUSHTOCAR);
                }
                // Report the received places to the push location provider
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ContentValues values = new ContentValues();
                        values.put("count", places.size());
                        values.put("data", "new location");
                        context.getContentResolver().insert(
                                PushLocationProvider.contentUri, values);
                    }
                }).start();
                // Store the server timestamp as the last access time.
                NotificationCountManager.setPush2CarNotificationLastAccess(context,
                        apiResponse.getData().getServerTimestamp());
            }
        }

        return apiResponse;
    }
}
