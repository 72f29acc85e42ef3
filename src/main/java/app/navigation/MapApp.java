/*
 * Holds process-wide static state for the app and sets it up. init stores the context, reads the
 * package name and version code, and prepares native map data from the storage root. It then calls
 * initAll, which builds the shared VolumeManager, two VoiceSettings.PlaybackQueue objects and a
 * VoiceSettings.VoiceController. The run*Search methods clear their Handler, rebuild the helper
 * and their queue, then post playback, so only the latest request per queue stays pending.
 * registerWidget and unregisterWidget pair up around one widget receiver held in a static field.
 */
package app.navigation;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.eBuildVariant;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.VolumeManager;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.widget.NorvetiaWidget;

import app.downloader.ManifestManager;
import app.downloader.StoragePaths;
import qi.mnav.locale.LocaleManager;
import qi.mnav.search.SearchState;
import navigation.ui.GraphicsActivity;

public class MapApp extends Application {
    public static boolean enabled = true;
    public static SearchState searchEngine;
    public static boolean isInitialized;
    public static boolean isRunning;
    public static int versionCode;
    public static boolean isOffline;
    public static Context appContext;
    public static VoiceSettings.PlaybackQueue primarySearch;
    public static VoiceSettings.PlaybackQueue secondarySearch;
    public static SearchConfig searchConfig;
    public static VoiceSettings.VoiceController downloadManager;
    public static boolean isActive = false;
    public static boolean isReady = false;
    public static long lastUpdate = -1;
    public static VolumeManager helper = null;
    public static String packageName;
    private static String appName;
    private static NorvetiaWidget mapWidget;
    private static GraphicsActivity.RenderType gpsMode = GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN;
    /**
     * Both Handlers are created during class initialization, so they bind to the Looper of
     * whichever thread first loads MapApp, and posted work runs on that thread.
     */
    private static Handler secondaryHandler = new Handler();
    private static Handler primaryHandler = new Handler();

    public static void clearSecondaryCallbacks() {
        secondaryHandler.removeCallbacksAndMessages(null);
    }

    public static void clearPrimaryCallbacks() {
        primaryHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The null checks cover calls made before initAll has created the queues.
     */
    public static void cancelSearches() {

        if (secondarySearch != null) {
            secondarySearch.reset();
        }
        if (primarySearch != null) {
            primarySearch.reset();
        }

    }

    public static void cancelDownloads() {
        if (downloadManager != null) {
            downloadManager.stopSpeech();
        }
    }


    public static Context getContext() {
        return MapApp.appContext;
    }

    public static GraphicsActivity.RenderType getGpsMode() {
        return gpsMode;
    }


    public static String getAppName() {
        return appName;
    }


    /**
     * Initialization using {@link Context}
     */
    public static void init(Context c) {
        // appContext must be set first: getContext, registerWidget and unregisterWidget read it,
        // and packageName below is taken from it.
        appContext = c;
        com.facebook.FacebookSdk.sdkInitialize(appContext);
        MapApp.packageName = appContext.getPackageName();

        try {
            // If the lookup throws, the error is logged and versionCode keeps its previous value,
            // which is 0 on a first run.
            versionCode = appContext.getPackageManager().getPackageInfo(MapApp.packageName, 0).versionCode;
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

        appName = c.getResources().getString(Strings.appName);
        NavigationSystem.getInstance();
        navigation_system.setBuildVariant(eBuildVariant.QI_GENERIC);
        // StoragePaths is created with the context before prepareAllMapInfo reads its root folder.
        StoragePaths.getInstance(c);
        ManifestManager.getInstance().loadManifest(c);
        SystemManager.cleanup(c);
        navigation_system.prepareAllMapInfo(StoragePaths.getRootFolder());
        LocaleManager.init(c);
        new AccountConfig(c);
        // initAll runs last, after the native and storage setup above.
        initAll(c);
    }

    private static void initSecondarySearch(Context context) {
        MapApp.secondarySearch = new VoiceSettings.PlaybackQueue(helper, true, searchConfig);
    }

    private static void initPrimarySearch(Context context) {
        MapApp.primarySearch = new VoiceSettings.PlaybackQueue(helper, true, searchConfig);
    }

    private static void initDownloadManager(Context mainActivity) {

        MapApp.downloadManager = new VoiceSettings.VoiceController(mainActivity, searchConfig);
    }

    private static void initHelper(Context context) {
        MapApp.helper = new VolumeManager(context);
    }

    public static void runSecondarySearch(final Context context, final String[] queries) {

        // Dropping pending callbacks first keeps an earlier queued play from running after this
        // request.
        clearSecondaryCallbacks();
        initHelper(context);
        initSecondarySearch(context);
        // The Runnable reads MapApp.secondarySearch when it runs, not when it is posted, so it
        // uses whatever queue the field holds at that moment.
        secondaryHandler.post(new Runnable() {
                                  @Override
                                  public void run() {
                                      MapApp.secondarySearch.play(queries);
                                  }
                              }
        );
    }

    public static void runPrimarySearch(final Context context, final String[] queries) {
        clearPrimaryCallbacks();
        initHelper(context);
        initPrimarySearch(context);

        primaryHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MapApp.primarySearch.play(queries);
                                }
                            }
        );
    }


    public static void registerWidget() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.appwidget.action.APPWIDGET_UPDATE");
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        filter.addAction("android.intent.action.QUICKBOOT_POWERON");
        filter.setPriority(1000);
        mapWidget = new NorvetiaWidget();
        // RECEIVER_EXPORTED lets broadcasts sent from outside the app, such as the widget update
        // and boot actions above, reach the receiver. Registering on the application context ties
        // it to the process rather than to an activity.
        ContextCompat.registerReceiver(appContext.getApplicationContext(), mapWidget, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    public static void setGpsMode(GraphicsActivity.RenderType newGpsMode) {
        gpsMode = newGpsMode;
    }

    public static void initAll(Context context){
        // helper is built before the queues because each queue constructor is given the current
        // helper.
        initHelper(context);
        initPrimarySearch(context);
        initSecondarySearch(context);
        initDownloadManager(context);
    }

    public static void startDownload(String content){
        // Needs initAll to have run first; downloadManager is null until then.
        downloadManager.speak(content);
    }

    public static void unregisterWidget() {
        if (mapWidget != null) {
            appContext.getApplicationContext().unregisterReceiver(mapWidget);
            // Clearing the field makes a repeat call do nothing instead of unregistering the same
            // receiver again.
            mapWidget = null;
        }
    }
}
