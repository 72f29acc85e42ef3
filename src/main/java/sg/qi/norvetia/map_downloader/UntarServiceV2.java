/*
 * Runs map validation and tar extraction as background work queued through JobIntentService. Each
 * stage's status is recorded in MapDatabase and announced through LocalBroadcastManager with
 * MapValidator's action strings. onHandleWork stores the database, model, broadcaster and a fresh
 * latch in fields, starts a ValidationTask, and blocks on the latch until the work that follows is
 * done. The validation result either marks an already present map as done, records the failure, or
 * starts an UntarTask whose onPostExecute counts the latch down. Every stage stores the model's
 * token as the downloader id.
 */
package sg.qi.norvetia.map_downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import app.navigation.MapApp;
import app.downloader.StoragePaths;
import app.downloader.Untar;

import com.norvetia.utils.logger.SdkLogger;

import sg.qi.norvetia.models.MapModel;
import sg.elterio.norvetia.utils.MapManager;
import sg.elterio.norvetia.utils.ValidationTask;

public class UntarServiceV2 extends JobIntentService {


    /**
     * Intent extra keys for the tar file to extract and the folder to extract into; the input file
     * is deleted after completion and after a failed extraction.
     */
    public final static String extraInputFilePath = MapApp.packageName+".v2.extra.input_file_path";
    public final static String extraOutputFilePath = MapApp.packageName+".v2.extra.output_file_path";

    private static final String tag = UntarServiceV2.class.getSimpleName();

    private MapDatabase mapDatabase;

    private MapModel mapModel;

    private LocalBroadcastManager localBroadcastManager;
    private UntarTask untarTask;
    private CountDownLatch workLatch;


