/*
 * Queues voice and map archives with the system DownloadManager, records each queued id against
 * its file id through VoiceDownloadDbHelper, and reports progress and completion to one listener.
 * A shared instance registers a completion receiver and takes a progress snapshot each time
 * getInstance is called. Progress is polled through a Handler on a 2 second delay: enqueueDownload
 * starts the poll and ProgressHandler keeps it going while reportPendingProgress finds unfinished
 * downloads. Installed voice packs come from a JSON list in shared preferences, filtered by which
 * Sounds folders exist.
 */
package sg.qi.norvetia.voiceDownloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.downloader.StoragePaths;

import sg.qi.norvetia.models.VoiceDownloadProgressModel;
import sg.qi.norvetia.models.VoicePackModel;

public class VoiceDownloadManager {

    private static final String TAG = "b";
    /**
     * Created on the first getInstance call and kept with that call's context; contexts passed
     * later are not used.
     */
    private static VoiceDownloadManager instance;
    private DownloadManager downloadManager;

    private SharedPreferences prefs;
    private VoiceDownloadListener listener;
    private Context context;
    private VoiceDownloadDbHelper dbHelper;
    /**
     * The no-argument Handler constructor binds it to the constructing thread's Looper, so the
     * constructor must run on a thread that has one.
     */
    private ProgressHandler progressHandler;

    public VoiceDownloadManager(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dbHelper = new VoiceDownloadDbHelper(context, "voice_download_table", null, 1);
        progressHandler = new ProgressHandler();
    }

