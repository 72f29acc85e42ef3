package com.norvetia.navigation.jni.wrap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.downloader.StoragePaths;

/** An installed map as the map server's archive leaves it: map.info and the test's places.txt. */
public final class TestMap {
    /**
     * The places given become places.txt, one per line. A call with no places writes an empty
     * file.
     */
    public static void install(String... places) throws IOException {
        File map = new File(StoragePaths.getRootFolder(), "SG");
        map.mkdirs();
        Files.writeString(new File(map, "map.info").toPath(), "name=Singapore\nversion=1\ncountry_code=SG\n");
        Files.writeString(new File(map, MapData.PLACES).toPath(), String.join("\n", places));
        // Map info is read only after both files exist, so this call must come last.
        navigation_system.prepareAllMapInfo(StoragePaths.getRootFolder());
    }
}