    public static void startUntar(Context context, Intent workIntent) {
        // JobIntentService needs the same job id for every enqueue of one service class, so 1000
        // must stay the same everywhere this class is queued.
        UntarServiceV2.enqueueWork(context, UntarServiceV2.class, 1000, workIntent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        mapDatabase = MapDatabase.getInstance(this);
        // The fields are reset for each work item; JobIntentService handles items one after
        // another, so one item's state is not shared with another running at the same time.
        workLatch = new CountDownLatch(1);
        untarTask = null;
        mapModel = intent.getParcelableExtra(MapValidator.extraMapDetails);
        localBroadcastManager = LocalBroadcastManager.getInstance(UntarServiceV2.this);
        ValidationTask validationTask = new ValidationTask(mapModel);
        validationTask.setCallback(new ValidationTask.Callback() {
            @Override
            public void onReady() {
                // Records status 13 when validation begins and tells listeners that validation is
                // in progress.
                mapDatabase.saveMap(mapModel, 13 , mapModel.getToken());
                Intent localIntent = new Intent(); // Create a new Intent object
                localIntent.setAction(MapValidator.actionValidationInProgress); // Action for the intent
                localIntent.putExtra(MapValidator.extraMapDetails, mapModel);
                localBroadcastManager.sendBroadcast(localIntent);
            }

            @Override
            public void onResult(boolean isValid) {
                // When compareMapVersion returns 1, extraction is skipped whatever isValid says:
                // the row is saved with status 9, the input tar is deleted and completion is
                // broadcast with the tar path.
                if (MapManager.compareMapVersion(UntarServiceV2.this, mapModel) == 1) {
                    //already untarred
                    mapDatabase.saveMap(mapModel, 9 , mapModel.getToken());
                    //cleanup sources
                    MapManager.deleteIfExists(new File(intent.getStringExtra(extraInputFilePath)));

                    Intent localIntent = new Intent(); // Create a new Intent object
                    localIntent.setAction(MapValidator.actionUntarComplete); // Action for the intent
                    localIntent.putExtra(MapValidator.extraMapDetails, mapModel);
                    localIntent.putExtra(MapValidator.extraTarPath,
                            intent.getStringExtra(extraInputFilePath));
                    localBroadcastManager.sendBroadcast(localIntent);
                    SdkLogger.logDebugWithTag(tag, "finished TAR");
                } else {
                    if (isValid) {
                        // Assigned before the latch check below, so untarTask is non-null and the
                        // countdown is left to UntarTask.onPostExecute.
                        untarTask = new UntarTask(intent);
                        untarTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        mapDatabase.saveMap(mapModel, 10 , mapModel.getToken());
                        //failed the validation
                        Intent localIntent = new Intent(); // Create a new Intent object
                        localIntent.setAction(MapValidator.actionValidationFailed); // Action for the intent
                        localIntent.putExtra(MapValidator.extraMapDetails, mapModel);
                        localBroadcastManager.sendBroadcast(localIntent);
                    }
                }
                // Lets onHandleWork return once the result has been handled, unless an UntarTask
                // started just above still has to finish extracting on the thread pool.
                if (untarTask == null) {
                    workLatch.countDown();
                }
            }
        });
        validationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        try {
            // Blocks the worker thread so the job stays active until the latch is counted down. If
            // the wait is interrupted, the interrupt flag is restored and onHandleWork returns
            // without waiting further.
            workLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // if the service gets killed, it is restarted and the last intent is delivered again
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * Extracts the tar on the thread pool, while onPreExecute and onPostExecute run on the main
     * thread, where they update the database and broadcast. The input and output paths come from
     * the intent that queued the work.
     */
    private class UntarTask extends AsyncTask< String, Void, Boolean> {

        private String inputPath, outputPath;

        public UntarTask(Intent intent) {
            this.inputPath = intent.getStringExtra(extraInputFilePath);
            this.outputPath = intent.getStringExtra(extraOutputFilePath);
        }
        @Override
        protected Boolean doInBackground(String... strings) {
            return new Untar(inputPath, outputPath).extract();
        }

        @Override
        protected void onPreExecute() {
            mapDatabase.saveMap(mapModel, 4 , mapModel.getToken());
            Intent localIntent = new Intent(); // Create a new Intent object
            localIntent.setAction(MapValidator.actionUntarInProgress); // Action for the intent
            localIntent.putExtra(MapValidator.extraMapDetails, mapModel);
            localBroadcastManager.sendBroadcast(localIntent);
            SdkLogger.logDebugWithTag(tag, "Starting TAR");
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if(!success) {
                // On failure the row gets status 11 and the tar is deleted so it must be fetched
                // again. The extracted folder, StoragePaths.getRootFolder() plus the copy path, is
                // removed only when compareMapVersion returns 3.
                mapDatabase.saveMap(mapModel, 11 , mapModel.getToken());
                Intent localIntent = new Intent(); // Create a new Intent object
                localIntent.setAction(MapValidator.actionUntarFailed); // Action for the intent
                localIntent.putExtra(MapValidator.extraMapDetails, mapModel);
                localBroadcastManager.sendBroadcast(localIntent);
                SdkLogger.logDebugWithTag(tag, "Untar Failed. Re-download the resource");
                MapManager.deleteIfExists(new File(inputPath));

                // delete the existing extracted folder depending on the version check
                File destDir = new File(StoragePaths.getRootFolder() + File.separator + mapModel.getCopyPath());
                if (destDir.exists()) {
                    if(MapManager.compareMapVersion(
                            UntarServiceV2.this, mapModel) ==
                            3){
                        MapManager.deleteRecursively(destDir);
                    }
                }

            } else {
                mapDatabase.saveMap(mapModel, 9, mapModel.getToken());
                //cleanup
                MapManager.deleteIfExists(new File(inputPath));
                Intent localIntent = new Intent(); // Create a new Intent object
                localIntent.setAction(MapValidator.actionUntarComplete); // Action for the intent
                localIntent.putExtra(MapValidator.extraMapDetails, mapModel);
                localIntent.putExtra(MapValidator.extraTarPath, inputPath);
                localBroadcastManager.sendBroadcast(localIntent);
                SdkLogger.logDebugWithTag(tag, "finished TAR");

            }
            // Reached on both branches, releasing onHandleWork so the job finishes only after
            // extraction has ended.
            workLatch.countDown();
        }
    }

}