    public static VoiceDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceDownloadManager(context);
        }

        // Runs on every call, not only on creation, so each call also registers the receiver and
        // reports pending progress.
        instance.registerReceiver();

        return instance;
    }

    private void registerReceiver() {
        ContextCompat.registerReceiver(context, downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        reportPendingProgress();
    }

    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // A missing id extra gives 0, which this check drops.
            if (downloadId > 0) {
                String fileId = dbHelper.getFileId(downloadId);

                if (listener != null) {
                    // fileId is null when the id is not in the voice download table; the success
                    // flag comes from a fresh DownloadManager query.
                    listener.onDownloadComplete(downloadId, fileId, isDownloadComplete(downloadId));
                }
            }
        }
    };

    private boolean isDownloadComplete(long downloadId) {
        SdkLogger.logDebugWithTag(TAG, "Checking download status for id: " + downloadId);

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // false is returned both for a failed or unfinished download and when the download manager
        // has no row for the id.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                return true;
            } else {
                int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                SdkLogger.logDebugWithTag(TAG, "Download not correct, status [" + status + "] "
                        + "reason [" + reason + "]");

                return false;
            }
        }
        return false;
    }


    public void saveVoicePack(String code) {
        // The code string is stored as is; getVoicePacks later parses it as a JSON array of
        // VoicePackModel.
        String voicePack = code;
        prefs.edit().putString("voice_pack", voicePack).apply();
    }

    public void cancelDownload(long id) {
        downloadManager.remove(id);
    }

    public ArrayList<VoicePackModel> getVoicePacks() {
        ArrayList<VoicePackModel> voicePackList = new ArrayList<>();
        // An empty string under voice_pack means nothing was saved, so only the default English
        // pack is considered.
        if (prefs.getString("voice_pack", "").length() > 0) {

            VoicePackModel[] voicePacks = new Gson().fromJson(prefs.getString("voice_pack", ""),
                    VoicePackModel[].class);

            List<VoicePackModel> readVoicePackList = Arrays.asList(voicePacks);

            for (int i = 0; i < readVoicePackList.size(); i++) {
                // A listed pack is returned only if its folder under Sounds exists.
                File dir = new File(StoragePaths.getRootFolder() + "/Sounds/" + readVoicePackList.get(i).getCode());
                if (dir.exists()) {
                    voicePackList.add(readVoicePackList.get(i));
                }
            }

        } else if (new File(StoragePaths.getRootFolder() + "/Sounds/en-female-1")
                .exists()) {
            VoicePackModel voicePackModel = new VoicePackModel("en-female-1");
            voicePackModel.setDescription("English");
            voicePackList.add(voicePackModel);
        }
        return voicePackList;
    }

    public long getDownloadId(String code) {
        return dbHelper.getDownloadId(code);
    }

    public long getDownloadStatus(String code) {
        // An unknown code gives -1, which is then used as the filter id.
        long downloadId = dbHelper.getDownloadId(code);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        long status = -1;
        // Returns the DownloadManager status constant of the first matching row, or -1 when none
        // match.
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            status = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        }
        return status;
    }


    public void setListener(VoiceDownloadListener listener) {
        this.listener = listener;
    }

    public long enqueueDownload(String fileId, String fileUrl, String url, int fileType) {
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // fileType 1 selects the Maps folder and any other value Voice; e.g. fileId en-female-1
        // with type 2 is saved as Voice/en-female-1.tar under the storage path.
        String dirType = fileType == 1 ? "/Maps" : "/Voice";
        String tarFileLocation = StoragePaths.getStoragePath() + dirType;

        File f = new File(tarFileLocation);
        // Creates the target folder before the destination Uri is built; an existing folder is
        // left as is.
        f.mkdirs();

        Uri tarFileUri = Uri.fromFile(new File(f.getPath(), fileId + ".tar"));
        request.setDestinationUri(tarFileUri);
        request.setTitle(context.getString(R.string.app_name));
        // The description doubles as the download name in progress reports, which read
        // COLUMN_DESCRIPTION.
        request.setDescription(fileUrl);
        SdkLogger.logDebugWithTag(TAG, "CURRENT DOWNLOAD DESC : " + fileUrl);
        long downloadId = downloadManager.enqueue(request);

        // Stores the request Uri as the URL and fileUrl as the file name, keyed by fileId; queuing
        // the same file again overwrites its earlier download id.
        dbHelper.saveDownload(downloadId, downloadUri.toString(), fileId, fileUrl);

        if (listener != null) {
            listener.onDownloadQueued(fileId);
        }

        // Polling starts in 2 seconds only if no poll is already queued, so repeated enqueues do
        // not stack messages.
        if (!progressHandler.hasMessages(ProgressHandler.WHAT_CHECK_DOWNLOAD)) {
            progressHandler.sendEmptyMessageDelayed(ProgressHandler.WHAT_CHECK_DOWNLOAD, 2000);
        }

        return downloadId;
    }

    public void unregister() {
        if (downloadReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, and that case is ignored.
                context.unregisterReceiver(downloadReceiver);
            } catch (IllegalArgumentException ignore) {
            }
        }
    }

    public int reportRunningDownloads() {

        DownloadManager.Query query = new DownloadManager.Query();
        // Covers every running download the download manager reports, not only ids stored in the
        // voice table.
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        Cursor cur = downloadManager.query(query);
        int totalRunning = cur.getCount();
        ArrayList<VoiceDownloadProgressModel> progressList = new ArrayList<>();
        while (cur.moveToNext()) {

            long id = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_ID));
            String title = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
            int downloaded = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int total = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // Bytes become megabytes by dividing by 1024 * 1024, e.g. 5242880 bytes gives 5.0.
            float mbDownloaded = (float) downloaded / (1024 * 1024);
            float mbTotalDownload = (float) total / (1024 * 1024);

            SdkLogger.logWarningWithTag(TAG, "updateProgress: " + title + ":" + id);
            SdkLogger.logWarningWithTag(TAG, "updateProgress: " + ((int) ((mbDownloaded / mbTotalDownload) * 100)));
            VoiceDownloadProgressModel voiceDownloadProgressModel = new VoiceDownloadProgressModel();
            voiceDownloadProgressModel.setFile_id(dbHelper.getFileId(id));
            voiceDownloadProgressModel.setDownload_name(title);
            voiceDownloadProgressModel.setDownload_id(id);
            voiceDownloadProgressModel.setMbDownloaded(mbDownloaded);
            voiceDownloadProgressModel.setMbTotalDownload(mbTotalDownload);
            progressList.add(voiceDownloadProgressModel);
        }
        // The poll is rescheduled only while something is running and none is already queued.
        if (totalRunning > 0) {
            if (!progressHandler.hasMessages(ProgressHandler.WHAT_CHECK_DOWNLOAD)) {
                progressHandler.sendEmptyMessageDelayed(ProgressHandler.WHAT_CHECK_DOWNLOAD, 2000);
            }
        }
        if (listener != null) {
            listener.onProgressUpdated(progressList);
        }

        return totalRunning;
    }

    public int reportPendingProgress() {
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            // The filter holds every stored download id; the empty case returns 0 before querying.
            query.setFilterById(dbHelper.getDownloadIds());

            if (dbHelper.getDownloadIds().length == 0) {
                return 0;
            }
            Cursor cur = downloadManager.query(query);
            ArrayList<VoiceDownloadProgressModel> progressList = new ArrayList<>();

            if (cur != null) {
                while (cur.moveToNext()) {
                    long status = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Finished and failed downloads are skipped, so only pending, running or
                    // paused ones are reported.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        continue;
                    }
                    long id = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_ID));

                    String title = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
                    long downloaded = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long total = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    double mbDownloaded = (double) downloaded / (1024 * 1024);
                    // A total of -1 means the size is not known yet and is reported as 0 MB.
                    double mbTotalDownload = total != -1 ? (double) total / (1024 * 1024) : 0;
                    SdkLogger.logErrorWithTag(TAG, "updateProgress: " + title + ":" + id);
                    VoiceDownloadProgressModel voiceDownloadProgressModel = new VoiceDownloadProgressModel();
                    voiceDownloadProgressModel.setFile_id(dbHelper.getFileId(id));
                    voiceDownloadProgressModel.setDownload_name(title);
                    voiceDownloadProgressModel.setDownload_id(id);
                    voiceDownloadProgressModel.setMbDownloaded(mbDownloaded);
                    voiceDownloadProgressModel.setMbTotalDownload(mbTotalDownload);
                    progressList.add(voiceDownloadProgressModel);
                }
                cur.close();
            }
            if (progressList.size() > 0) {

                // Any queued poll is removed and a new one is sent 2 seconds out.
                if (progressHandler.hasMessages(ProgressHandler.WHAT_CHECK_DOWNLOAD)) {
                    progressHandler.removeMessages(ProgressHandler.WHAT_CHECK_DOWNLOAD);
                }
                progressHandler.sendEmptyMessageDelayed(ProgressHandler.WHAT_CHECK_DOWNLOAD, 2000);
            }
            // The listener is called even with an empty list.
            if (listener != null) {
                listener.onProgressUpdated(progressList);
            }

            return progressList.size();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
            // On any error the poll is still rescheduled and -1 is returned.
            if (progressHandler.hasMessages(ProgressHandler.WHAT_CHECK_DOWNLOAD)) {
                progressHandler.removeMessages(ProgressHandler.WHAT_CHECK_DOWNLOAD);
            }
            progressHandler.sendEmptyMessageDelayed(ProgressHandler.WHAT_CHECK_DOWNLOAD, 2000);
            return -1;
        }
    }

    public interface VoiceDownloadListener {

        /**
         * weatherCode receives the file id stored for the download, or null; isSuccess is true
         * only for STATUS_SUCCESSFUL.
         */
        void onDownloadComplete(long id, String weatherCode, boolean isSuccess);

        void onProgressUpdated(ArrayList<VoiceDownloadProgressModel> voiceDBModelList);

        /**
         * Called right after a download is queued and saved, with the caller's file id.
         */
        void onDownloadQueued(String weatherCode);
    }

    private class ProgressHandler extends Handler {

        /**
         * Message code for a progress poll; hasMessages and removeMessages use it to tell whether
         * a poll is pending.
         */
        public static final int WHAT_CHECK_DOWNLOAD = 101;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_CHECK_DOWNLOAD:
                    // Polling continues while unfinished downloads are found; a -1 from an error
                    // skips this send, but the error path has already queued its own retry.
                    if (reportPendingProgress() > 0) {
                        progressHandler.sendEmptyMessageDelayed(ProgressHandler.WHAT_CHECK_DOWNLOAD, 2000);
                    }
                    break;
            }
        }
    }
}
