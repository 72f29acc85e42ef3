/*
 * Robolectric tests that drive the map manager screen through Host against a local map server
 * offering SG at version 2 and VN at version 1, with both maps installed at version 1. Each test
 * first opens the map list so the server's maps are saved, then opens the manager and taps row
 * buttons or menu entries found by folder name. One test downloads an update, taps the update
 * notification and waits for version 2 in map.info. The other switches the current map and deletes
 * the old one.
 */
package sg.qi.norvetia.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.system.SystemManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Properties;

import app.downloader.StoragePaths;
import mapserver.MapServer;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.activities.MapListActivity;
import sg.qi.norvetia.activities.MapManagerActivityRV;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;
import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.models.MapModel;

/** Map manager: update, delete and switch installed maps; the map-update notification and its tap. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
public class MapManagerJobTest {

    private Application app;
    // Made in setUp and stopped in tearDown, which puts back the security manager and default TLS
    // socket factory that Host.start replaced.
    private Host host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = Host.start(Arrays.asList(
                new MapServer.Map("Singapore", "Singapore", "SG", "SG", "2"),
                new MapServer.Map("Vietnam", "Vietnam", "VN", "VN", "1")));
        // Must come after Host.start, which deletes the whole storage root; both maps start at
        // version 1, below SG's offered version.
        installedMap("SG", "1");
        installedMap("VN", "1");
        SystemManager.initialize(app);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // Writes map.info as key=value lines, the Properties form that installedVersion reads back;
    // the assertion passes when the folder already exists or is created.
    private static void installedMap(String folder, String version) throws Exception {
        File map = new File(StoragePaths.getRootFolder(), folder);
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=" + folder + "\nversion=" + version + "\ncountry_code=" + folder + "\nschema_version=9.0\n");
        }
    }

    // Gives null when map.info is missing or unreadable, as after a delete, so a polling predicate
    // just sees no match.
    private static String installedVersion(String folder) {
        Properties info = new Properties();
        try (FileInputStream in = new FileInputStream(new File(StoragePaths.getRootFolder(), folder + "/map.info"))) {
            info.load(in);
        } catch (Exception e) {
            return null;
        }
        return info.getProperty("version");
    }

    /** The map manager as the user opens it once the map list of the first start saved the server's maps. */
    private Activity openManager() {
        Activity list = host.open(new Intent(app, MapListActivity.class));
        // The manager lists maps from the saved list, so this waits up to 20 seconds, answering
        // permission requests, until it fills. The list is finished so that Host.open destroys it
        // instead of keeping it under the manager.
        host.runUntil(a -> !MapManager.getSavedMapList(app).isEmpty(), 20_000, true);
        list.finish();
        return host.open(new Intent(app, MapManagerActivityRV.class));
    }

    private static MapManagerAdapter adapter(Activity manager) {
        return (MapManagerAdapter) ((RecyclerView) manager.findViewById(R.id.rv_map_list)).getAdapter();
    }

    // Linear search on each item's copy path; gives -1 when no row matches.
    private static int position(MapManagerAdapter adapter, String folder) {
        for (int i = 0; i < adapter.mItems.size(); i++) {
            if (folder.equals(adapter.mItems.get(i).getCopyPath())) {
                return i;
            }
        }
        return -1;
    }

    /** The user taps a button of the map's row. */
    private static void tap(Activity manager, String folder, int button) {
        RecyclerView list = manager.findViewById(R.id.rv_map_list);
        list.findViewHolderForAdapterPosition(position(adapter(manager), folder)).itemView.findViewById(button).performClick();
        // Runs what the click posted to the main looper before the caller looks at the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The user taps the row's menu button, then the entry of the menu it shows. */
    private static void menu(Activity manager, String folder, String entry) {
        tap(manager, folder, R.id.iv_map_action);
        // The row's menu shows as a popup whose content is a ListView of MenuItems; every entry
        // whose title equals the text is clicked.
        ListView entries = (ListView) shadowOf(manager.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(((MenuItem) entries.getAdapter().getItem(i)).getTitle()))) {
                entries.performItemClick(entries.getAdapter().getView(i, null, entries), i, i);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void updateIsDownloadedAndTheNotificationTapInstallsIt() {
        String current = MapManager.getCurrentFolderPath(app);
        Activity manager = openManager();
        MapModel map = adapter(manager).mItems.get(position(adapter(manager), current));
        assertTrue(map.getHasUpdate());

        tap(manager, current, R.id.bt_install_updates);
        // runUntil returns at its deadline even if the status never reaches 8, so the following
        // assertion is what fails.
        host.runUntil(a -> MapDatabase.getInstance(app).getDownloadStatus(map) == 8, 20_000, false);
        assertEquals(8, MapDatabase.getInstance(app).getDownloadStatus(map));

        manager.finish();
        // The id 199 also comes back as the reopened screen's update_type extra.
        AppHelper.showDownloadNotification(app, "update", 199, map);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(199);
        assertNotNull(notification);
        try {
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Sending the PendingIntent only records the start; runUntil opens the started screen as
        // the top one.
        Activity reopened = host.runUntil(MapManagerActivityRV.class::isInstance, 5_000, false);

        assertEquals(199, reopened.getIntent().getIntExtra("update_type", 0));
        // Waits up to 30 seconds for map.info in the current folder to report version 2.
        host.runUntil(a -> "2".equals(installedVersion(current)), 30_000, false);
        assertEquals("2", installedVersion(current));
    }

    @Test
    public void selectSwitchesToAnInstalledMapAndDeleteRemovesOne() {
        String current = MapManager.getCurrentFolderPath(app);
        // The other of the two installed folders.
        String other = current.equals("SG") ? "VN" : "SG";
        Activity manager = openManager();

        menu(manager, other, "Select map");
        host.runUntil(a -> other.equals(MapManager.getCurrentFolderPath(app)), 10_000, false);
        assertEquals(other, MapManager.getCurrentFolderPath(app));

        menu(manager, current, "Delete");
        // Confirms the delete dialog's question.
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(StoragePaths.getRootFolder(), current).exists());
        MapManagerAdapter adapter = adapter(manager);
        // The row stays after its folder is gone, now with cell type 2.
        assertNotEquals(-1, position(adapter, current));
        assertEquals(2, adapter.mItems.get(position(adapter, current)).getCellType());
    }
}
