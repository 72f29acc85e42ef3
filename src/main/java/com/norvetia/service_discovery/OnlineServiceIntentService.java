/*
 * Runs queued background work that optionally applies parameters carried by the intent to the
 * shared discovery manager, refreshes its services, then announces completion with a local
 * broadcast; whether that broadcast reached a receiver decides if stopped work is retried.
 */
package com.norvetia.service_discovery;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OnlineServiceIntentService extends JobIntentService {

    private boolean broadcastSent;

    public static void start(Context context) {
        // The intent carries no extras, so this path only refreshes services.
        enqueueWork(context, OnlineServiceIntentService.class, 1, new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        if (intent.hasExtra("OnlineServiceParam")) {
            OnlineServiceParams onlineServiceParams = intent.getParcelableExtra("OnlineServiceParam");
            if (onlineServiceParams != null) {
                discoveryManager.setParams(this, onlineServiceParams);
            }
        }
        discoveryManager.refreshServices(this, true);
        Intent localIntent = new Intent("OnlineServiceParamDoneAction");
        broadcastSent = LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    @Override
    public boolean onStopCurrentWork() {
        // Returning true asks JobIntentService to reschedule, so work stopped before any receiver
        // got the broadcast runs again.
        return !broadcastSent;
    }
}
