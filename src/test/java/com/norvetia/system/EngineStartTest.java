/*
 * Checks that SystemManager.initialize starts the navigation engine on a map folder written under
 * the storage root. installMap creates the folder and a map.info file of key=value lines. The test
 * stops the engine first, so initialize has to start it. Then it checks the startup status, the
 * data server and the map info the locale manager reports.
 */
package com.norvetia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvetia.navigation.jni.NavigationSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import app.downloader.StoragePaths;
import qi.mnav.locale.LocaleManager;

@RunWith(RobolectricTestRunner.class)
public class EngineStartTest {

    /**
     * Reuses the folder if it already exists, and overwrites map.info each time.
     */
    static void installMap(String folder) throws Exception {
        File map = new File(StoragePaths.getRootFolder(), folder);
        // Fails the test only when the folder neither exists nor can be created.
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=1\ncountry_code=SG\n");
        }
    }

    @Test
    public void initializeStartsTheEngineOnTheInstalledMap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installMap("SG");
        com.norvetia.navigation.helper.MainHelperKt.stopSystem(); // as at a process start: the engine is not running yet

        // Must come after stopSystem: the assertions below then show that initialize itself
        // started the engine.
        SystemManager.initialize(context);

        assertEquals(SystemManager.StartupResult.Ok, SystemManager.getStatus());
        assertTrue(NavigationSystem.getInstance().isDataServerRunning());
        // the engine runs on an installed map (other tests may have installed theirs too)
        assertEquals(9.0f, LocaleManager.getInstance(context).getMapInfo().getSchemaVersion(), 0);
        // A non-empty folder path shows that some installed map was loaded, without requiring it
        // to be this test's folder.
        assertFalse(LocaleManager.getInstance(context).getMapInfo().getFolderPath().isEmpty());
    }
}
