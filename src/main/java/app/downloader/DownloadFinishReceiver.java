package app.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvetia.mobile.sg.R;

/**
 * App-wide receiver of the resource downloader's steps: when a file has been extracted or
 * skipped, the next file of the manifest is downloaded; a failed extraction stops the run.
 */
public class DownloadFinishReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        ResourceDownloader downloader = new ResourceDownloader(context);
        if (action.equals(context.getString(R.string.action_untar_failed))) {
            downloader.setDownloadInProgress(0);
        } else if (action.equals(context.getString(R.string.action_untar_finish))
                || action.equals(context.getString(R.string.action_skip_download))) {
            downloader.downloadNextFileIfAllowed(context);
        }
    }
}
