/*
 * Each test starts a Host with no maps and an UpdateServer on the port of the app's update URL,
 * writes a Singapore map.info, enables GPS and points AppConfig's manifest and version URLs at the
 * server. It then opens SplashscreenActivity_Mobile with an explicit intent. The tests set the
 * server's latest version relative to the installed version code and add packages or an APK. They
 * wait with host.runUntil for a shown dialog and press its buttons with Host.tapDialogButton.
 * Checks read dialog texts, files untarred under the storage root, ResourceDownloader state and
 * the installer intent; tearDown stops the server, then the host.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norvetia.service_discovery.LicensingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.downloader.ManifestManager;
import app.downloader.ResourceDownloader;
import app.downloader.StoragePaths;
import app.navigation.AppConfig;
import app.navigation.ViewIds;
import app.navigation.StringRes;
import app.update.SoftwareUpdateFragment;
import app.update.VersionChecker;
import mapserver.MapServer;
import qi.mnav.util.PermissionUtils;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;
import updateserver.UpdateServer;

/**
 * The old launcher path, navigation.ui.SplashscreenActivity_Mobile, opened by its explicit intent
 * with a map installed, against the update server stand-in: manifest and latest version fetched,
 * the update offered, the resource packages downloaded (the next start goes on to home; a package
 * the server lacks shows "Download failed"), the licence refused; an update left for later is
 * downloaded as APK and handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
public class OldLauncherPathTest {
    private Application app;
    private Host host;
    private UpdateServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = Host.start(Collections.<MapServer.Map>emptyList());
        // The port comes from the app's own update URL, so the app's update requests reach this
        // server.
        server = new UpdateServer(URI.create(VersionChecker.getUpdateUrl(app)).getPort());
        File map = new File(StoragePaths.getRootFolder(), "SG");
        // mkdirs returns false if the folder already exists, so this assert needs a storage root
        // where SG was not created yet.
        assertTrue(map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=1\ncountry_code=SG\nschema_version=9.0\n");
        }
        // The GPS provider is enabled on the location manager shadow before any start.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Static fields read by the start, so they are set before any host.open.
        AppConfig.manifestUrl = server.baseUrl() + "manifest";
        AppConfig.versionUrl = server.baseUrl() + "versioncode";
    }

    @After
    public void tearDown() {
        server.stop();
        host.stop();
    }

    // Only a dialog still showing counts; a dismissed latest dialog gives null, so runUntil on
    // dialog() waits for the next shown one.
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    // Collects the texts of shown TextViews depth-first into out; isShown also checks the
    // ancestors, so text under a hidden group is skipped.
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void withoutNewerVersionTheDownloadIsOfferedAtOnceAndTheLicenceRefused() {
        // A latest version equal to the installed one, so the first dialog offers the download
        // without the update message.
        server.setLatestVersion(VersionChecker.getAppVersionCode(app));
        Activity splash = host.open(new Intent(app, SplashscreenActivity_Mobile.class));
        // Checked right after open, before any wait.
        assertFalse(splash.findViewById(ViewIds.download_progress_container).isShown()); // no progress row before a package is queued

        host.runUntil(a -> dialog() != null, 30_000, true);

        List<String> offered = texts(dialog().getWindow().getDecorView(), new ArrayList<>());
        assertFalse(offered.contains(app.getString(StringRes.updateAvailableMessage)));
        assertTrue(offered.contains("Download"));
        assertTrue(ManifestManager.getInstance().isManifestLoaded());
        assertFalse(LicensingManager.getInstance().hasLicensingData(app));
    }

    @Test
    public void newerVersionIsOfferedThenThePackagesAreDownloadedInTurnAndUntarred() throws Exception {
        server.setLatestVersion(VersionChecker.getAppVersionCode(app) + 1);
        // The returned value names the first package's file; the test later checks that its .tar
        // is gone.
        String crc = server.addPackage("Voice", "voice", "Sounds/en", "silent", Collections.singletonMap("en/intro.txt", "hello"));
        server.addPackage("Cars", "resource", "Cars/red", "silent", Collections.singletonMap("car.txt", "red car"));
        // Allowed on an earlier run (the host answers a request without pausing the screen as a device does).
        shadowOf(app).grantPermissions(PermissionUtils.getRequiredPermissions(app));
        host.open(new Intent(app, SplashscreenActivity_Mobile.class));

        host.runUntil(a -> dialog() != null, 30_000, true);
        assertTrue(texts(dialog().getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(StringRes.updateAvailableMessage)));
        Host.tapDialogButton(DialogInterface.BUTTON_NEGATIVE); // Update now
        host.runUntil(a -> texts(dialog().getWindow().getDecorView(), new ArrayList<>()).contains("Download"), 30_000, true);
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // Download
        assertEquals("Voice", ((TextView) host.top().findViewById(ViewIds.titleText)).getText().toString()); // the first package's title

        // each package downloaded in turn and untarred into its copy path, then the splash goes on
        Activity home = host.runUntil(AppConfig.dashboardActivity::isInstance, 30_000, true);
        assertTrue(AppConfig.dashboardActivity.isInstance(home));
        // The entry en/intro.txt lands under the copy path Sounds/en, hence
        // Sounds/en/en/intro.txt.
        assertEquals("hello", new String(Files.readAllBytes(new File(StoragePaths.getRootFolder(), "Sounds/en/en/intro.txt").toPath())));
        assertEquals("red car", new String(Files.readAllBytes(new File(StoragePaths.getRootFolder(), "Cars/red/car.txt").toPath())));
        ResourceDownloader downloader = new ResourceDownloader(app);
        // A fresh ResourceDownloader reads the recorded state: two packages were added, so the
        // file number reached 2, with none left in progress.
        assertEquals(2, downloader.getCurrentFileNo());
        assertEquals(0, downloader.getDownloadInProgress());
        assertFalse(new File(StoragePaths.getStoragePath(), crc + ".tar").exists()); // removed once untarred

        // the next start finds both packages recorded and goes on to home, keeping them
        host.open(new Intent(app, SplashscreenActivity_Mobile.class));
        host.runUntil(a -> dialog() != null, 30_000, true);
        Host.tapDialogButton(DialogInterface.BUTTON_NEGATIVE); // Update now
        assertTrue(AppConfig.dashboardActivity.isInstance(host.runUntil(AppConfig.dashboardActivity::isInstance, 30_000, true)));
        assertEquals("hello", new String(Files.readAllBytes(new File(StoragePaths.getRootFolder(), "Sounds/en/en/intro.txt").toPath())));
        assertEquals("red car", new String(Files.readAllBytes(new File(StoragePaths.getRootFolder(), "Cars/red/car.txt").toPath())));
    }

    @Test
    public void imageUpdatesListedFirstLeaveTheLaterPackagesToBeDownloaded() throws Exception {
        server.setLatestVersion(VersionChecker.getAppVersionCode(app));
        // The images package is added before the resource package; after a single Download tap,
        // the later package must still be untarred before home shows.
        server.addPackage("Images", "update_images", "images", "silent", Collections.singletonMap("a.txt", "image"));
        server.addPackage("Cars", "resource", "Cars/red", "silent", Collections.singletonMap("car.txt", "red car"));
        shadowOf(app).grantPermissions(PermissionUtils.getRequiredPermissions(app));
        host.open(new Intent(app, SplashscreenActivity_Mobile.class));
        host.runUntil(a -> dialog() != null, 30_000, true);
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // Download

        host.runUntil(AppConfig.dashboardActivity::isInstance, 30_000, true);
        assertEquals("red car", new String(Files.readAllBytes(new File(StoragePaths.getRootFolder(), "Cars/red/car.txt").toPath())));
    }

    @Test
    public void aPackageTheServerAnswers404ForShowsDownloadFailed() throws Exception {
        server.setLatestVersion(VersionChecker.getAppVersionCode(app));
        // The package's file is removed right after it is added, so its download request fails.
        server.removeFile(server.addPackage("Voice", "voice", "Sounds/en", "silent", Collections.singletonMap("en/intro.txt", "hello")));
        shadowOf(app).grantPermissions(PermissionUtils.getRequiredPermissions(app));
        Activity splash = host.open(new Intent(app, SplashscreenActivity_Mobile.class));
        host.runUntil(a -> dialog() != null, 30_000, true);
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // Download

        String failed = app.getString(StringRes.download_failed_status);
        host.runUntil(a -> Host.texts(a).contains(failed), 30_000, true);
        assertTrue(Host.texts(splash).contains(failed));
        // After the failure no manifest is recorded as existing.
        assertFalse(ResourceDownloader.manifestExists());

        // the next start tries the package again: a failed one is not recorded as downloaded
        Activity again = host.open(new Intent(app, SplashscreenActivity_Mobile.class));
        host.runUntil(a -> dialog() != null, 30_000, true);
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // Download
        // Requires the top activity to be the second splash, so the failed text is not the one the
        // first splash already showed.
        host.runUntil(a -> a == again && Host.texts(a).contains(failed), 30_000, true);
        assertTrue(Host.texts(again).contains(failed));
        assertFalse(ResourceDownloader.manifestExists());
    }

    @Test
    public void updateLaterDownloadsTheApkAndStartsTheInstaller() throws Exception {
        // One above the installed version, so an update is offered, and the APK is registered
        // under the app's package with that version.
        int latest = VersionChecker.getAppVersionCode(app) + 1;
        server.setLatestVersion(latest);
        server.addApk(app.getPackageName(), latest);
        // The device's reading of the downloaded APK: this app, signed as the installed one.
        String apk = StoragePaths.getRootFolder() + "apk/NaviAppV" + latest + ".apk";
        Signature[] signatures = {new Signature("0a0b")};
        // The same signature array goes to the installed package and to the archive read from the
        // APK path, so the two match.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = signatures;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk, archive);
        // Allowed on an earlier run (the host answers a request without pausing the screen as a device does).
        shadowOf(app).grantPermissions(PermissionUtils.getRequiredPermissions(app));
        FragmentActivity splash = (FragmentActivity) host.open(new Intent(app, SplashscreenActivity_Mobile.class));

        host.runUntil(a -> dialog() != null, 30_000, true);
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // Update later
        // Runs the pending fragment transaction, so the fragment is found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.getSupportFragmentManager().findFragmentByTag("SOFTWARE_UPDATE_DOWNLOAD_INSTALL_APK") instanceof SoftwareUpdateFragment);

        Intent install = null;
        // Polls for up to 30 s of wall-clock time, advancing the main looper 200 ms and sleeping
        // 20 ms each round while the download runs, and stops at the first ACTION_INSTALL_PACKAGE
        // intent; other started intents are dropped.
        for (long end = System.currentTimeMillis() + 30_000; install == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_INSTALL_PACKAGE.equals(next.getAction())) install = next;
        }
        // The content URI must come from the FileProvider authority declared for the app; install
        // is null here if no installer intent was seen.
        assertEquals(FileProvider.getUriForFile(app, "com.norvetia.mobile.sg.provider", new File(apk)), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0); // the installer may read it
        assertTrue(new File(apk).length() > 0); // fetched by the host's DownloadManager from the update server
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aForcedUpdateLeftByTheLastRunHoldsTheSplash() {
        server.setLatestVersion(VersionChecker.getAppVersionCode(app) + 1);
        // Preferences as a previous run would leave them: a forced update prepared from the
        // current version code, written with commit so they are stored before the splash starts.
        app.getSharedPreferences("SoftwareUpdateFileName", 0).edit().putBoolean("prepare_force_update", true)
                .putInt("previous_version_number", VersionChecker.getAppVersionCode(app)).commit();
        host.open(new Intent(app, SplashscreenActivity_Mobile.class));

        host.runUntil(a -> dialog() != null, 30_000, true);

        assertTrue(texts(dialog().getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(com.norvetia.mobile.sg.R.string.forceUpdateMessage)));
        // A new VersionChecker on the top activity reads the same stored state and reports a
        // forced update.
        assertTrue(new VersionChecker(host.top(), null).isForceUpdate());
    }
}
