package sg.qi.norvetia.host;

import org.robolectric.util.ReflectionHelpers;

import app.auth.AuthManager;
import app.navigation.MapApp;
import app.social.LocationShareDb;
import navigation.ui.GraphicsActivity;
import qi.mnav.locale.LocaleManager;
import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.voiceDownloader.VoiceDownloadManager;

/**
 * Robolectric gives each test a new Application but keeps the app's static singletons, so they go
 * on with an earlier test's context: its map and share databases (with its rows, e.g. a share
 * still to be stopped, which each later start of the GPS service then retries), its download
 * receiver, its sign-in, its selected map and its guidance mode. A new process starts without
 * them; drop() lets each be built again for the current test. Call it in @Before, and in @After
 * so that the classes run later start clean too (Host.start and Host.stop call it).
 */
public final class ResetState {

    private ResetState() {
    }

    public static void drop() {
        LocaleManager.reset();
        ReflectionHelpers.setStaticField(MapDatabase.class, "instance", null);
        ReflectionHelpers.setStaticField(LocationShareDb.class, "instance", null);
        ReflectionHelpers.setStaticField(VoiceDownloadManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AuthManager.class, "instance", null);
        ReflectionHelpers.setStaticField(app.downloader.ManifestManager.class, "instance", ReflectionHelpers.callConstructor(app.downloader.ManifestManager.class));
        ReflectionHelpers.setStaticField(app.downloader.StoragePaths.class, "instance", null);
        app.downloader.StoragePaths.getInstance(org.robolectric.RuntimeEnvironment.getApplication()); // this test's storage
        com.norvetia.navigation.jni.ShadowNavigationSystem.reset(); // the engine not started yet
        MapApp.setGpsMode(GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN);
    }
}
