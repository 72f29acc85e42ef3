package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.downloader.ManifestManager;
import app.downloader.MapUpdateController;
import app.navigation.AppConfig;
import app.update.ImsiChecker;
import app.update.LicenseChecker;
import app.update.VersionChecker;
import updateserver.UpdateServer;

/**
 * Job 5: the old launcher path's own steps against the update server stand-in: manifest and
 * latest version fetched, the update offered and confirmed, IMSI accepted, and the licence check
 * refused by the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLauncherPathTest {
    private final UpdateServer server;
    private final List<String> calls = new ArrayList<>();

    public OldLauncherPathTest() throws Exception {
        server = new UpdateServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void manifestVersionImsiAndLicenceStepsRunInTurn() throws Exception {
        AppCompatActivity splash = Robolectric.setupActivity(AppCompatActivity.class);
        server.addPackage("Voice", "voice", "Sounds/en", "silent",
                Collections.singletonMap("en/intro.txt", "hello"));
        server.setLatestVersion(VersionChecker.getAppVersionCode(splash) + 1);
        AppConfig.manifestUrl = server.baseUrl() + "manifest";
        AppConfig.versionUrl = server.baseUrl() + "versioncode";

        // as the splash does: LoadingController fetches off the main thread, Volley answers on the main looper
        new MapUpdateController(splash, new MapUpdateController.UpdateListener() {
            @Override public void onNoUpdateNeeded() { }
            @Override public void onDownloadStarted() { }
            @Override public void onUntarStarted() { }
            @Override public void onManifestRequestHandled() { calls.add("manifest"); }
            @Override public void onError(MapUpdateController.ErrorCode errorCode) { }
            @Override public void onDownloadResumed() { }
        }).restartRequest();
        for (long end = System.currentTimeMillis() + 30_000; calls.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("[manifest]", calls.toString());
        assertTrue(ManifestManager.getInstance().isManifestLoaded());
        assertEquals("Sounds/en", ManifestManager.getInstance().getItems().get(0).getCopyPath());

        final ImsiChecker imsi = new ImsiChecker(splash, new ImsiChecker.ImsiCallback() {
            @Override public void onImsiAccepted() { calls.add("imsi accepted"); }
            @Override public void onImsiRejected() { calls.add("imsi rejected"); }
        });
        VersionChecker versions = new VersionChecker(splash, new VersionChecker.VersionCallback() {
            @Override public void onCancelled() { calls.add("later"); }
            @Override public void onUpdateConfirmed() { calls.add("update"); imsi.checkImsi(); }
            @Override public void onForceUpdateConfirmed() { calls.add("forced"); }
            @Override public void onUpdateStarted() { calls.add("started"); }
        });
        versions.checkUpdate();
        Dialog offer = ShadowDialog.getLatestDialog();
        ((AlertDialog) offer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[manifest, update, imsi accepted]", calls.toString());

        assertFalse(new LicenseChecker(splash).checkLicense("license.lic"));
        assertTrue(ShadowDialog.getLatestDialog() != offer);
    }
}
