package sg.qi.norvetia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;

import app.navigation.AppConfig;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;

/**
 * The start command (README): starts the app the way its users do, with Robolectric as the host:
 * the real App, the manifest's launcher activity, the map server stand-in of stubs/ on a loopback
 * port. Prints the screen reached and its visible texts and saves it as target/start-CASE.png.
 *
 *   mvn -q test -Dtest=StartApp -Dcase=nomap   first start: no map installed (stops at the map list)
 *   mvn -q test -Dtest=StartApp -Dcase=map     a map was installed by an earlier start
 *   mvn -q test -Dtest=StartApp -Dcase=geo     a geo: link is opened with the app
 *   -Dposition=LAT,LON                          where the device is (default Host.POSITION)
 *
 * Not named *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Only "nomap" and "geo" are singled out; any other case value takes the installed-map
        // path and waits for the dashboard.
        String which = System.getProperty("case", "nomap");
        Application app = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
        // Anything other than exactly two comma-separated parts leaves the device at
        // Host.POSITION; two parts that are not numbers throw NumberFormatException.
        String[] position = System.getProperty("position", "").split(",");
        if (position.length == 2) {
            host.moveTo(Double.parseDouble(position[0]), Double.parseDouble(position[1]));
        }
        // every wait below is bounded; an app call that never returns ends the run instead of hanging it
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(300_000);
            } catch (InterruptedException e) {
                return;
            }
            System.err.println("StartApp: no screen after 300 s");
            // host.stop() comes first because it puts back the security manager that was there
            // before Host.start, so the halt is not refused by ProcessExit.
            host.stop();
            Runtime.getRuntime().halt(1);
        });
        // A daemon thread does not keep the JVM alive after a run that ends in time; the interrupt
        // in finally stops it earlier.
        watchdog.setDaemon(true);
        watchdog.start();
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen;
            if (which.equals("nomap")) {
                host.open(launcher);
                // If no rows show within 30 s, runUntil returns the top screen as it stands, so
                // the printout shows where the start stopped.
                screen = host.runUntil(a -> Host.mapRows(a) > 0, 30_000, true);
            } else {
                // If the map list never shows rows, this returns on the list and the wait below
                // runs out.
                host.installFirstMap(launcher, AppConfig.dashboardActivity, 60_000);
                // A copy of the launcher intent keeps its component, which Host.open needs to load
                // the activity class.
                Intent second = new Intent(launcher);
                if (which.equals("geo")) {
                    second.setAction(Intent.ACTION_VIEW);
                    second.setData(Uri.parse("geo:1.2868,103.8545?q=1.2868,103.8545(Merlion)"));
                }
                host.open(second);
                String wanted = which.equals("geo") ? "navigation.ui.MapViewActivity_Mobile" : AppConfig.dashboardActivity.getName();
                screen = host.runUntil(a -> a.getClass().getName().equals(wanted), 30_000, true);
            }
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : Host.texts(screen)) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-" + which + ".png");
            Host.screenshot(screen, png);
            System.out.println("Saved " + png.getPath());
        } finally {
            // The interrupt makes the watchdog return without halting. stop() restores the
            // JVM-wide security manager and TLS factory even when a step above throws.
            watchdog.interrupt();
            host.stop();
        }
    }
}
