/*
 * Deletes files from disk. rmDirectory empties and removes a single folder, and rmLogFiles removes
 * files in the log folder under the root path that are older than DaysBack days.
 */
package com.norvetia.navigation.utils;

import android.util.Log;

import com.norvetia.navigation.helper.MainHelperParam;

import java.io.File;

public class Purger {
    public static int DaysBack=7;
    private static final String TAG = Purger.class.getSimpleName();
    public static void rmDirectory(String FolderName) {
        Log.e(TAG, "Remove files from following directory: " + FolderName);
        File dir = new File(FolderName);
        if(!dir.exists())return;
        String[] children = dir.list();

            // Only direct children are deleted. File.delete fails on a non-empty subfolder, and
            // then the final dir.delete fails too, with no error reported.
            for (String s:children) {
                File f = new File(dir.getPath(),s);
                Log.e(TAG, "Remove files from following directory: " + f.toString());
                f.delete();
            }

        dir.delete();
    }

    public static void rmLogFiles(){
        File dir=new File(MainHelperParam.Companion.getRootFolderPath()+"/log");
        if(dir.exists()) {
            File[] listFiles = dir.listFiles();
            // The product is computed in int: 7 days gives 604,800,000 ms, and DaysBack must stay
            // at or below 24 for the result to fit.
            long purgeTime = System.currentTimeMillis() - (DaysBack * 24 * 60 * 60 * 1000);
            for (File listFile : listFiles) {
                if (listFile.lastModified() < purgeTime) {
                    if (!listFile.delete()) {
                        Log.e(TAG, "Unable to delete file: " + listFile);
                    }
                }
            }
        }
        else{
            Log.e(TAG,"Files were not delete as directory doesn't exist: "+dir.toString());
        }
    }

}
