package qi.mnav.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.navigation.helper.IDownloadManager;
import com.norvetia.navigation.helper.MainHelperKt;
import com.norvetia.navigation.helper.MainHelperParam;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;
import com.norvetia.navigation.jni.wrap.TrafficDecoderType;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.logger.SdkLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

import app.downloader.StoragePaths;
import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.MapApp;
import app.navigation.NetworkNotifier;
import app.navigation.WebClient;

/**
 * Keeps the list of installed maps (one locale each) and the selected one, and starts the engine on
 * the selected map through MainHelper. The selected map's folder is kept in the default
 * preferences so that a reload, or the next start, picks the same map.
 */
public class LocaleManager {
    private static final String TAG = "LocaleManager";
    private static final String KEY_MAP_FOLDER = "locale_map_folder";
    /**
     * One instance per process, built by the first getInstance.
     */
    private static LocaleManager instance;

    private final Context context;
    private CQMapInfoExtended[] maps = new CQMapInfoExtended[0];
    private CQMapInfoExtended currentMap;

    private LocaleManager(Context context) {
        this.context = context;
        // The constructor scans the maps at once, so the first getInstance waits for that scan.
        reload();
    }

    public static void init(Context context) {
        getInstance(context);
    }

    /**
     * A null context is taken from MapApp, so callers that pass null after start get the same
     * instance.
     */
    public static synchronized LocaleManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the instance from holding on to an activity.
            Context appContext = context != null ? context.getApplicationContext() : MapApp.getContext();
            instance = new LocaleManager(appContext);
        }
        return instance;
    }

    /**
     * Drops the instance; the next getInstance rebuilds it from the map info on disk.
     */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Country, owner, name and build joined by underscores, upper-cased, as the camera downloads
     * send it.
     */
    public static String getMapIdentifier(Context context) {
        CQMapInfoExtended info = getInstance(context).getMapInfo();
        // Upper-cased after joining. For example, parts "sg", "a", "b" and "1" give "SG_A_B_1".
        return (info.getSCountryCode() + "_" + info.getOwner() + "_" + info.getName() + "_" + info.getBuild()).toUpperCase();
    }

    /**
     * Schema version and map version, e.g. "9.0.12".
     */
    public static String getMapVersion(Context context) {
        CQMapInfoExtended info = getInstance(context).getMapInfo();
        return FormatUtils.formatString("%s.%s", new Object[]{info.getSchemaVersion(), info.getVersion()});
    }

    public static String getContentVersion(Context context) {
        return getInstance(context).getMapInfo().getBuild();
    }

    /**
     * Scans the maps under the root folder again.
     */
    public void refreshMaps() {
        // The engine has to prepare the map info before getMapSize and getMapInfoFromIndex can
        // read it.
        navigation_system.prepareAllMapInfo(StoragePaths.getRootFolder());
        int size = navigation_system.getMapSize();
        // A negative size gives an empty list rather than an exception.
        CQMapInfoExtended[] found = new CQMapInfoExtended[Math.max(size, 0)];
        for (int i = 0; i < found.length; i++) {
            found[i] = navigation_system.getMapInfoFromIndex(i);
        }
        // Set only after the array is filled, so maps holds either the old list or the whole new
        // one.
        maps = found;
    }

    /**
     * Scans the maps and selects the one whose folder was stored last, else the first one.
     */
    public void reload() {
        refreshMaps();
        String folder = getPrefs() == null ? null : getPrefs().getString(KEY_MAP_FOLDER, null);
        // Cleared first, so a map whose folder is gone from disk is not kept selected.
        currentMap = null;
        for (CQMapInfoExtended map : maps) {
            if (folder != null && folder.equals(map.getFolderPath())) {
                currentMap = map;
                break;
            }
        }
        // The first map is used when no folder is stored or it is no longer installed. With no
        // maps the selection stays null.
        if (currentMap == null && maps.length > 0) {
            currentMap = maps[0];
        }
    }

    public void refresh() {
        reload();
    }

    public void applyLocale() {
        reload();
    }

    /**
     * This getter and the next four return the same array, not a copy. Callers must not change it.
     */
    public CQMapInfoExtended[] getInstalledMaps() {
        return maps;
    }

    public CQMapInfoExtended[] getMaps() {
        return maps;
    }

    public CQMapInfoExtended[] getMapInfos() {
        return maps;
    }

    public CQMapInfoExtended[] getAvailableLocales() {
        return maps;
    }

    public CQMapInfoExtended[] getLanguages() {
        return maps;
    }

    /**
     * The selected map; an empty map info when none is installed.
     */
    public CQMapInfoExtended getMapInfo() {
        if (currentMap == null) {
            // The empty map info then stays selected, so later calls return the same object until
            // reload.
            currentMap = new CQMapInfoExtended();
        }
        return currentMap;
    }

    public CQMapInfoExtended getCurrentMap() {
        return getMapInfo();
    }

    public CQMapInfoExtended getLocale() {
        return getMapInfo();
    }

    public CQMapInfoExtended getActiveLocale() {
        return getMapInfo();
    }

    public CQMapInfoExtended getCurrentLocale() {
        return getMapInfo();
    }

    public CQMapInfoExtended getSettings() {
        return getMapInfo();
    }

    public CQMapInfoExtended getCurrentCountry() {
        return getMapInfo();
    }

    public CQMapInfoExtended getCountrySettings() {
        return getMapInfo();
    }

    /**
     * Selects the map and stores its folder, so that reload keeps it.
     */
    public void setMapInfo(CQMapInfoExtended mapInfo) {
        // A null map clears the selection but leaves the stored folder, because persistLanguage
        // skips a null map.
        currentMap = mapInfo;
        persistLanguage();
    }

    public void setCurrentMap(CQMapInfoExtended mapInfo) {
        setMapInfo(mapInfo);
    }

    /**
     * Selects the map for this run; persistLanguage stores it.
     */
    public void setLanguage(CQMapInfoExtended mapInfo) {
        // Unlike setMapInfo nothing is stored. A reload before persistLanguage goes back to the
        // stored map.
        currentMap = mapInfo;
    }

    public void persistLanguage() {
        SharedPreferences prefs = getPrefs();
        if (prefs != null && currentMap != null) {
            prefs.edit().putString(KEY_MAP_FOLDER, currentMap.getFolderPath()).apply();
        }
    }

    public int getSelectedMapIndex() {
        for (int i = 0; i < maps.length; i++) {
            if (currentMap != null && maps[i].getFolderPath() != null
                    && maps[i].getFolderPath().equals(currentMap.getFolderPath())) {
                return i;
            }
        }
        // Also 0 when nothing matches or no maps are installed, so a miss looks like the first
        // map.
        return 0;
    }

    public int getCurrentLanguageIndex() {
        return getSelectedMapIndex();
    }

    public int getDefaultMapIndex() {
        return getSelectedMapIndex();
    }

    /**
     * Index of the first map of the given country, 0 when none matches.
     */
    public int getCountryId(String countryCode) {
        for (int i = 0; i < maps.length; i++) {
            // A null countryCode matches no map and so gives 0.
            if (maps[i].getSCountryCode() != null && maps[i].getSCountryCode().equalsIgnoreCase(countryCode)) {
                return i;
            }
        }
        return 0;
    }

    public boolean isCurrencySupported() {
        String currency = getMapInfo().getCurrency();
        return currency != null && currency.length() > 0;
    }

    /**
     * Currencies with a code longer than three letters are shown with the short code.
     */
    public boolean useSmallCurrencyCode() {
        String currency = getMapInfo().getCurrency();
        return currency != null && currency.length() > 3;
    }

    /**
     * Starts the engine on the selected map unless its data server already runs.
     */
    public SystemManager.StartupResult initialize(Context context) {
        MainHelperKt.loadMapData(context, buildParam(context));
        return SystemManager.StartupResult.Ok;
    }

    /**
     * Restarts the engine on the selected map, as a map switch needs.
     */
    public SystemManager.StartupResult loadCurrentMap() {
        MainHelperKt.loadSystem(context, buildParam(context));
        return SystemManager.StartupResult.Ok;
    }

    private MainHelperParam buildParam(Context context) {
        LicensingManager licensing = LicensingManager.getInstance();
        // Without the TRAFFIC licence, traffic is off and its URL is passed as empty.
        boolean trafficLicensed = licensing.isLicensed("TRAFFIC");
        String trafficUrl = trafficLicensed ? licensing.getBaseUrl("TRAFFIC") : null;
        boolean speedWarning = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(Integer.toString(190), context.getResources().getBoolean(BoolRes.speedWarningDefault));
        String folder = getMapInfo().getFolderPath();
        // A missing folder is passed as empty, like the traffic URL.
        return new MainHelperParam(StoragePaths.getRootFolder(), folder == null ? "" : folder,
                context.getResources().getBoolean(BoolRes.gamification_enabled), speedWarning,
                trafficLicensed, trafficUrl == null ? "" : trafficUrl, new MapDataDownloader(),
                "Others/personalPOI.db", 500, 500, TrafficDecoderType.tpeg_web_bin, true);
    }

    private SharedPreferences getPrefs() {
        return context == null ? null : PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Downloads the files the engine asks for (traffic, cameras) through WebClient and tells the
     * screens when one is done.
     */
    static class MapDataDownloader implements IDownloadManager {
        @Override
        public void downloadFile(String url, String fileNameToSave) {
            try {
                byte[] bytes = WebClient.getInstance().downloadBytes(url, new Hashtable<String, String>());
                if (bytes != null && fileNameToSave != null) {
                    // An existing file of that name is overwritten. A null body or file name
                    // writes nothing.
                    FileOutputStream out = new FileOutputStream(new File(fileNameToSave));
                    try {
                        out.write(bytes);
                    } finally {
                        // Closed in finally, so a failed write does not leave the file open.
                        out.close();
                    }
                }
            } catch (Exception e) {
                // A failed download is only logged; the caller gets no sign of it.
                SdkLogger.logErrorWithThrowable(TAG, e.getMessage(), e);
            }
        }

        @Override
        public void onDataChanged(boolean success, int downloadType) {
            // Only successful downloads reach the screens.
            if (success) {
                NetworkNotifier.notifyDownloadComplete(downloadType);
            }
        }
    }
}
