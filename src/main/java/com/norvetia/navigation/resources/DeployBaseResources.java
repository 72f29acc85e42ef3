/*
 * Decides whether the bundled base resources need extracting. It either starts the background
 * untar task or tells the callback at once that extraction was already done.
 */
package com.norvetia.navigation.resources;

import android.content.Context;
import android.util.Log;

public class DeployBaseResources {
    /**
     * This preferences file name and both keys are also read and written by
     * UntarBaseResourcesTask.
     */
    public static final String SHARED_PREF="resource_version";
    public static final String BASE_VERSION_KEY="base_version";
    public static final String APP_VERSION_KEY="app_version";
    private BaseResourcesChecker baseResourcesChecker=new BaseResourcesChecker();
    private static final String TAG=DeployBaseResources.class.getSimpleName();
    public void checkForUpdatesAndInstall(Context context,BaseResourceParam baseResourceParam,IDeployBaseResources callback){
        UntarBaseResourcesTask task=new UntarBaseResourcesTask(context,baseResourceParam,callback);

        // Any one reason triggers extraction: the stored base version differs from the bundled
        // one, the app version code has risen, or a resource folder is missing. The checks
        // short-circuit in that order.
        if(task.checkForUpdates(context)
                || task.isSoftwareUpdated(context,baseResourceParam.getSoftwareVersionCode())
                || baseResourcesChecker.isAnyFolderMissing(baseResourceParam.getRootFolder())){
            task.execute();
        }else{
            Log.d(TAG,"Untar already done!");
            callback.onUntarCompleted(UntarBaseResourcesTask.UNTAR_ALREADY_DONE);
        }
    }


}
