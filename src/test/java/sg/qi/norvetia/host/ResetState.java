package sg.qi.norvetia.host;

import org.robolectric.internal.ClassTracker;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import app.downloader.ManifestManager;
import app.navigation.MapApp;
import app.navigation.VoiceSettings;
import com.norvetia.navigation.jni.ShadowNavigationSystem;
import com.norvetia.navigation.jni.wrap.ShadowNavigationSystemJNI;
import com.norvetia.system.SystemManager;
import navigation.ui.GraphicsActivity;

/**
 * Robolectric gives each test a new Application but keeps the app's static singletons, so they go
 * on with an earlier test's context and data: its databases and their rows, its download receiver,
 * its sign-in, its licence, its server clients, its guidance, push-to-car, parking and favourites
 * state, its storage folder, its selected map and guidance mode and its start status. A new process
 * starts without them. Robolectric runs drop() (a plugin, see META-INF/services) before each test
 * creates its Application, so every test and every start begins like a new process. Classes that
 * this sandbox has not loaded yet are left alone: they are still as a new process has them.
 */
public final class ResetState implements TestEnvironmentLifecyclePlugin {

    /** Each class's static fields that hold state, set back to null (or false). */
    private static final String[][] STATICS = {
            {"qi.mnav.locale.LocaleManager", "instance"},
            {"sg.qi.norvetia.map_downloader.MapDatabase", "instance"},
            {"app.social.LocationShareDb", "instance"},
            {"sg.qi.norvetia.voiceDownloader.VoiceDownloadManager", "instance"},
            {"app.auth.AuthManager", "instance"},
            {"qi.mnav.search.SearchState", "instance"},
            {"com.norvetia.service_discovery.LicensingManager", "instance"},
            {"com.norvetia.service_discovery.DiscoveryManager", "instance"},
            {"app.navigation.WebClient", "instance"},
            {"qi.mnav.volley.RequestExecutor", "instance"},
            {"app.navigation.RouteGuidanceManager", "instance"},
            {"com.norvetia.push2car.PushConfig", "instance", "headers", "enabled"},
            {"com.norvetia.parking.ParkingManager", "instance"},
            {"app.navigation.FavoritesManager", "instance", "context"},
            {"app.navigation.UserDataDatabase", "readableDatabase", "writableDatabase"},
            {"com.squareup.picasso.Picasso", "singleton"},
            {"app.downloader.StoragePaths", "instance", "rootFolder", "storagePath"},
            {"sg.qi.norvetia.lewatmana.ImageCache", "instance"},
            {"sg.qi.norvetia.apiservice.ApiService", "instance"},
            {"qi.mnav.prayerTime.PrayerHandler", "instance"},
            {"qi.mnav.vocalizer.TtsVocalizer", "instance"},
            {"qi.mnav.traffic.ProbeScheduler", "instance"},
            {"qi.mnav.traffic.GpsProbeManager", "instance"},
            {"qi.mnav.traffic.GpsProbeDatabase", "instance"},
            {"qi.mnav.volley.VolleyManager", "instance"},
            {"app.navigation.AlarmScheduler", "instance"},
            {"app.navigation.LocationUpdater", "instance"},
            {"com.norvetia.push2car.utils.HttpHelper", "instance"},
            {"com.norvetia.utils.obu_data.database.OBUDatabaseClient", "mInstance"},
            {"com.norvetia.obuconnector.callback.OBUDisconnectedStateObserver", "mInstance"},
            {"com.norvetia.obuconnector.callback.OBUStatusSetCallback", "mInstance"},
            {"com.norvetia.obuconnector.callback.OBUDataSetCallback", "mInstance"},
    };

    /**
     * ServiceLoader, which finds this plugin through META-INF/services, needs a public constructor
     * without arguments.
     */
    public ResetState() {
    }

    @Override
    public void onSetupApplicationState() {
        drop();
    }

    public static void drop() {
        // The sandbox's class loader tracks what it has loaded. Asking it, rather than loading the
        // class, keeps classes the app never touched from running their static initialisers.
        ClassTracker loaded = (ClassTracker) ResetState.class.getClassLoader();
        // Index 0 of each row is the class name and the rest are its field names. For example, the
        // PushConfig row resets instance, headers and enabled.
        for (String[] statics : STATICS) {
            if (!loaded.isClassLoaded(statics[0])) {
                continue;
            }
            Class<?> type = ReflectionHelpers.loadClass(ResetState.class.getClassLoader(), statics[0]);
            for (int i = 1; i < statics.length; i++) {
                // A boolean field reads back boxed. Setting null on a primitive boolean would
                // throw, so such a field gets false instead.
                boolean flag = ReflectionHelpers.getStaticField(type, statics[i]) instanceof Boolean;
                ReflectionHelpers.setStaticField(type, statics[i], flag ? false : null);
            }
        }
        // Checked by name first, because the class literal below would load the class, and a class
        // that is not yet loaded needs no reset.
        if (loaded.isClassLoaded("app.downloader.ManifestManager")) {
            ReflectionHelpers.setStaticField(ManifestManager.class, "instance", ReflectionHelpers.callConstructor(ManifestManager.class));
        }
        if (loaded.isClassLoaded("com.norvetia.system.SystemManager")) {
            // This clears a failed start left by an earlier test, so the next start is not refused
            // on its account.
            SystemManager.setStatus(SystemManager.StartupResult.Ok);
        }
        HostFusedLocation.clear();
        // the engine stand-in: its running flag, settings, maps and position
        ShadowNavigationSystem.reset();
        ShadowNavigationSystemJNI.reset();
        if (loaded.isClassLoaded("app.navigation.VoiceSettings")) {
            ReflectionHelpers.setStaticField(VoiceSettings.class, "currentVoice", null);
            VoiceSettings.languageCode = 0;
            VoiceSettings.currentSoundPath = "";
        }
        if (loaded.isClassLoaded("app.navigation.MapApp")) {
            MapApp.setGpsMode(GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN);
        }
    }
}
