/*
 * Runs on the IntentService worker thread each time it is started, as the refresh loop does. It
 * asks the server for new push-to-car places and new messages and adds any positive new count to
 * the stored counters in NotificationCountManager. A positive push-to-car count also triggers a
 * places sync, while new messages are fetched and the unread count is recounted from the local
 * database. An optional ResultReceiver passed as the "receiver" extra gets code 0 with an empty
 * Bundle after the message step.
 */
package com.norvetia.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import com.norvetia.messages.KnockResponse;
import com.norvetia.messages.PushMessage;
import com.norvetia.pushtocarlocationreceiver.PlacesCountFetcher;
import com.norvetia.pushtocarlocationreceiver.PlacesCountResponse;
import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.net.URISyntaxException;

import app.navigation.UserDataDatabase;

public class NotificationCountService extends IntentService {

    public NotificationCountService() {
        super("NotificationCountIntentService");
    }

    private void updateMessageCount(Context context) {
        PushMessage pushMessage = new PushMessage();
        KnockResponse response = pushMessage.fetchKnock(context);
        // Only a successful knock, ignoring case, with at least one new message changes anything;
        // a null, failed or zero response leaves both counts untouched. Example: stored 2 and
        // newMessageCount 3 gives 5.
        if (response != null && response.status.equalsIgnoreCase("success") && response.newMessageCount > 0) {
            int currentCount = NotificationCountManager.getMessageNotificationCount(context);
            NotificationCountManager.setMessageNotificationCount(context, currentCount + response.newMessageCount);
            pushMessage.fetchMessages(context);
            // The unread count is replaced by a recount rather than incremented, and it runs after
            // fetchMessages so that it sees whatever that call has written.
            NotificationCountManager.setUnreadMessageCount(context, new UserDataDatabase(context).countUnreadMessages());
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // May be null, as it is when the refresh handler starts the service with an Intent that
        // has no extras.
        ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra("receiver");
        {
            if (NotificationCountManager.isPush2CarEnabled(this)) {
                PlacesCountResponse response = new PlacesCountFetcher().fetchPlacesCount(this);
                // A null response, a status other than "ok" or a count of 0 or less skips the
                // update. Example: stored 1 and fetched 4 stores 5 and then requests a places
                // sync.
                if (response != null && response.getStatus().equalsIgnoreCase("ok") && response.getData().getCount().intValue() > 0) {
                    int currentCount = NotificationCountManager.getPush2CarNotificationCount(this);
                    NotificationCountManager.setPush2CarNotificationCount(this, currentCount + response.getData().getCount().intValue());
                    NotificationCountManager.requestPushToCarUpdate(this);
                }
            }
            // Success is reported only here. With messages off, no result is sent.
            if (NotificationCountManager.isMessageFeatureEnabled(this)) {
                updateMessageCount(this);
                if (receiver != null) {
                    receiver.send(0, new Bundle());
                }
            }
        }
    }
}
