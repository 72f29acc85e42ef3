/*
 * Compares maps known to the server, given as MapModel, with the maps installed on the device
 * through LocaleManager, matching a model's copy path against each installed map's folder path.
 * Most checks call refreshMaps first so the installed list is current, then read schema versions
 * and accept a map when its schema equals AppConfig.mapZoom or when AppConfig.offlineMode is set.
 * Around this sit file-deletion helpers that clear outdated or stale map data, the saved map list
 * kept in default shared preferences under map_list, a country-name-to-flag lookup, and
 * registration of the active locale with LicensingManager.
 */
package sg.elterio.norvetia.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import app.downloader.StoragePaths;
import app.navigation.AppConfig;
import qi.mnav.locale.LocaleManager;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.service_discovery.MapAppInfo;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.logger.SdkLogger;

import java.io.File;

import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.models.MapModel;

public class MapManager {
    private static final String TAG = "i";


    /**
     * Stores the map list string as given under map_list, where getSavedMapList reads it back;
     * apply() writes asynchronously.
     */
    public static void saveMapList(Context context, String maps) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                "map_list", maps).apply();
    }


    /**
     * True only when the server map is installed, is not the current map, and its installed entry
     * has a schema equal to AppConfig.mapZoom or offline mode is on. The current map, a missing
     * map and a schema mismatch all give false. The schema is read from the map data under the
     * root folder, not from the installed list entry.
     */
    public static boolean isMapSchemaCompatible(Context context, MapModel map) {
        LocaleManager.getInstance(context).refreshMaps();
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();
        CQMapInfoExtended currMap = LocaleManager.getInstance(context).getCurrentMap();
        String serverMapName = map.getCopyPath();

        if (!serverMapName.equals(currMap.getFolderPath())) {
            for (int i = 0; i < savedMaps.length; i++) {
                String savedMapName = savedMaps[i].getFolderPath();
                if (serverMapName.equals(savedMapName)) {
                    float mapSchemaVersion = navigation_system.getMapInfo(StoragePaths.getRootFolder(), map.getCopyPath()).getSchemaVersion();
                    SdkLogger.logDebugWithTag(TAG, "mapSchemaVersion: " + mapSchemaVersion);
                    if (mapSchemaVersion == AppConfig.mapZoom || AppConfig.offlineMode) {
                        return true;
                    } else {
                        // A schema mismatch on the first folder match ends the search instead of
                        // trying later entries.
                        break;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Detects a downloaded archive left over for a map that is not installed at this version. The
     * archive path is the maps directory plus the map CRC plus the URL's last dot-separated part;
     * e.g. a URL ending in map.zip gives <maps dir><crc>.zip. A null map returns false.
     */
    public static boolean hasStaleMapFile(Context context, MapModel map) {
        if (map == null) {
            return false;
        }

        String url = map.getMapUrl();
        String[] temp = url.split("\\.");
        String extension = (temp.length > 0) ? temp[temp.length - 1] : "";
        String mapFullPath = getMapsDirectory() + map.getCrc() + "." + extension;
        boolean hasMapExtracted = false;

        // Uses the installed list as LocaleManager last loaded it, without calling refreshMaps.
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();
        File mapFile = new File(mapFullPath);

        for (int i = 0; (i < savedMaps.length); i++) {
            String savedMapName = savedMaps[i].getFolderPath();
            // When the same folder and version are already installed, the archive is deleted as a
            // side effect and the method returns false.
            if (map.getCopyPath().equals(savedMapName) && map.getVersion().equals(savedMaps[i].getVersion())) {
                hasMapExtracted = true;
                if (mapFile.exists()) {
                    mapFile.delete();
                }
                break;
            }
        }
        // Only an archive for a map not installed at this version counts as stale; if the file is
        // missing the result is false.
        if (!hasMapExtracted) {
            if (mapFile.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any installed map passes the schema check. With offline mode on, any
     * installed map suffices; with none installed the result is false.
     */
    public static boolean hasCompatibleMaps(Context context) {
        LocaleManager.getInstance(context).refreshMaps();
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();
        if (savedMaps.length > 0) {
            for (int i = 0; i < savedMaps.length; ++i) {
                float mapSchemaVersion = navigation_system.getMapInfo(StoragePaths.getRootFolder(), savedMaps[i].getFolderPath()).getSchemaVersion();
                if (mapSchemaVersion == AppConfig.mapZoom || AppConfig.offlineMode) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Deletes children depth-first before the directory itself, since File.delete fails on a
     * non-empty directory. The first failure returns false at once, and whatever was already
     * removed stays removed. A null listing, which File.list returns on an I/O error, also gives
     * false; a plain file is simply deleted.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }


    /**
     * Returns false both when the file does not exist and when deletion fails.
     */
    public static boolean deleteIfExists(File file) {
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }


    /**
     * Deletes the folder of each installed map whose schema, as reported by the installed list, is
     * below AppConfig.mapZoom. If any folder was removed, the map database is cleared and the
     * whole storage path is also deleted recursively.
     */
    public static void removeOutdatedMaps(Context context) {
        LocaleManager.getInstance(context).refreshMaps();
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();
        boolean isSchemaUpdated = false;
        if (savedMaps.length > 0) {
            for (int i = 0; i < savedMaps.length; ++i) {
                SdkLogger.logWarningWithTag(TAG, "checkIfMapExists: " + StoragePaths.getStoragePath().concat(savedMaps[i].getFolderPath()));
                float mapSchemaVersion = savedMaps[i].getSchemaVersion();
                // Only older schemas are removed here; a schema above mapZoom is kept, unlike the
                // equality tests elsewhere in this class.
                if (mapSchemaVersion < AppConfig.mapZoom) {
                    deleteRecursively(new File(StoragePaths.getRootFolder() + File.separator + savedMaps[i].getFolderPath()));
                    isSchemaUpdated = true;
                }
            }
        }
        if (isSchemaUpdated) {
            MapDatabase.getInstance(context).deleteAll();
            deleteRecursively(new File(StoragePaths.getStoragePath()));
        }
    }


    /**
     * Folder path of the map that LocaleManager treats as current; no refresh is done first.
     */
    public static String getCurrentFolderPath(Context context) {
        return LocaleManager.getInstance(context).getCurrentMap().getFolderPath();
    }


    /**
     * The result ends with a slash, so a file name can be appended directly, as hasStaleMapFile
     * does with the CRC.
     */
    public static String getMapsDirectory() {
        return StoragePaths.getStoragePath() + "Maps/";
    }


    /**
     * Version string of the installed map whose folder path equals the model's copy path, or null
     * when no such map is installed.
     */
    public static String getMapVersion(Context context, MapModel map) {
        LocaleManager.getInstance(context).refreshMaps();
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();

        String serverMapName = map.getCopyPath();
        for (int i = 0; i < savedMaps.length; i++) {
            String savedMapName = savedMaps[i].getFolderPath();
            if (serverMapName.equals(savedMapName)) {
                return savedMaps[i].getVersion();
            }
        }
        return null;
    }


    /**
     * Matches country names case-insensitively, so "singapore" and "SINGAPORE" both give
     * ic_singapore. The spellings Srilanka and Sri Lanka share one icon, as do West Bengal and
     * India. Any other name, including an empty one, gets the fallback; the argument must not be
     * null.
     */
    public static int getCountryDrawableId(String countryCode) {
        if (countryCode.equalsIgnoreCase("Singapore")) {
            return R.drawable.ic_singapore;

        } else if (countryCode.equalsIgnoreCase("Thailand")) {
            return R.drawable.ic_thailand;

        } else if (countryCode.equalsIgnoreCase("Malaysia")) {
            return R.drawable.ic_malaysia;

        } else if (countryCode.equalsIgnoreCase("Indonesia")) {
            return R.drawable.ic_indonesia;

        } else if (countryCode.equalsIgnoreCase("Philippines")) {
            return R.drawable.ic_philippines;

        } else if (countryCode.equalsIgnoreCase("Srilanka")) {
            return R.drawable.ic_srilanka;

        } else if (countryCode.equalsIgnoreCase("SaudiArabia")) {
            return R.drawable.ic_saudi_arabia;

        } else if (countryCode.equalsIgnoreCase("MYANMAR")) {
            return R.drawable.ic_myanmar;

        } else if (countryCode.equalsIgnoreCase("Vietnam")) {
            return R.drawable.ic_vietnam;
        } else if (countryCode.equalsIgnoreCase("West Bengal")) {
            return R.drawable.ic_india;
        } else if (countryCode.equalsIgnoreCase("India")) {
            return R.drawable.ic_india;
        } else if (countryCode.equalsIgnoreCase("United States")) {
            return R.drawable.ic_us;
        } else if (countryCode.equalsIgnoreCase("Iran")) {
            return R.drawable.ic_iran;
        } else if (countryCode.equalsIgnoreCase("Brunei")) {
            return R.drawable.ic_brunei;
        } else if (countryCode.equalsIgnoreCase("Laos")) {
            return R.drawable.ic_laos;
        } else if (countryCode.equalsIgnoreCase("Ghana")) {
            return R.drawable.ic_ghana;
        } else if (countryCode.equalsIgnoreCase("Australia")) {
            return R.drawable.ic_australia;
        } else if (countryCode.equalsIgnoreCase("New Zealand")) {
            return R.drawable.ic_new_zealand;
        } else if (countryCode.equalsIgnoreCase("Cambodia")) {
            return R.drawable.ic_cambodia;
        } else if (countryCode.equalsIgnoreCase("Pakistan")) {
            return R.drawable.ic_pakistan;
        } else if (countryCode.equalsIgnoreCase("Sri Lanka")) {
            return R.drawable.ic_srilanka;
        } else
            return 2131231419; // fallback icon for unlisted countries
    }


    /**
     * Returns an empty string when saveMapList has not stored anything yet.
     */
    public static String getSavedMapList(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("map_list", "");
    }


    /**
     * Collects the active locale's country code and version, the service discovery version from
     * the cbc.json asset and the content version, then hands them to LicensingManager to save.
     */
    public static void registerServiceDiscovery(Context context) {
        MapAppInfo mapAppInfo = new MapAppInfo();
        mapAppInfo.countryCode = LocaleManager.getInstance(context).getActiveLocale().getSCountryCode();
        mapAppInfo.serviceDiscoveryVersion = AppHelper.getServiceDiscoveryVersion(context);
        mapAppInfo.contentVersion = LocaleManager.getContentVersion(context);
        mapAppInfo.version = LocaleManager.getInstance(context).getActiveLocale().getVersion();
        LicensingManager.getInstance().saveMapAppInfo(context, mapAppInfo);
    }

    /**
     * Only the first installed map whose folder path matches is compared, and the version strings
     * must match exactly to count as equal.
     */
    public static int compareMapVersion(Context context, MapModel map) {
        LocaleManager.getInstance(context).refreshMaps();
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();

        String serverMapName = map.getCopyPath();
        for (int i = 0; i < savedMaps.length; i++) {
            String savedMapName = savedMaps[i].getFolderPath();
            if (serverMapName.equals(savedMapName)) {
                String version = savedMaps[i].getVersion();
                if (!version.equals(map.getVersion())) {
                    return 2; // give 2 code if the map versions are different
                } else {
                    return 1; // give 1 code if the map versions are equal
                }
            }
        }
        return 3; // map is not installed
    }

    /**
     * Returns Ok without loading anything when the requested map is already current or is not
     * installed. For an installed, non-current map it returns SchemaIncorrect on a schema mismatch
     * outside offline mode; otherwise it makes that map current and loads it.
     */
    public static SystemManager.StartupResult checkOrUpdateSchema(Context context, MapModel map) {
        LocaleManager.getInstance(context).refreshMaps();
        CQMapInfoExtended[] savedMaps = LocaleManager.getInstance(context).getInstalledMaps();
        CQMapInfoExtended currMap = LocaleManager.getInstance(context).getCurrentMap();

        String serverMapName = map.getCopyPath();
        if (!serverMapName.equals(currMap.getFolderPath())) {
            for (int i = 0; i < savedMaps.length; i++) {
                String savedMapName = savedMaps[i].getFolderPath();
                if (serverMapName.equals(savedMapName)) {
                    float mapSchemaVersion = navigation_system.getMapInfo(StoragePaths.getRootFolder(), map.getCopyPath()).getSchemaVersion();
                    SdkLogger.logDebugWithTag(TAG, "mapSchemaVersion: " + mapSchemaVersion);
                    if (mapSchemaVersion != AppConfig.mapZoom && !AppConfig.offlineMode) {
                        return SystemManager.StartupResult.SchemaIncorrect;
                    }
                    // Switch to the saved map and load it
                    LocaleManager.getInstance(context).setCurrentMap(savedMaps[i]);
                    // loadCurrentMap works on whatever map is current, so it must follow
                    // setCurrentMap; its result becomes this method's result.
                    return LocaleManager.getInstance(context).loadCurrentMap();
                }
            }
        }

        return SystemManager.StartupResult.Ok;
    }
}
