/*
 * Asks the push-to-car server to delete one place and, if the server answers OK, removes the same
 * place from the local PUSHTOCAR table. The request is posted as JSON to the delete_places
 * endpoint, with the auth headers plus a uuid header holding the device ID. The parsed response is
 * returned to the caller.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.Context;
import android.text.TextUtils;

import com.norvetia.pushnotification.StringUtils;
import com.norvetia.service_discovery.LicensingManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;

import app.navigation.UserDataDatabase;
import app.navigation.WebClient;
import app.navigation.MapPlace;
import app.auth.AuthManager;
import qi.mnav.util.DeviceIdProvider;

public class PlaceDeleter {

    /**
     * Returns null when no PUSHTOCAR base URL is configured or the request fails. The local entry
     * is removed only when the response's a field equals OK, ignoring case.
     */
    public DeleteResponse deletePlace(Context context, MapPlace place) {
        String baseUrl = LicensingManager.getInstance().getBaseUrl("PUSHTOCAR");
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }

        WebClient client = WebClient.getInstance();
        WebClient.WebResponse response = new WebClient.WebResponse();
        String url = StringUtils.concat(baseUrl, "/send_to_car/v6/delete_places");

        DeleteRequest deleteRequest = new DeleteRequest();
        deleteRequest.a = new ArrayList<PlaceIdItem>(1);
        // The numeric place ID is sent as a string inside a one-element list; for example, id 42
        // serializes as {"a":[{"a":"42"}]}.
        deleteRequest.a.add(new PlaceIdItem(place.getId() + ""));

        Hashtable<String, String> headers = AuthManager.buildHeaders();
        String deviceId = DeviceIdProvider.getDeviceId(context);
        headers.put("uuid", deviceId);
        Gson gson = new Gson();
        String jsonRequest = new Gson().toJson(deleteRequest);
        client.postJson(response, url, jsonRequest, headers);
        DeleteResponse deleteResponse = null;

        if (response.success) {
            String jsonData = response.responseText;
            deleteResponse = gson.fromJson(jsonData, DeleteResponse.class);
            if (deleteResponse.a.equalsIgnoreCase("OK")) {
                UserDataDatabase db = new UserDataDatabase(context);
                db.removeEntry(place, UserDataDatabase.UserType.PUSHTOCAR);
            }
        }

        return deleteResponse;
    }

    // Field names of the classes below are the JSON keys used by Gson.
    public class DeleteResponse {
        /**
         * This is the status string from the server, compared with OK to decide whether to delete
         * the local entry.
         */
        public String a;
    }

    public class PlaceIdItem {
        public PlaceIdItem(String a) {
            this.a = a;
        }

        String a;
    }

    public class DeleteRequest {
        ArrayList<PlaceIdItem> a;

        private DeleteRequest() {}
    }

}
