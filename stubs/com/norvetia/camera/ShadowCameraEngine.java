/*
 * Answers navigation_systemJNI's traffic-camera queries under Robolectric from the cameras.json of
 * the last map folder that has one. Every query reloads the file when its path, modification time
 * or length changes, and an unreadable or malformed file, including a camera without an id, leaves
 * no cameras and no routes. Structs and vectors are maps in STRUCTS under counter-issued handles,
 * so every query result is a fresh vector. Struct getters fall back to empty strings or zero, and
 * description and date time are never filled, so they always read empty. reset() clears both this
 * database and the engine shadow.
 */
package com.norvetia.camera;

import android.location.Location;

import com.norvetia.navigation.jni.wrap.IntVector;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.ShadowNavigationSystemJNI;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraRegionBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraRegionBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraRouteBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraRouteBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.navigation_systemJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the engine's traffic camera database: the ShadowNavigationSystemJNI engine plus the
 * cameras of the installed map's cameras.json ({"cameras":[{"id":1,"region":"Central","title":
 * "Orchard Road","domain":"http://host","path":"/cams/1.jpg","lat":1.30,"lon":103.83}],
 * "routes":[{"name":"PIE","cameras":"7,2"}]}), read again when it changes. Regions are the
 * cameras' region names in order of first use; favourites look cameras up by id. Cameras within
 * NEAR metres of a position are near it, nearest first; a route lists its cameras by id; those
 * within ON_ROUTE metres of the computed route lie along it. Camera
 * structs and vectors live in their own pointer range. robolectric.properties names it.
 */
@Implements(navigation_systemJNI.class)
public class ShadowCameraEngine extends ShadowNavigationSystemJNI {
    private static final Map<Long, Map<String, Object>> STRUCTS = new HashMap<>();
    private static final List<Long> CAMERAS = new ArrayList<>();
    private static final List<Long> ROUTES = new ArrayList<>();
    static final float NEAR = 3000;
    private static long next = 1L << 40;
    private static String read = "";

    /** Empties the engine and its camera database; tests call it first. */
    public static synchronized void reset() {
        ShadowNavigationSystemJNI.reset();
        STRUCTS.clear();
        CAMERAS.clear();
        ROUTES.clear();
        next = 1L << 40;
        read = "";
    }

