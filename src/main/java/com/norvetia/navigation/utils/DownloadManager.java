/*
 * Downloads a file on a new thread through the IDownloadManager held by MainHelperParam, then
 * reports to the native Downloader. setParameters must run before beginDownload, because the
 * thread reads the file name, callback id, type and option stored there. Only the download-to-file
 * option is handled; any other option throws NotImplementedError on the worker thread, not in the
 * caller.
 */
package com.norvetia.navigation.utils;

import android.util.Log;

import com.norvetia.navigation.helper.IDownloadManager;
import com.norvetia.navigation.helper.MainHelperParam;
import com.norvetia.navigation.jni.Downloader;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.io.File;

import kotlin.NotImplementedError;

public class DownloadManager {
    private String downloadedFileName;
    private int downloadType;
    private long callBackFnId;
    private int eOption;
    private static final String TAG = DownloadManager.class.getSimpleName();

    public void setParameters(String finalFileName, long callBackFnId, int downloadType, int option) {
        Log.d(TAG, "FileName" + finalFileName);
        this.downloadedFileName = finalFileName;
        this.callBackFnId = callBackFnId;
        this.downloadType = downloadType;
        this.eOption = option;
    }

    public void beginDownload(final String urlString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (eOption == navigation_system.getEDownloadToFile()) {
                    File localMapFile = new File(downloadedFileName);
                    // Any earlier copy is deleted first, so the later exists() check reflects this
                    // download only.
                    localMapFile.delete();
                    if (MainHelperParam.Companion.getDownloadManager() instanceof IDownloadManager) {
                        MainHelperParam.Companion.getDownloadManager().downloadFile(urlString, downloadedFileName);
                    } else {
                        throw new NotImplementedError("Missing Implementation downloadFile(...)");
                    }
                    // The native side gets DM_SUCCESS with the callback id saved by setParameters,
                    // and this happens before onDataChanged.
                    Downloader.getInstance().downloadStatus(downloadedFileName, "", 0, navigation_system.getDM_SUCCESS(), callBackFnId);
                    if (MainHelperParam.Companion.getDownloadManager() instanceof IDownloadManager) {
                        // Passes whether the file now exists, together with the stored download
                        // type.
                        MainHelperParam.Companion.getDownloadManager().onDataChanged(localMapFile.exists(), downloadType);
                    } else {
                        throw new NotImplementedError("Missing Implementation onDataChanged(...)");
                    }
                } else {
                    throw new NotImplementedError("Unknown Action");
                }
            }
        }).start();
    }
}
