/*
 * Installs two map folders, SG and MY, lets LocaleManager scan them, and selects Malaysia; loading
 * it must start the engine's data server. The singleton is then reset and rebuilt to show that the
 * choice survives a fresh scan. installMap writes a minimal map.info, and removeMaps deletes both
 * folders and resets the manager after each test.
 */
package qi.mnav.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;
import com.norvetia.system.SystemManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import app.downloader.StoragePaths;
import app.navigation.MapApp;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    /**
     * Creates the folder under the storage root if needed and writes name, version 3 and country
     * code as key=value lines. An existing map.info is overwritten.
     */
    private static void installMap(String folder, String name, String country) throws Exception {
        File map = new File(StoragePaths.getRootFolder(), folder);
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=" + name + "\nversion=3\ncountry_code=" + country + "\n");
        }
    }

    // The root folder outlives a test, so the maps installed here go again.
    @After
    public void removeMaps() {
        for (String folder : new String[]{"SG", "MY"}) {
            File map = new File(StoragePaths.getRootFolder(), folder);
            new File(map, "map.info").delete();
            map.delete();
        }
        LocaleManager.reset();
    }

    @Test
    public void aSwitchedMapRunsTheEngineAndStaysSelectedAfterARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MapApp.appContext and the StoragePaths instance are set up before any map is written or
        // scanned.
        MapApp.appContext = context;
        StoragePaths.getInstance(context);
        installMap("SG", "Singapore", "SG");
        installMap("MY", "Malaysia", "MY");
        // Resetting before getInstance makes the manager scan the two maps just written rather
        // than reuse a list from an earlier test.
        LocaleManager.reset();
        LocaleManager locales = LocaleManager.getInstance(context);

        CQMapInfoExtended malaysia = null;
        // Malaysia is found by folder path, not by position, because the scan order is not
        // asserted.
        for (CQMapInfoExtended map : locales.getInstalledMaps()) {
            if ("MY".equals(map.getFolderPath())) malaysia = map;
        }
        assertTrue(malaysia != null);
        locales.setCurrentMap(malaysia);
        assertEquals(SystemManager.StartupResult.Ok, locales.loadCurrentMap());
        assertTrue(NavigationSystem.getInstance().isDataServerRunning());

        // A new manager (as after a restart) scans the maps again and keeps the choice.
        LocaleManager.reset();
        LocaleManager again = LocaleManager.getInstance(context);
        assertEquals("MY", again.getMapInfo().getFolderPath());
        assertEquals("MY", again.getInstalledMaps()[again.getSelectedMapIndex()].getFolderPath());
        // The map identifier begins with the chosen folder's name followed by an underscore.
        assertTrue(LocaleManager.getMapIdentifier(context).startsWith("MY_"));
    }
}
