/*
 * Runs base-resource extraction on an AsyncTask background thread and reports progress and a
 * result code to an IDeployBaseResources listener on the main thread. doInBackground checks free
 * space and then hands the work to BaseResourceUnTar, which calls back through showProgress.
 * onPostExecute records the base and app versions in shared preferences only after a successful
 * extraction, so a failed run is retried the next time DeployBaseResources checks. That class also
 * calls checkForUpdates and isSoftwareUpdated directly before executing the task.
 */
package com.norvetia.navigation.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.norvetia.navigation.R;

import java.io.BufferedInputStream;
import java.io.IOException;

import org.kamranzafar.jtar.TarInputStream;

public class UntarBaseResourcesTask extends AsyncTask<String,Integer,Integer> {

    /**
     * These result codes go to onUntarCompleted. UNTAR_ALREADY_DONE is sent by
     * DeployBaseResources, not by this task.
     */
    public static final int UNTAR_COMPLETED = 1;
    public static final int UNTAR_FAILED = 2;
    public static final int UNTAR_ALREADY_DONE = 3;
    public static final int NO_SPACE = 4;

    private IDeployBaseResources mListner;
    private Context mContext;
    private BaseResourceParam baseResourceParam;
    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // Versions are saved only on UNTAR_COMPLETED, but the listener hears about every result,
        // including UNTAR_FAILED and NO_SPACE.
        if(integer!=null && integer==UNTAR_COMPLETED){
            updateBaseVersion(mContext);
            updateSoftwareVersion(mContext,baseResourceParam.getSoftwareVersionCode());
        }
        if(mListner!=null){
            mListner.onUntarCompleted(integer);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if(mListner!=null){
            // Only the first value is forwarded, and showProgress always publishes exactly one.
            mListner.publishUntarProgress(values[0]);
        }
    }

    public UntarBaseResourcesTask(Context context, BaseResourceParam baseResourceParam, IDeployBaseResources listner){
        this.mContext=context;
        this.baseResourceParam =baseResourceParam;
        this.mListner=listner;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        int tarId= R.raw.base;
        try {
            TarInputStream tarInputStream=new TarInputStream(new BufferedInputStream(mContext.getResources().openRawResource(tarId)));
            // The archive size is read with available() on this stream and compared with the
            // caller-supplied free space. This stream is used only for the check, because
            // BaseResourceUnTar opens the resource itself.
            if(hasFreeSpace(tarInputStream.available(),this.baseResourceParam.getAvailableSizeInMb())){
                BaseResourceUnTar baseResourceUnTar=new BaseResourceUnTar(this.mContext,tarId,this.baseResourceParam.getRootFolder());
                if(baseResourceUnTar.start(this)){
                    return UNTAR_COMPLETED;
                }else {
                    return UNTAR_FAILED;
                }
            }else {
                return NO_SPACE;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return UNTAR_FAILED;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return UNTAR_FAILED;
        }

    }

    public boolean checkForUpdates(Context context){
        SharedPreferences sharedPreferences=context
                .getSharedPreferences(DeployBaseResources.SHARED_PREF,Context.MODE_PRIVATE);
        int storedBaseVersion=sharedPreferences
                .getInt(DeployBaseResources.BASE_VERSION_KEY,0);
        // Compared with !=, so any difference, up or down, triggers extraction. A fresh install
        // reads the default 0.
        int assetBaseVersion= 941;
        if(assetBaseVersion!=storedBaseVersion){
            return true;
        }else {
            return false;
        }
    }

    public boolean hasFreeSpace(long totalSize,int availableSizeInMb){
        // The cast to long comes before the multiplication, so large values do not overflow int.
        // For example, 3000 MB gives 3,145,728,000 bytes, which is past the int limit. Free space
        // equal to the size counts as too little.
        long availableSpace=(long)availableSizeInMb*1024*1024;
        if(availableSpace>totalSize){
            return true;
        }else {
            return false;
        }
    }

    public boolean isSoftwareUpdated(Context context,int softwareVersion){
        SharedPreferences sharedPreferences=context
                .getSharedPreferences(DeployBaseResources.SHARED_PREF,Context.MODE_PRIVATE);
        int storedSoftwareVersion=sharedPreferences
                .getInt(DeployBaseResources.APP_VERSION_KEY,0);
        // Unlike the base version, only a higher version code triggers extraction; a lower one
        // does not.
        if(softwareVersion>storedSoftwareVersion){
            return true;
        } else {
            return false;
        }
    }

    public void showProgress(int percentageOfProgress){
        // BaseResourceUnTar calls this on the background thread, and publishProgress delivers the
        // value to onProgressUpdate on the main thread.
        publishProgress(percentageOfProgress);
    }

    public void updateBaseVersion(Context context){
        SharedPreferences sharedPreferences=context
                .getSharedPreferences(DeployBaseResources.SHARED_PREF,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=sharedPreferences.edit();
        int assetBaseVersion=941;
        // Must match the value in checkForUpdates, so the next check finds them equal and skips
        // extraction.
        edit.putInt(DeployBaseResources.BASE_VERSION_KEY,assetBaseVersion).apply();
    }

    public void updateSoftwareVersion(Context context,int versionCode){
        SharedPreferences sharedPreferences=context
                .getSharedPreferences(DeployBaseResources.SHARED_PREF,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=sharedPreferences.edit();
        edit.putInt(DeployBaseResources.APP_VERSION_KEY,versionCode).apply();
    }

}
