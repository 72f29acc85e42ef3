package com.norvetia.navigation.jni.wrap;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN part of the engine libnorvetia (see ShadowNavigationSystemJNI): the data of the
 * installed maps that the engine stand-in computes from, read from each map's own folder. A map
 * folder is a sub-folder of the app's root folder holding map.info; the map server stand-in
 * (stubs/mapserver) ships map.info and places.txt in the map's archive, and a test writes them
 * into the folder the same way.
 *
 * places.txt, next to map.info (UTF-8): one record a line, fields split by '|'; blank lines, lines
 * starting with '#' and records of other kinds are skipped.
 *   bounds|south|west|north|east          the area the map covers (degrees)
 *   category|id|parent                    a POI category, parent 0 for a main category (the app
 *                                         names it by its string poi_ID)
 *   place|name|address|category|lat|lon   a place of a main or a sub-category
 *   city|id|name|lat|lon|timezone         a city: id as the weather feed names it, time zone in hours
 */
public final class MapData {
    public static final String PLACES = "places.txt";

    public static final class Place {
        public int id, category, type;
        public String name, address;
        public double lat, lon;
    }

    public static final class City {
        public int id;
        public String name;
        public double lat, lon, timeZone;
    }

    /** south, west, north, east of each map. */
    public final List<double[]> bounds = new ArrayList<>();
    /** Category id to its parent (0: a main category), in file order. */
    public final Map<Integer, Integer> categories = new LinkedHashMap<>();
    public final List<Place> places = new ArrayList<>();
    public final List<City> cities = new ArrayList<>();

    /** The folders of the installed maps, as prepareAllMapInfo found them. */
    public static List<File> installed() {
        List<File> folders = new ArrayList<>();
        synchronized (ShadowNavigationSystemJNI.class) {
            for (long map : ShadowNavigationSystemJNI.MAPS) {
                folders.add(new File((String) ShadowNavigationSystemJNI.value(map, "path", "")));
            }
        }
        return folders;
    }

    /** The map folders under a root folder: its sub-folders holding map.info. */
    public static List<File> folders(File root) {
        File[] found = root.listFiles(f -> new File(f, "map.info").isFile());
        List<File> folders = new ArrayList<>(found == null ? List.of() : Arrays.asList(found));
        folders.sort(null);
        return folders;
    }

    /** The data of the installed maps together. */
    public static MapData installedMaps() {
        return read(installed());
    }

    /** The data of the given map folders together; a folder without places.txt adds nothing. */
    public static MapData read(List<File> folders) {
        MapData data = new MapData();
        for (File folder : folders) {
            File file = new File(folder, PLACES);
            if (!file.isFile()) continue;
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    data.add(line.trim().split("\\|", -1));
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("MapData: " + file + ": " + e);
            }
        }
        return data;
    }

    /** The data of one places file, given as its text. */
    public static MapData parse(String places) {
        MapData data = new MapData();
        for (String line : places.split("\n")) {
            data.add(line.trim().split("\\|", -1));
        }
        return data;
    }

    private void add(String[] f) {
        switch (f[0]) {
            case "bounds":
                bounds.add(new double[]{Double.parseDouble(f[1]), Double.parseDouble(f[2]), Double.parseDouble(f[3]), Double.parseDouble(f[4])});
                break;
            case "category":
                categories.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                break;
            case "place":
                Place place = new Place();
                place.id = places.size() + 1;
                place.name = f[1];
                place.address = f[2];
                place.type = Integer.parseInt(f[3]);
                place.category = mainCategory(place.type);
                place.lat = Double.parseDouble(f[4]);
                place.lon = Double.parseDouble(f[5]);
                places.add(place);
                break;
            case "city":
                City city = new City();
                city.id = Integer.parseInt(f[1]);
                city.name = f[2];
                city.lat = Double.parseDouble(f[3]);
                city.lon = Double.parseDouble(f[4]);
                city.timeZone = Double.parseDouble(f[5]);
                cities.add(city);
                break;
            default:
                break;
        }
    }

    /** The main category of a category (itself when it is one). */
    public int mainCategory(int category) {
        Integer parent = categories.get(category);
        return parent == null || parent == 0 ? category : parent;
    }

    /** Whether a map's bounds hold the point. */
    public boolean covers(double lat, double lon) {
        for (double[] b : bounds) {
            if (lat >= b[0] && lat <= b[2] && lon >= b[1] && lon <= b[3]) return true;
        }
        return false;
    }

    /** The place nearest to the point, or null when the maps have none. */
    public Place nearest(double lat, double lon) {
        Place best = null;
        for (Place place : places) {
            if (best == null || distance(lat, lon, place.lat, place.lon) < distance(lat, lon, best.lat, best.lon)) best = place;
        }
        return best;
    }

    /** The place nearest to the point within reach metres, or null when none is so near. */
    public Place nearest(double lat, double lon, double reach) {
        Place place = nearest(lat, lon);
        return place != null && distance(lat, lon, place.lat, place.lon) <= reach ? place : null;
    }

    /** The place a geocoder names the point by: on a map's bounds, the nearest within the probe's reach; else null. */
    public Place addressOf(double lat, double lon) {
        return covers(lat, lon) ? nearest(lat, lon, ShadowNavigationSystemJNI.probeReach()) : null;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        return ShadowNavigationSystemJNI.distance(lat1, lon1, lat2, lon2);
    }
}
