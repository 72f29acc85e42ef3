/*
 * Handles the system download-complete broadcast for both voice packs and maps. For a successful
 * download it looks up the file id in the voice download table, then uses the local file path to
 * pick a branch: paths under the storage Voice folder go to UntarService, and anything else is
 * looked up in MapDatabase and either extracted with UntarServiceV2 or only given a new status.
 * Extraction is posted to the main looper after 300 ms.
 */
package sg.qi.norvetia.voiceDownloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;

import app.downloader.StoragePaths;

import sg.qi.norvetia.activities.MapManagerActivityRV;
import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.map_downloader.MapValidator;
import sg.qi.norvetia.map_downloader.UntarServiceV2;
import sg.qi.norvetia.models.MapModel;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.MapManager;
import sg.elterio.norvetia.utils.UntarService;

public class VoiceDownloadFinishReceiver extends BroadcastReceiver {


    private MapDatabase mapDownloader;

    @Override
    public void onReceive(final Context context, Intent intent) {
        mapDownloader = MapDatabase.getInstance(context);
        if (intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Cursor c = null;
            if (downloadManager != null) {
                c = downloadManager.query(query);
            }
            // Nothing happens unless the download manager returns a row for this id.
            if (c != null && c.moveToFirst()) {
                String fileLocation = c.getString(
                        c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));

                if (DownloadManager.STATUS_SUCCESSFUL == status) {

                    // Uses the same database name and version as VoiceDownloadManager, so it reads
                    // the rows enqueueDownload saved, map downloads included.
                    VoiceDownloadDbHelper dbHelper = new VoiceDownloadDbHelper(context,
                            "voice_download_table", null, 1);

                    String fileId = dbHelper.getFileId(downloadId);
                    String ext;

                    if (fileLocation != null) {

                        // The branch depends on the local URI containing the storage path followed
                        // by Voice; every other successful download is treated as a map.
                        boolean isVoice = fileLocation.contains(StoragePaths.getStoragePath() + "Voice");
                        if (isVoice) {
                            // The extension is the text after the last dot, e.g. a location ending
                            // in en-female-1.tar gives tar; a location without a dot yields the
                            // whole string.
                            String[] split = fileLocation.split("\\.");
                            ext = "";
                            if(split.length > 0){
                                ext = split[split.length -1];
                            }
                            // Copied into an effectively final local because ext is reassigned and
                            // the anonymous Runnable can only capture final values.
                            String finalExt = ext;
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    SdkLogger.logErrorWithTag("DownloadPath","onReceive: "+(StoragePaths.getStoragePath() + "Voice"));

                                    // The input path is rebuilt from the file id and extension
                                    // rather than taken from fileLocation, and the output is a
                                    // Sounds folder named after the file id.
                                    intent.putExtra("qi.mnav.downloader.extra_input_file_path", StoragePaths.getStoragePath() + "Voice/" + fileId + "." + finalExt);
                                    intent.putExtra("qi.mnav.downloader.extra_output_file_path", StoragePaths.getRootFolder() + "Sounds/" + fileId);

                                    UntarService.startUntar(context.getApplicationContext(), intent);
                                }
                            }, 300);

                        } else {
                            // If we are here it means the Download Manager has finished downloading the requested file

                            MapModel mapToExtract = mapDownloader.getMapByDownloaderId(downloadId);
                            if(mapToExtract != null) {
                                // The token is set to this download id before the model is put
                                // into the extraction intent.
                                mapToExtract.setToken(downloadId);
                            }
                            String[] split = new String[0];
                            if(mapToExtract != null) {
                                split = mapToExtract.getMapUrl().split("\\.");
                            }
                            ext = "";
                            if(split.length > 0){
                                ext = split[split.length-1];
                            }


                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

                            // The notification is shown only when the flag under
                            // MapManagerActivityRV.activeKey is false and the map's copy path
                            // equals the current folder path.
                            if(!sharedPref.getBoolean(MapManagerActivityRV.activeKey,false)){
                                if (mapToExtract != null) {
                                    if (mapToExtract.getCopyPath()
                                            .equals(MapManager.getCurrentFolderPath(context))) {

                                        AppHelper.showDownloadNotification(context, context.getString(R.string.map_update_install, mapToExtract.getDescription()), 199, mapToExtract);
                                    }
                                }
                            }

                            String finalExt = ext;
                            // A map whose copy path differs from the current folder is extracted;
                            // a map that matches it, or one not found in MapDatabase, only has its
                            // status set to 8.
                            if (mapToExtract != null && !mapToExtract.getCopyPath().equals(
                                    MapManager.getCurrentFolderPath(
                                            context))) {
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent();
                                        // Status 13 is written when the delayed task runs, just
                                        // before the extraction service starts.
                                        mapDownloader.updateStatus(downloadId, 13);

                                        intent.putExtra(MapValidator.extraMapDetails, mapToExtract);

                                        intent.putExtra(UntarServiceV2.extraInputFilePath, MapManager.getMapsDirectory() + fileId + "." + finalExt);
                                        // The output folder is the root folder joined with the
                                        // map's copy path.
                                        intent.putExtra(UntarServiceV2.extraOutputFilePath, StoragePaths.getRootFolder() + mapToExtract.getCopyPath());

                                        UntarServiceV2.startUntar(context.getApplicationContext(), intent);
                                    }
                                }, 300);
                            } else {
                                mapDownloader.updateStatus(downloadId,
                                        8);
                            }
                        }


                    }

                }
            }


        }
    }
}