    /** Reads the installed map's cameras.json when it is new or changed; none without one. */
    private static synchronized void load() {
        File file = null;
        for (File folder : mapFolders()) {
            if (new File(folder, "cameras.json").isFile()) file = new File(folder, "cameras.json");
        }
        String seen = file == null ? "" : file.getPath() + file.lastModified() + file.length();
        if (seen.equals(read)) return;
        read = seen;
        CAMERAS.clear();
        ROUTES.clear();
        if (file == null) return;
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray cameras = data.optJSONArray("cameras");
            for (int i = 0; cameras != null && i < cameras.length(); i++) {
                JSONObject c = cameras.getJSONObject(i);
                long p = alloc();
                Map<String, Object> camera = STRUCTS.get(p);
                camera.put("id", c.getInt("id"));
                camera.put("region", c.optString("region"));
                camera.put("title", c.optString("title"));
                camera.put("domain", c.optString("domain"));
                camera.put("json", new JSONObject().put("path", c.optString("path")).toString());
                camera.put("latitude", c.optDouble("lat", 0));
                camera.put("longitude", c.optDouble("lon", 0));
                CAMERAS.add(p);
            }
            JSONArray routes = data.optJSONArray("routes");
            for (int i = 0; routes != null && i < routes.length(); i++) {
                long p = alloc();
                STRUCTS.get(p).put("name", routes.getJSONObject(i).optString("name"));
                STRUCTS.get(p).put("csv", routes.getJSONObject(i).optString("cameras"));
                ROUTES.add(p);
            }
        } catch (IOException | JSONException e) {
            CAMERAS.clear();
            ROUTES.clear();
        }
    }

    private static synchronized long alloc() {
        long p = next++;
        STRUCTS.put(p, new HashMap<>());
        return p;
    }

    private static synchronized Object field(long p, String name, Object def) {
        Map<String, Object> fields = STRUCTS.get(p);
        Object v = fields == null ? null : fields.get(name);
        return v != null ? v : def;
    }

    @SuppressWarnings("unchecked")
    private static synchronized List<Object> items(long p) {
        if (!STRUCTS.containsKey(p)) STRUCTS.put(p, new HashMap<>());
        return (List<Object>) STRUCTS.get(p).computeIfAbsent("items", k -> new ArrayList<>());
    }

    private static synchronized long vector(List<?> values) {
        long v = alloc();
        items(v).addAll(values);
        return v;
    }

    // ---- queries ----

    @Implementation
    protected static synchronized long getAllRegions() {
        load();
        List<Long> regions = new ArrayList<>();
        List<Object> names = new ArrayList<>();
        for (long camera : CAMERAS) {
            Object name = field(camera, "region", "");
            if (!names.contains(name)) {
                names.add(name);
                long region = alloc();
                STRUCTS.get(region).put("name", name);
                STRUCTS.get(region).put("id", names.size());
                regions.add(region);
            }
        }
        return vector(regions);
    }

    @Implementation
    protected static synchronized long getTrafficCamerasAlongRegion(long region, TrafficCameraRegionBasic r) {
        load();
        List<Long> found = new ArrayList<>();
        for (long camera : CAMERAS) {
            if (field(camera, "region", "").equals(field(region, "name", null))) found.add(camera);
        }
        return vector(found);
    }

    /** All cameras (TCAM_ALL), or those on the route (TCAM_ALONG_ROUTE) in the order it passes them. */
    @Implementation
    protected static synchronized long getTrafficCameras(int type) {
        load();
        List<Long> found = new ArrayList<>(CAMERAS);
        if (type == TrafficCameraType.TCAM_ALONG_ROUTE.swigValue()) {
            found.removeIf(camera -> along(camera) == null || along(camera)[1] > ON_ROUTE);
            found.sort(Comparator.comparingDouble(camera -> along(camera)[0]));
        }
        return vector(found);
    }

    private static double[] along(long camera) {
        return alongRoute((Double) field(camera, "latitude", 0d), (Double) field(camera, "longitude", 0d));
    }

    @Implementation
    protected static synchronized long getTrafficCamerasNear(long coord, LatLonBasic c) {
        load();
        double lat = LatLonBasic_latitude_get(coord, c), lon = LatLonBasic_longitude_get(coord, c);
        List<Long> found = new ArrayList<>();
        for (long camera : CAMERAS) {
            if (metres(camera, lat, lon) <= NEAR) found.add(camera);
        }
        found.sort(Comparator.comparingDouble(camera -> metres(camera, lat, lon)));
        return vector(found);
    }

    private static float metres(long camera, double lat, double lon) {
        float[] result = new float[1];
        Location.distanceBetween(lat, lon, (Double) field(camera, "latitude", 0d), (Double) field(camera, "longitude", 0d), result);
        return result[0];
    }

    @Implementation
    protected static synchronized long getAllPreDefinedRoutes() {
        load();
        return vector(ROUTES);
    }

    @Implementation
    protected static synchronized long getTrafficCamerasAlongRoute(long route, TrafficCameraRouteBasic r) {
        load();
        List<Long> found = new ArrayList<>();
        for (String id : ((String) field(route, "csv", "")).split(",")) {
            for (long camera : CAMERAS) {
                if (id.equals(String.valueOf(field(camera, "id", 0)))) found.add(camera);
            }
        }
        return vector(found);
    }

    @Implementation
    protected static synchronized long getTrafficCamerasForIds(long ids, IntVector v) {
        load();
        List<Long> found = new ArrayList<>();
        for (Object id : items(ids)) {
            for (long camera : CAMERAS) {
                if (id.equals(field(camera, "id", 0))) found.add(camera);
            }
        }
        return vector(found);
    }

    // ---- camera struct ----

    @Implementation
    protected static int TrafficCameraBasic_m_id_get(long p, TrafficCameraBasic c) {
        return (Integer) field(p, "id", 0);
    }

    @Implementation
    protected static String TrafficCameraBasic_m_title_get(long p, TrafficCameraBasic c) {
        return (String) field(p, "title", "");
    }

    @Implementation
    protected static String TrafficCameraBasic_m_region_get(long p, TrafficCameraBasic c) {
        return (String) field(p, "region", "");
    }

    @Implementation
    protected static String TrafficCameraBasic_m_description_get(long p, TrafficCameraBasic c) {
        return (String) field(p, "description", "");
    }

    @Implementation
    protected static String TrafficCameraBasic_m_date_time_get(long p, TrafficCameraBasic c) {
        return (String) field(p, "dateTime", "");
    }

    @Implementation
    protected static String TrafficCameraBasic_m_domain_name_get(long p, TrafficCameraBasic c) {
        return (String) field(p, "domain", "");
    }

    @Implementation
    protected static String TrafficCameraBasic_m_cameraJson_get(long p, TrafficCameraBasic c) {
        return (String) field(p, "json", "");
    }

    @Implementation
    protected static String TrafficCameraRouteBasic_m_name_get(long p, TrafficCameraRouteBasic r) {
        return (String) field(p, "name", "");
    }

    @Implementation
    protected static String TrafficCameraRegionBasic_m_name_get(long p, TrafficCameraRegionBasic r) {
        return (String) field(p, "name", "");
    }

    @Implementation
    protected static int TrafficCameraRegionBasic_m_id_get(long p, TrafficCameraRegionBasic r) {
        return (Integer) field(p, "id", 0);
    }

    // ---- vectors ----

    @Implementation
    protected static long new_TrafficCameraBasicVector__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static void TrafficCameraBasicVector_add(long p, TrafficCameraBasicVector v, long item, TrafficCameraBasic c) {
        items(p).add(item);
    }

    @Implementation
    protected static long TrafficCameraBasicVector_get(long p, TrafficCameraBasicVector v, int i) {
        return (Long) items(p).get(i);
    }

    @Implementation
    protected static long TrafficCameraBasicVector_size(long p, TrafficCameraBasicVector v) {
        return items(p).size();
    }

    @Implementation
    protected static boolean TrafficCameraBasicVector_isEmpty(long p, TrafficCameraBasicVector v) {
        return items(p).isEmpty();
    }

    @Implementation
    protected static long TrafficCameraRegionBasicVector_get(long p, TrafficCameraRegionBasicVector v, int i) {
        return (Long) items(p).get(i);
    }

    @Implementation
    protected static long TrafficCameraRegionBasicVector_size(long p, TrafficCameraRegionBasicVector v) {
        return items(p).size();
    }

    @Implementation
    protected static boolean TrafficCameraRegionBasicVector_isEmpty(long p, TrafficCameraRegionBasicVector v) {
        return items(p).isEmpty();
    }

    @Implementation
    protected static long TrafficCameraRouteBasicVector_get(long p, TrafficCameraRouteBasicVector v, int i) {
        return (Long) items(p).get(i);
    }

    @Implementation
    protected static long TrafficCameraRouteBasicVector_size(long p, TrafficCameraRouteBasicVector v) {
        return items(p).size();
    }

    @Implementation
    protected static boolean TrafficCameraRouteBasicVector_isEmpty(long p, TrafficCameraRouteBasicVector v) {
        return items(p).isEmpty();
    }

    @Implementation
    protected static long new_IntVector__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static void IntVector_add(long p, IntVector v, int value) {
        items(p).add(value);
    }

    @Implementation
    protected static int IntVector_get(long p, IntVector v, int i) {
        return (Integer) items(p).get(i);
    }

    @Implementation
    protected static long IntVector_size(long p, IntVector v) {
        return items(p).size();
    }
}
