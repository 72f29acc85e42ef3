package app.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvetia.mobile.sg.R;

import sg.elterio.norvetia.utils.UntarService;

/**
 * App-wide receiver of the resource downloader's steps: when the tracked manifest download is
 * complete, it is marked finished (8), the screens are told and its file is extracted into its copy
 * path; when a file has been extracted (its CRC is then recorded) or skipped, the next file of the
 * manifest is downloaded (the downloader tells the screens it started, or, with the manifest file
 * written for the next start, the screens are told that all are finished); a failed extraction
 * stops the run.
 */
public class DownloadFinishReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        ResourceDownloader downloader = new ResourceDownloader(context);
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // Only the tracked download while it runs (2); a broadcast without an id is the one
            // MapUpdateController resends for it.
            long tracked = downloader.getDownloadId();
            if (downloader.getDownloadInProgress() != 2
                    || intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, tracked) != tracked) {
                return;
            }
            downloader.setDownloadInProgress(8);
            context.sendBroadcast(new Intent(ResourceDownloader.ACTION_DOWNLOAD_COMPLETE));
            Intent untar = MapUpdateController.untarRequest(context, downloader.getCurrentDownloadRecord());
            if (untar != null) {
                UntarService.startUntar(context, untar);
            }
        } else if (action.equals(context.getString(R.string.action_untar_failed))) {
            downloader.setDownloadInProgress(0);
        } else if (action.equals(context.getString(R.string.action_untar_finish))
                || action.equals(context.getString(R.string.action_skip_download))) {
            if (action.equals(context.getString(R.string.action_untar_finish))) {
                // the extracted file is in place: recorded as finished, so later checks skip it
                downloader.addCrc(downloader.getCurrentDownloadRecord().getCrc());
            }
            // the next file of the manifest is on its way, or the last one is done
            if (!downloader.downloadNextFileIfAllowed(context)) {
                ManifestManager.getInstance().writeManifestFile();
                context.sendBroadcast(new Intent(ResourceDownloader.ACTION_FINISHED_ALL_DOWNLOADS));
            }
        }
    }
}
