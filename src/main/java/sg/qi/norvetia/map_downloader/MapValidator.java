/*
 * Holds the broadcast action and extra key strings, each prefixed with MapApp.packageName, that
 * UntarServiceV2 uses to report validation and extraction progress. It also checks a MapModel
 * before download. validateDownload rejects a missing model or an empty crc, copy path or URL with
 * MissingParametersException, then checks free space on external storage against the sizes of
 * stored maps, then the mount state. It returns true only when all of these pass.
 */
package sg.qi.norvetia.map_downloader;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.norvetia.utils.logger.SdkLogger;

import java.io.File;
import java.util.Hashtable;

import app.navigation.MapApp;

import sg.qi.norvetia.models.MapModel;

public class MapValidator {


    public final static String actionDownloadInProgress = MapApp.packageName+".v2.action.download.inprogress";
    public final static String actionDownloadComplete = MapApp.packageName+".v2.action.download.complete";
    public final static String actionValidationInProgress = MapApp.packageName+".v2.action.validation.inprogress";
    public final static String actionValidationFailed = MapApp.packageName+".v2.action.validation.failed";
    public final static String actionDownloadFailed = MapApp.packageName+".v2.action.download.failed";
    public final static String actionUntarInProgress = MapApp.packageName+".v2.action.untar.inprogress";
    public final static String actionUntarComplete = MapApp.packageName+".v2.action.untar.complete";
    public final static String actionUntarFailed = MapApp.packageName+".v2.action.untar.failed";

    public final static String extraMapDetails = MapApp.packageName+".v2.extra.map_details";
    public final static String extraTarPath = MapApp.packageName+".v2.extra.tar_path";


    /**
     * Compares free external-storage space, truncated to whole MiB by long division, with 2 ×
     * 1.025 times the sum of getSizeOnDiskInMb over this map and every stored map with a different
     * crc. Rows with status 9 are left out because getAllMaps skips them. Example: 5000 MiB free,
     * other maps 1000 and this map 500 give 1500 × 2.05 = 3075, so the check passes. A StatFs
     * failure counts as not enough space.
     */
    private static boolean hasEnoughDiskSpace(Context context, MapModel map) {
        File file = Environment.getExternalStorageDirectory();

        StatFs statFs;
        try {
            statFs = new StatFs(file.getPath());
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
            return false;
        }

        long availableSpace = statFs.getAvailableBytes();

        Hashtable<String, MapModel> database = MapDatabase.getInstance(context).getAllMaps();
        double totalSpaceInDatabase = 0.0;
        for (String crcKey : database.keySet()) {
            MapModel model = database.get(crcKey);
            // The current map is skipped here and added once below, so a stored map with the same
            // crc, compared ignoring case, is not counted twice.
            if (!model.getCrc().equalsIgnoreCase(map.getCrc())) {
                totalSpaceInDatabase += model.getSizeOnDiskInMb();
            }
        }
        totalSpaceInDatabase += map.getSizeOnDiskInMb();
        return ((availableSpace / 1024 / 1024) > ((1.025) * 2 * totalSpaceInDatabase));
    }

    public static boolean validateDownload(Context context, MapModel map)
            throws MapException.MissingParametersException,
            MapException.DiskNoFreeSpace, MapException.DiskNotMountedException {
        //validate the values
        if (map == null) {
            throw new MapException.MissingParametersException("MapModel obje is null");
        }
        if (TextUtils.isEmpty(map.getCrc())) {
            throw new MapException.MissingParametersException("Missing CRC Value");
        }
        if (TextUtils.isEmpty(map.getCopyPath())) {
            throw new MapException.MissingParametersException("Missing Copy Path");
        }
        if (TextUtils.isEmpty(map.getMapUrl())) {
            throw new MapException.MissingParametersException("Missing Download URL");
        }
        //validate the storage
        if (!hasEnoughDiskSpace(context, map)) {
            throw new MapException.DiskNoFreeSpace();
        }

        // Runs after the space check, so a StatFs failure is reported as DiskNoFreeSpace even when
        // the storage is also not mounted.
        if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            throw new MapException.DiskNotMountedException();
        }

        return true;
    }

}
