/*
 * Gson-mapped push message that also carries the two network calls of the messaging service. Both
 * build a request against the MESSAGING base URL from LicensingManager with a since parameter
 * taken from NotificationCountManager's last-access time, plus auth headers and the device id.
 * fetchMessages saves received messages in UserDataDatabase, announces them through
 * MessageProvider and advances the since time to the server's timestamp; fetchKnock only parses
 * and returns the knock reply. read and receivedAt have no @SerializedName, so Gson matches them
 * by field name.
 */
package com.norvetia.messages;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.text.TextUtils;

import app.auth.AuthManager;
import app.navigation.UserDataDatabase;
import app.navigation.WebClient;
import qi.mnav.util.DeviceIdProvider;

import com.norvetia.messages.provider.MessageProvider;
import com.norvetia.notification.NotificationCountManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class PushMessage implements Serializable {
    @SerializedName("id")
    public String messageId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("buttons")
    public ArrayList<MessageButton> buttons;

    @SerializedName("readreceipt")
    public boolean readReceipt;

    public boolean read;
    public long receivedAt;

    /**
     * An empty or null base URL ends the call with nothing fetched.
     */
    public void fetchMessages(final android.content.Context context) {
        final String messageBaseUrl = LicensingManager.getInstance().getBaseUrl("MESSAGING");
        if (TextUtils.isEmpty(messageBaseUrl)) {
            return;
        }

        WebClient client = WebClient.getInstance();
        WebClient.WebResponse response = new WebClient.WebResponse();
        String endpoint = messageBaseUrl + "/messages";
        Uri.Builder uriBuilder = Uri.parse(endpoint).buildUpon();
        // since carries the serverTimestamp saved at the end of the last successful fetch.
        uriBuilder.appendQueryParameter("since",
                String.valueOf(NotificationCountManager.getMessageNotificationLastAccess(context)));

        String url = uriBuilder.build().toString();
        Hashtable<String, String> auth = AuthManager.buildHeaders();
        auth.put("uuid", DeviceIdProvider.getDeviceId(context));

        Gson gson = new Gson();
        // The response object is read right after this call; on failure nothing is saved and since
        // is not advanced, so the next call repeats the same request.
        client.fetchResponseWithHeaders(response, url, auth);
        if (response.success) {
            MessageListResponse readValue = gson.fromJson(response.responseText, MessageListResponse.class);
            // Status is compared ignoring case; any other value ends the call before anything is
            // saved or timestamps move.
            if (!readValue.status.equalsIgnoreCase("success")) {
                return;
            }

            final ArrayList<PushMessage> messages = readValue.messages;
            UserDataDatabase database = new UserDataDatabase(context);
            for (int i = 0; i < messages.size(); i++) {
                try {
                    database.saveMessage(messages.get(i));
                } catch (SQLiteConstraintException sqlEx) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", sqlEx.getMessage(), sqlEx);
                    // A constraint failure skips only that message and saving goes on with the
                    // rest of the batch; the count below still reports every received message.
                    continue;
                }
            }

            // The content-provider insert and change notification run on a separate thread, so
            // fetchMessages may return before observers are told.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    ContentValues v = new ContentValues();
                    v.put("count", messages.size());
                    v.put("data", "new message");
                    context.getContentResolver().insert(MessageProvider.contentUri, v);
                    context.getContentResolver().notifyChange(MessageProvider.contentUri, null, false);
                }
            });
            thread.start();

            // since advances to the server's own timestamp, keeping the next query on server time;
            // the device's local time is stored separately.
            NotificationCountManager.setMessageNotificationLastAccess(context, readValue.serverTimestamp);
            NotificationCountManager.setMessageNotificationLastAccessLocalTime(context, System.currentTimeMillis());
        }
    }

    /**
     * Same request as fetchMessages but against /knock; returns null for an empty base URL or a
     * failed response and, unlike fetchMessages, leaves the since time unchanged.
     */
    public KnockResponse fetchKnock(final android.content.Context context) {
        final String messageBaseUrl = LicensingManager.getInstance().getBaseUrl("MESSAGING");
        if (TextUtils.isEmpty(messageBaseUrl)) {
            return null;
        }

        WebClient client = WebClient.getInstance();
        WebClient.WebResponse response = new WebClient.WebResponse();
        String endpoint = messageBaseUrl + "/knock";
        Uri.Builder uriBuilder = Uri.parse(endpoint).buildUpon();
        uriBuilder.appendQueryParameter("since",
                String.valueOf(NotificationCountManager.getMessageNotificationLastAccess(context)));

        String url = uriBuilder.build().toString();
        Hashtable<String, String> auth = AuthManager.buildHeaders();
        auth.put("uuid", DeviceIdProvider.getDeviceId(context));

        Gson gson = new Gson();
        client.fetchResponseWithHeaders(response, url, auth);
        return response.success ? gson.fromJson(response.responseText, KnockResponse.class) : null;
    }
}
