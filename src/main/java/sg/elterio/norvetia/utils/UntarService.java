/*
 * Extracts a tar archive as queued background work and reports progress through broadcasts.
 * Callers queue work through startUntar and pass the input and output paths as extras.
 * onHandleWork broadcasts a start action, sets the download state to 4, runs the extraction and
 * then broadcasts either the failure action or the finish action. Both action names default to the
 * resource downloader's own and can be replaced for each work intent through extras. On success
 * the download state goes back to 0 and the archive is deleted; on failure neither step runs.
 */
package sg.elterio.norvetia.utils;

import android.content.Context;
import android.content.Intent;

import com.norvetia.utils.logger.SdkLogger;

import java.io.File;

import app.navigation.MapApp;
import app.downloader.ResourceDownloader;
import app.downloader.Untar;

public class UntarService extends androidx.core.app.JobIntentService {
    /**
     * Voice extraction's success action; the service sends finishActionName (set by the caller's
     * extra, else the resource downloader's)
     */
    public static String untarFinishAction = MapApp.packageName + "action.untarVoice.finish";

    /**
     * Voice extraction's failure action; the service sends failedActionName
     */
    public static String untarFailedAction = MapApp.packageName + "action.untarVoice.failed";

    /**
     * Action names are reset at the start of every job, so a custom name from an earlier work
     * intent does not carry over to the next one.
     */
    private String finishActionName = ResourceDownloader.ACTION_UNTAR_FINISH;
    
    private String failedActionName = ResourceDownloader.ACTION_UNTAR_FAILED;
    
    /**
     * All work is queued under job id 1001, and JobIntentService handles queued items one after
     * another.
     */
    public static void startUntar(Context context, Intent intent) {
        androidx.core.app.JobIntentService.enqueueWork(context, UntarService.class, 1001, intent);
    }

    @Override
    protected void onHandleWork(Intent workIntent) {
        ResourceDownloader downloader = new ResourceDownloader(this);
        Intent intent = new Intent();
        intent.setAction(ResourceDownloader.ACTION_UNTAR_START);
        sendBroadcast(intent);
        SdkLogger.logDebugWithTag("UntarService", "Starting TAR");
        downloader.setDownloadInProgress(4);
        String tarFileInputPath = workIntent
                .getStringExtra("qi.mnav.downloader.extra_input_file_path");
        String outputFilePath = workIntent.getStringExtra("qi.mnav.downloader.extra_output_file_path");
        finishActionName = ResourceDownloader.ACTION_UNTAR_FINISH;
        failedActionName = ResourceDownloader.ACTION_UNTAR_FAILED;
        // Only the key is checked, so an extra that is present with a null value still replaces
        // the default name.
        if (workIntent.getExtras().containsKey("qi.mnav.downloader.EXTRA_UNTAR_FINISH_ACTION"))
            finishActionName = workIntent.getStringExtra("qi.mnav.downloader.EXTRA_UNTAR_FINISH_ACTION");
        
        if (workIntent.getExtras().containsKey("qi.mnav.downloader.EXTRA_UNTAR_FAILED_ACTION"))
            failedActionName = workIntent.getStringExtra("qi.mnav.downloader.EXTRA_UNTAR_FAILED_ACTION");

        Untar untar = new Untar(tarFileInputPath, outputFilePath);
        boolean status = untar.extract();
        if (!status) {
            intent = new Intent();
            intent.setAction(failedActionName);
            this.sendBroadcast(intent);
            SdkLogger.logDebugWithTag("UntarService", "Untar Failed. Redownloading the resource");
        } else {
            intent = new Intent();
            intent.setAction(finishActionName);
            // The quit flag is copied only when the caller set it, which lets receivers tell an
            // absent flag apart from false.
            if (workIntent.hasExtra("qi.mnav.downloader.extra_should_quit_after_untar"))
                intent.putExtra("qi.mnav.downloader.extra_should_quit_after_untar", workIntent.getBooleanExtra("qi.mnav.downloader.extra_should_quit_after_untar", false));
            this.sendBroadcast(intent);
            downloader.setDownloadInProgress(0);
            SdkLogger.logDebugWithTag("UntarService", "finished TAR");
            // Only a successful extraction removes the source archive; a null input path skips the
            // deletion.
            File file = null;
            if (tarFileInputPath != null)
                file = new File(tarFileInputPath);
            if (file != null && file.exists())
                file.delete();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT asks the system to deliver the intent again if the process is
        // killed before the work completes.
        super.onStartCommand(intent, flags, startId);
        return START_REDELIVER_INTENT;
    }
}
