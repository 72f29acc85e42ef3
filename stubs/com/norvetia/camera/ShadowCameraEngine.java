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
import com.norvetia.navigation.jni.wrap.navigation_systemJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the engine's traffic camera database (which the engine downloads itself): the
 * ShadowNavigationSystemJNI engine plus the cameras a test puts in with {@link #add}. Regions are
 * the cameras' region names in order of first use; favourites look cameras up by id. Cameras
 * within NEAR metres of a position are near it, nearest first; a route lists its cameras by id.
 * Camera structs and vectors live in their own pointer range. Listed in a test's @Config(shadows).
 */
@Implements(navigation_systemJNI.class)
public class ShadowCameraEngine extends ShadowNavigationSystemJNI {
    private static final Map<Long, Map<String, Object>> STRUCTS = new HashMap<>();
    private static final List<Long> CAMERAS = new ArrayList<>();
    private static final List<Long> ROUTES = new ArrayList<>();
    static final float NEAR = 3000;
    private static long next = 1L << 40;

    /** Empties the engine and its camera database; tests call it first. */
    public static synchronized void reset() {
        ShadowNavigationSystemJNI.reset();
        STRUCTS.clear();
        CAMERAS.clear();
        ROUTES.clear();
        next = 1L << 40;
    }

    /** Puts a camera in the database; its image is domain + the path in its JSON. */
    public static synchronized void add(int id, String region, String title, String domain, String path) {
        add(id, region, title, domain, path, 0, 0);
    }

    /** Puts a camera at the given position in the database. */
    public static synchronized void add(int id, String region, String title, String domain, String path, double lat, double lon) {
        long p = alloc();
        Map<String, Object> camera = STRUCTS.get(p);
        camera.put("id", id);
        camera.put("region", region);
        camera.put("title", title);
        camera.put("domain", domain);
        camera.put("json", "{\"path\":\"" + path + "\"}");
        camera.put("latitude", lat);
        camera.put("longitude", lon);
        CAMERAS.add(p);
    }

    /** Puts a predefined route along the cameras of the given ids ("1,3") in the database. */
    public static synchronized void route(String name, String cameraIdsInCsv) {
        long p = alloc();
        STRUCTS.get(p).put("name", name);
        STRUCTS.get(p).put("csv", cameraIdsInCsv);
        ROUTES.add(p);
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
        List<Long> found = new ArrayList<>();
        for (long camera : CAMERAS) {
            if (field(camera, "region", "").equals(field(region, "name", null))) found.add(camera);
        }
        return vector(found);
    }

    @Implementation
    protected static synchronized long getTrafficCamerasNear(long coord, LatLonBasic c) {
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
        return vector(ROUTES);
    }

    @Implementation
    protected static synchronized long getTrafficCamerasAlongRoute(long route, TrafficCameraRouteBasic r) {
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
