/*
 * Runs one licence refresh in the background through WorkManager and then signals that it has
 * finished. enqueue schedules a single run. doWork refreshes with internet assumed available, then
 * sends the local broadcast OnlineServiceParamDoneAction, which receivers in this process can wait
 * for.
 */
package com.norvetia.service_discovery;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class OnlineServiceWorker extends Worker
{
    public OnlineServiceWorker(Context context, WorkerParameters workerParams)
    {
        super(context, workerParams);
    }

    public static void enqueue(Context context)
    {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(OnlineServiceWorker.class);
        WorkManager.getInstance(context).enqueue(request);
    }

    @Override
    public ListenableWorker.Result doWork()
    {
        // Passing true makes refreshLicenses attempt the network fetch; a failed fetch still
        // leaves the stored licences loaded.
        LicensingManager.getInstance().refreshLicenses(getApplicationContext(), true);

        Intent intent = new Intent("OnlineServiceParamDoneAction");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        // Success is reported even when the fetch returned nothing, so WorkManager does not retry
        // this work.
        return ListenableWorker.Result.success();
    }
}
