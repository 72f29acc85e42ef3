/*
 * Backs the natives of navigation_systemJNI under Robolectric with plain Java state: structs are
 * long handles into HEAP, each a map of field names to values, and alloc, copy, child and list
 * build the structs, their members and their vectors on first use. SETTINGS holds what setters
 * store and also the shared view, probe and traffic state, while MAPS lists the map folders that
 * prepareAllMapInfo found holding map.info. computeRoute and reroute store the origin and
 * destination in route. startPollRg, getPoiAlongRoute, alongRoute and the simulator all read
 * route, so before any route they return empty results or do nothing. Search, categories, map
 * range and city lists read the places.txt data of the installed maps through MapData on every
 * call. State is guarded by the class lock because the traffic download runs on its own thread,
 * and reset clears all of it between tests.
 */
package com.norvetia.navigation.jni.wrap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * STAND-IN for the native engine libnorvetia (map data, router, guidance), which cannot be had.
 * Robolectric (instrumentedPackages=com.norvetia.navigation.jni) turns every native of
 * navigation_systemJNI into a default value; this shadow gives the natives the app's jobs rest on a
 * plain behaviour instead:
 * - SWIG structs live in a heap of field maps: what a proxy sets, it reads back; struct members
 *   and vectors are kept the same way.
 * - Settings: a setter with a matching getter keeps its value.
 * - Maps: a folder under the root folder holding a "map.info" file (Java properties: name,
 *   version, country_code, schema_version, default 9.0) is an installed map.
 * - Location: setCurrentLocation keeps the position, GetLastKnownPosition returns it; map
 *   coordinates are longitude/latitude times 100000.
 * - Route: computeRoute/reroute give a straight route from origin to destination (50 km/h);
 *   its turns are the origin, each waypoint and the destination; startPollRg guides along it
 *   from the current position, or the simulated car's (the destination is reached within 20 m).
 *   No roads. Cameras and incidents within ON_ROUTE metres of the line lie on the route.
 * - Maps with "tmc=true" in map.info have traffic; the engine fetches the traffic URL through
 *   the app's download manager and reads its incidents (see the traffic block).
 * - Map data: the installed maps' places.txt (format in MapData) answers search by words,
 *   category and distance, the POI categories, POIs along the route, the map range and the
 *   weather and prayer city lists.
 */
@Implements(navigation_systemJNI.class)
public class ShadowNavigationSystemJNI {
    static final double SCALE = 100000d;
    static final double SPEED = 50 / 3.6;

    static final Map<Long, Map<String, Object>> HEAP = new HashMap<>();
    static final Map<String, Object> SETTINGS = new HashMap<>();
    static final List<Long> MAPS = new ArrayList<>();
    static long next = 1;
    static long current;
    static long routeLinks;
    static double[] route; // lat, lon of origin and destination

    @Resetter
    public static synchronized void reset() {
        HEAP.clear();
        SETTINGS.clear();
        MAPS.clear();
        next = 1;
        current = 0;
        routeLinks = 0;
        route = null;
        driven = nextDriven = -1;
    }

    static synchronized long alloc() {
        long p = next++;
        HEAP.put(p, new HashMap<>());
        return p;
    }

    static synchronized Map<String, Object> fields(long p) {
        return HEAP.computeIfAbsent(p, k -> new HashMap<>());
    }

    static synchronized long copy(long p) {
        long q = alloc();
        HEAP.get(q).putAll(fields(p));
        return q;
    }

    static void put(long p, String f, Object v) {
        fields(p).put(f, v);
    }

    static Object value(long p, String f, Object def) {
        Object v = fields(p).get(f);
        return v != null ? v : def;
    }

    static double number(long p, String f) {
        return ((Number) value(p, f, 0)).doubleValue();
    }

    /** A struct member: the pointer set, else one made on first use. */
    static synchronized long child(long p, String f) {
        Object v = fields(p).get(f);
        if (!(v instanceof Long)) {
            v = alloc();
            fields(p).put(f, v);
        }
        return (Long) v;
    }

    static Object array(long p, String f, Class<?> type) {
        Object v = fields(p).get(f);
        if (v == null) {
            v = Array.newInstance(type.getComponentType(), 8);
            fields(p).put(f, v);
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static synchronized List<Object> list(long p) {
        return (List<Object>) fields(p).computeIfAbsent("items", k -> new ArrayList<>());
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static long latLon(double lat, double lon) {
        long p = alloc();
        put(p, "latitude", lat);
        put(p, "longitude", lon);
        return p;
    }

    // ---- maps ----

    static long readMap(File folder) {
        File info = new File(folder, "map.info");
        if (!info.isFile()) return 0;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(info)) {
            props.load(in);
        } catch (IOException e) {
            return 0;
        }
        long p = alloc();
        put(p, "folderPath", folder.getName());
        put(p, "path", folder.getAbsolutePath());
        put(p, "name", props.getProperty("name", folder.getName()));
        put(p, "version", props.getProperty("version", "1"));
        put(p, "sCountryCode", props.getProperty("country_code", ""));
        put(p, "schemaVersion", Float.parseFloat(props.getProperty("schema_version", "9.0")));
        put(p, "bTmcEnabled", Boolean.parseBoolean(props.getProperty("tmc", "false")));
        return p;
    }

    @Implementation
    protected static synchronized void prepareAllMapInfo(String root) {
        MAPS.clear();
        File[] folders = root == null ? null : new File(root).listFiles(File::isDirectory);
        if (folders == null) return;
        Arrays.sort(folders);
        for (File folder : folders) {
            long p = readMap(folder);
            if (p != 0) MAPS.add(p);
        }
    }

    @Implementation
    protected static synchronized int getMapSize() {
        return MAPS.size();
    }

    @Implementation
    protected static synchronized long getMapInfoFromIndex(int index) {
        return index >= 0 && index < MAPS.size() ? copy(MAPS.get(index)) : alloc();
    }

    @Implementation
    protected static long getMapInfo(String root, String folder) {
        long p = readMap(new File(root, folder));
        return p != 0 ? p : alloc();
    }

    // ---- location ----

    @Implementation
    protected static long new_LatLonBasic__SWIG_1(double lat, double lon) {
        return latLon(lat, lon);
    }

    @Implementation
    protected static long new_CCoordBasic__SWIG_0(int x, int y) {
        long p = alloc();
        put(p, "X", x);
        put(p, "Y", y);
        return p;
    }

    @Implementation
    protected static long new_CFCoord__SWIG_1(double x, double y) {
        long p = alloc();
        put(p, "X", x);
        put(p, "Y", y);
        return p;
    }

    @Implementation
    protected static long new_CCoord__SWIG_1(int x, int y) {
        return new_CCoordBasic__SWIG_0(x, y);
    }

    @Implementation
    protected static long new_CCoord__SWIG_2(int x, int y, int id) {
        long p = new_CCoordBasic__SWIG_0(x, y);
        put(p, "ID", id);
        return p;
    }

    @Implementation
    protected static long new_CFCoord__SWIG_2(int id, double x, double y) {
        long p = new_CFCoord__SWIG_1(x, y);
        put(p, "ID", id);
        return p;
    }

    @Implementation
    protected static int CCoord_GetID(long p, CCoord coord) {
        return (Integer) value(p, "ID", 0);
    }

    @Implementation
    protected static void CCoord_SetID(long p, CCoord coord, int id) {
        put(p, "ID", id);
    }

    @Implementation
    protected static int CFCoord_GetID(long p, CFCoord coord) {
        return (Integer) value(p, "ID", 0);
    }

    @Implementation
    protected static void CFCoord_SetID(long p, CFCoord coord, int id) {
        put(p, "ID", id);
    }

    /** Map matching: the matched position is the current position. */
    @Implementation
    protected static synchronized long getNaviGpsDataCopy() {
        long data = alloc();
        long matched = child(data, "oMatchedCoord");
        if (current != 0) {
            put(matched, "X", number(current, "longitude") * SCALE);
            put(matched, "Y", number(current, "latitude") * SCALE);
        }
        return data;
    }

    @Implementation
    protected static synchronized long setCurrentLocation(long p, LatLonBasic location, int accuracy, int heading) {
        current = copy(p);
        return copy(p);
    }

    @Implementation
    protected static synchronized long GetLastKnownPosition() {
        return current != 0 ? copy(current) : latLon(0, 0);
    }

    @Implementation
    protected static long convertLatLonToMap(long p, LatLonBasic location) {
        return new_CCoordBasic__SWIG_0((int) Math.round(number(p, "longitude") * SCALE),
                (int) Math.round(number(p, "latitude") * SCALE));
    }

    @Implementation
    protected static long convertMapToLatLon(long p, CCoordBasic coord) {
        return latLon(number(p, "Y") / SCALE, number(p, "X") / SCALE);
    }

    // ---- map view: centre, zoom, gestures and probe (GraphicsInterface) ----
    // The view keeps a centre (map coordinates: the last location of interest fitted to the
    // screen, moved by drags; the car before any), a zoom level read as metres a screen pixel
    // (2: streets, 10: a town) and the screen size ResizeScreen gave. A probe picks the installed
    // maps' place nearest the tapped pixel, within PROBE_PIXELS, else the bare map point.
    static final float MIN_ZOOM = 0.5f, MAX_ZOOM = 5000f;
    static final int PROBE_PIXELS = 48;
    static final float DEFAULT_ZOOM = 2f;

    static synchronized double[] centre() {
        double[] c = (double[]) SETTINGS.get("MapCentre");
        double[] car = position();
        return c != null ? c : car != null ? new double[]{car[1] * SCALE, car[0] * SCALE} : new double[2];
    }

    static synchronized float zoom() {
        return (Float) SETTINGS.getOrDefault("ZoomLevel", DEFAULT_ZOOM);
    }

    /** How near a place must be to a point to name it, in metres: the probe's reach at the default zoom. */
    public static double probeReach() {
        return PROBE_PIXELS * DEFAULT_ZOOM;
    }

    static synchronized int zoom(float level) {
        SETTINGS.put("ZoomLevel", Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level)));
        return 0;
    }

    /** The map point (x, y) under a screen pixel; one map unit is 1.11 m north, less east. */
    static synchronized double[] mapPoint(double px, double py) {
        double[] c = centre();
        int[] screen = (int[]) SETTINGS.getOrDefault("ScreenSize", new int[2]);
        double unit = 6371000 * Math.PI / 180 / SCALE;
        return new double[]{c[0] + (px - screen[0] / 2.0) * zoom() / (unit * Math.cos(Math.toRadians(c[1] / SCALE))),
                c[1] - (py - screen[1] / 2.0) * zoom() / unit};
    }

    /** The map moves with the finger: the point under the start pixel comes under the end pixel. */
    static synchronized int drag(long start, long end) {
        double[] a = mapPoint(number(start, "X"), number(start, "Y")), b = mapPoint(number(end, "X"), number(end, "Y"));
        double[] c = centre();
        SETTINGS.put("MapCentre", new double[]{c[0] + a[0] - b[0], c[1] + a[1] - b[1]});
        return 0;
    }

    @Implementation
    protected static synchronized int GraphicsInterface_ResizeScreen(int width, int height) {
        SETTINGS.put("ScreenSize", new int[]{width, height});
        return 0;
    }

    @Implementation
    protected static synchronized int GraphicsInterface_SetLocationOfInterest__SWIG_0(int type, int key, int index, double x, double y, boolean fit) {
        if (fit) SETTINGS.put("MapCentre", new double[]{x, y});
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_SetLocationOfInterest__SWIG_1(int type, int key, double x, double y, String label, String icon, boolean fit) {
        return GraphicsInterface_SetLocationOfInterest__SWIG_0(type, key, 0, x, y, fit);
    }

    @Implementation
    protected static int GraphicsInterface_ZoomCustom(float level) { return zoom(level); }
    @Implementation
    protected static float GraphicsInterface_GetZoomLevel() { return zoom(); }
    @Implementation
    protected static int GraphicsInterface_ZoomIn() { return zoom(zoom() / 2); }
    @Implementation
    protected static int GraphicsInterface_ZoomOut() { return zoom(zoom() * 2); }

    @Implementation
    protected static int GraphicsInterface_Pan(long start, CFCoord s, long end, CFCoord e) {
        return drag(start, end);
    }

    /** A fling's start and end are the whole drag's (the map follows it; no glide after). */
    @Implementation
    protected static int GraphicsInterface_Fling(long start, CFCoord s, long end, CFCoord e, long speed, CFCoord v) {
        return drag(start, end);
    }

    /** The app hands both fingers' last positions, then their new ones: spreading them zooms in. */
    @Implementation
    protected static int GraphicsInterface_HandleTwoFingerGesture(long last1, CFCoord a, long last2, CFCoord b, long new1, CFCoord c, long new2, CFCoord d) {
        double before = Math.hypot(number(last1, "X") - number(last2, "X"), number(last1, "Y") - number(last2, "Y"));
        double after = Math.hypot(number(new1, "X") - number(new2, "X"), number(new1, "Y") - number(new2, "Y"));
        return before > 0 && after > 0 ? zoom((float) (zoom() * before / after)) : 0;
    }

    @Implementation
    protected static synchronized void GraphicsInterface_SetProbeLocation(int x, int y) {
        double[] point = mapPoint(x, y);
        double lat = point[1] / SCALE, lon = point[0] / SCALE;
        MapData.Place place = MapData.installedMaps().nearest(lat, lon, PROBE_PIXELS * zoom());
        long result = alloc();
        if (place != null) {
            put(result, "type", GraphicsSelectableObjectType.GSOT_POIS.swigValue());
            put(result, "id", place.id);
            put(result, "name", place.name);
            put(result, "locationX", place.lon * SCALE);
            put(result, "locationY", place.lat * SCALE);
        } else {
            put(result, "type", GraphicsSelectableObjectType.GSOT_NONE.swigValue());
            put(result, "id", -1);
            put(result, "name", "");
            put(result, "locationX", point[0]);
            put(result, "locationY", point[1]);
        }
        SETTINGS.put("ProbeResult", result);
    }

    @Implementation
    protected static synchronized boolean GraphicsInterface_IsProbeResultReady() {
        return SETTINGS.containsKey("ProbeResult");
    }

    /** Hands the last probe's result over once. */
    @Implementation
    protected static synchronized int GraphicsInterface_GetProbeResult(long p, GraphicsProbeResult r) {
        Object result = SETTINGS.remove("ProbeResult");
        if (result == null) return 1;
        fields(p).putAll(fields((Long) result));
        return 0;
    }

    @Implementation
    protected static long new_GraphicsProbeResult__SWIG_0() { return alloc(); }
    @Implementation
    protected static int GraphicsProbeResult_type_get(long p, GraphicsProbeResult r) { return (Integer) value(p, "type", 0); }
    @Implementation
    protected static int GraphicsProbeResult_id_get(long p, GraphicsProbeResult r) { return (Integer) value(p, "id", 0); }
    @Implementation
    protected static String GraphicsProbeResult_name_get(long p, GraphicsProbeResult r) { return (String) value(p, "name", ""); }
    @Implementation
    protected static void GraphicsProbeResult_name_set(long p, GraphicsProbeResult r, String name) { put(p, "name", name); }
    @Implementation
    protected static double GraphicsProbeResult_locationX_get(long p, GraphicsProbeResult r) { return number(p, "locationX"); }
    @Implementation
    protected static double GraphicsProbeResult_locationY_get(long p, GraphicsProbeResult r) { return number(p, "locationY"); }

    // ---- route and guidance ----

    static synchronized long route(long manifest) {
        long origin = child(manifest, "m_oOrigin");
        List<Object> itineraries = list(child(manifest, "m_vRouteItineraries"));
        long rg = alloc();
        if (itineraries.isEmpty()) return rg;
        long destination = child((Long) itineraries.get(itineraries.size() - 1), "oDestination");
        route = new double[]{number(origin, "lYCoord") / SCALE, number(origin, "lXCoord") / SCALE,
                number(destination, "lYCoord") / SCALE, number(destination, "lXCoord") / SCALE};
        routeLinks = alloc();
        driven = nextDriven = -1;
        double meters = distance(route[0], route[1], route[2], route[3]);
        put(rg, "isRouteAvailable", true);
        put(rg, "m_distance", (float) meters);
        put(rg, "m_idealTime", meters / SPEED);
        put(rg, "m_rCost", (float) (meters / SPEED));
        put(rg, "instructionVector", turns(routeLinks, origin, itineraries));
        return rg;
    }

    @Implementation
    protected static long computeRoute(long listener, RouterListener l, long manifest, CRouteManifest m, long incidents, TrafficIncident_OnRouteVector v) {
        return route(manifest);
    }

    @Implementation
    protected static long reroute(long listener, RouterListener l, long manifest, CRouteManifest m, long incidents, TrafficIncident_OnRouteVector v) {
        return route(manifest);
    }

    @Implementation
    protected static synchronized long startPollRg() {
        long rg = alloc();
        if (route == null) return rg;
        double[] car = car();
        double lat = car != null ? car[0] : route[0];
        double lon = car != null ? car[1] : route[1];
        float meters = (float) distance(lat, lon, route[2], route[3]);
        long basic = child(rg, "RGBasic_perSec_Instruct");
        put(basic, "isRouteAvailable", true);
        put(basic, "m_distance", meters);
        put(basic, "m_idealTime", meters / SPEED);
        put(rg, "m_directionCount", 1);
        put(rg, "m_distance", meters);
        put(rg, "m_idealTime", meters / SPEED);
        put(rg, "m_rCost", (float) (meters / SPEED));
        ((float[]) array(rg, "m_distanceInstruction", float[].class))[0] = meters;
        put(rg, "isDestinationReached", meters < 20);
        nextTurn(rg, basic, lat, lon);
        return rg;
    }

    /** The engine's singletons: one fixed object each. */
    @Implementation
    protected static long QISystem_getInstance() {
        return -1;
    }

    @Implementation
    protected static long NorvetiaNativeLogger_GetInstance() {
        return -2;
    }

    @Implementation
    protected static long IDLookupMgr_getInstance() {
        return -3;
    }

    @Implementation
    protected static synchronized long QISystem_getTLinks(long p, QISystem system) {
        return routeLinks != 0 ? routeLinks : alloc();
    }

    @Implementation
    protected static long QISystem_CompileAndGet_RPActionJunctionInfoForGraphics(long p, QISystem system) {
        return alloc();
    }

    // --- route turns and guidance texts ---

    /** Instruction ids of the turns (DirectionArrowMap): go straight, waypoint reached, destination reached. */
    static final int TURN_START = 16, TURN_WAYPOINT = 18, TURN_DESTINATION = 19;

    static long instruction(int id, long from, long to, String road) {
        long p = alloc();
        put(p, "m_instructionId", id);
        put(p, "m_RoadNames", road);
        put(p, "m_distanceInstruction", (float) distance(number(from, "lYCoord") / SCALE, number(from, "lXCoord") / SCALE,
                number(to, "lYCoord") / SCALE, number(to, "lXCoord") / SCALE));
        put(p, "m_ccord1_x", (float) number(from, "lXCoord"));
        put(p, "m_ccord1_y", (float) number(from, "lYCoord"));
        put(p, "m_ccord2_x", (float) number(to, "lXCoord"));
        put(p, "m_ccord2_y", (float) number(to, "lYCoord"));
        return p;
    }

    /**
     * The turns of a straight route through the manifest's nodes: go straight at the origin (no
     * distance), then each waypoint and the destination with the distance of the leg that ends
     * there and the node's name. The route's links keep them for guidance.
     */
    static synchronized long turns(long links, long origin, List<Object> itineraries) {
        long vector = alloc();
        List<Object> turns = list(vector);
        turns.add(instruction(TURN_START, origin, origin, (String) value(origin, "sName", "")));
        long from = origin;
        for (int i = 0; i < itineraries.size(); i++) {
            long node = child((Long) itineraries.get(i), "oDestination");
            turns.add(instruction(i == itineraries.size() - 1 ? TURN_DESTINATION : TURN_WAYPOINT, from, node,
                    (String) value(node, "sName", "")));
            from = node;
        }
        put(links, "turns", vector);
        return vector;
    }

    /**
     * Guidance's next turn: the first turn after the start that the car is not yet within 20 m
     * of; the per-second instructions hold it and the turns after it.
     */
    static synchronized void nextTurn(long rg, long basic, double lat, double lon) {
        Object all = routeLinks != 0 ? fields(routeLinks).get("turns") : null;
        if (!(all instanceof Long)) return;
        List<Object> turns = list((Long) all);
        int next = 1;
        while (next < turns.size() - 1 && distance(lat, lon, number((Long) turns.get(next), "m_ccord2_y") / SCALE,
                number((Long) turns.get(next), "m_ccord2_x") / SCALE) < 20) next++;
        long remaining = alloc();
        list(remaining).addAll(turns.subList(next - 1, turns.size()));
        put(basic, "instructionVector", remaining);
        long turn = (Long) turns.get(Math.min(next, turns.size() - 1));
        ((int[]) array(rg, "m_instructionId", int[].class))[0] = (Integer) value(turn, "m_instructionId", 0);
        put(rg, "m_RoadNames", value(turn, "m_RoadNames", ""));
    }

    @Implementation
    protected static long new_InstructionVector__SWIG_2(long p, InstructionVector v) {
        return copy(p);
    }

    @Implementation
    protected static long InstructionVector_size(long p, InstructionVector v) {
        return list(p).size();
    }

    @Implementation
    protected static long InstructionVector_get(long p, InstructionVector v, int i) {
        return (Long) list(p).get(i);
    }

    @Implementation
    protected static int Instruction_m_instructionId_get(long p, Instruction i) {
        return (Integer) value(p, "m_instructionId", 0);
    }

    @Implementation
    protected static int Instruction_m_iExtInfo_get(long p, Instruction i) {
        return (Integer) value(p, "m_iExtInfo", 0);
    }

    @Implementation
    protected static String Instruction_m_RoadNames_get(long p, Instruction i) {
        return (String) value(p, "m_RoadNames", "");
    }

    @Implementation
    protected static void Instruction_m_RoadNames_set(long p, Instruction i, String road) {
        put(p, "m_RoadNames", road);
    }

    @Implementation
    protected static float Instruction_m_distanceInstruction_get(long p, Instruction i) {
        return (Float) value(p, "m_distanceInstruction", 0f);
    }

    @Implementation
    protected static float Instruction_m_ccord1_x_get(long p, Instruction i) {
        return (Float) value(p, "m_ccord1_x", 0f);
    }

    @Implementation
    protected static float Instruction_m_ccord1_y_get(long p, Instruction i) {
        return (Float) value(p, "m_ccord1_y", 0f);
    }

    @Implementation
    protected static float Instruction_m_ccord2_x_get(long p, Instruction i) {
        return (Float) value(p, "m_ccord2_x", 0f);
    }

    @Implementation
    protected static float Instruction_m_ccord2_y_get(long p, Instruction i) {
        return (Float) value(p, "m_ccord2_y", 0f);
    }

    /**
     * What guidance says on arrival: a sentence for the text-to-speech voice, else the name of the
     * voice's sound clip (NavigationSystem.setVoiceType gives an eTTS_LANG value, kept in SETTINGS).
     */
    @Implementation
    protected static synchronized String getDestinationReachedText() {
        return (Integer) SETTINGS.getOrDefault("voiceType", 0) == eTTS_LANG.eTTS_NONE.swigValue()
                ? "destination_reached.wav" : "You have reached your destination.";
    }

    // --- traffic ---
    // NavigationSystem's map source, traffic switch and URL (ShadowNavigationSystem) are kept in
    // SETTINGS. When the engine starts with traffic on and a URL, it asks the app's download
    // manager (MainHelperParam.downloadManager, the engine's upcall) to fetch the URL into the map
    // folder's traffic.json, reads the incidents from that file and tells the app the TPEG
    // download is done. The file: {"incidents":[{"event":101,"road":"PIE","description":"...",
    // "time":"0830","date":"20260102","lat":1.33,"lon":103.81}]}.

    static final int DOWNLOAD_TYPE_TPEG = 1;

    public static synchronized void setting(String name, Object value) {
        SETTINGS.put(name, value);
    }

    /** The installed map folder the engine was given (root folder + map folder). */
    static synchronized File mapFolder() {
        return new File(String.valueOf(SETTINGS.getOrDefault("mapRoot", "")), String.valueOf(SETTINGS.getOrDefault("mapFolder", "")));
    }

    /** The map folder the engine was given, else those of the installed maps it last listed. */
    public static synchronized List<File> mapFolders() {
        List<File> folders = new ArrayList<>();
        if (SETTINGS.containsKey("mapRoot")) folders.add(mapFolder());
        else folders.addAll(MapData.installed());
        return folders;
    }

    /** On engine start: fetches the traffic file through the app when traffic is on. */
    public static synchronized void startTraffic() {
        final String url = (String) SETTINGS.get("trafficUrl");
        if (!Boolean.TRUE.equals(SETTINGS.get("trafficEnabled")) || url == null || url.isEmpty()) return;
        final File file = new File(mapFolder(), "traffic.json");
        new Thread(() -> {
            com.norvetia.navigation.helper.IDownloadManager app = com.norvetia.navigation.helper.MainHelperParam.Companion.getDownloadManager();
            file.delete();
            app.downloadFile(url, file.getPath());
            app.onDataChanged(readTraffic(file), DOWNLOAD_TYPE_TPEG);
        }, "engine-traffic").start();
    }

    /** Reads the incidents of a traffic file; false when it is missing or not readable. */
    static boolean readTraffic(File file) {
        try {
            org.json.JSONArray items = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()),
                    java.nio.charset.StandardCharsets.UTF_8)).getJSONArray("incidents");
            synchronized (ShadowNavigationSystemJNI.class) {
                long vector = alloc();
                for (int i = 0; i < items.length(); i++) {
                    org.json.JSONObject item = items.getJSONObject(i);
                    long p = alloc();
                    put(p, "iEventCode", item.getLong("event"));
                    put(p, "sRoadName", item.optString("road"));
                    put(p, "sDescription", item.optString("description"));
                    put(p, "time", item.optString("time"));
                    put(p, "date", item.optString("date"));
                    put(p, "fLatDegrees", (float) item.getDouble("lat"));
                    put(p, "fLongDegrees", (float) item.getDouble("lon"));
                    list(vector).add(p);
                }
                SETTINGS.put("tpeg", vector);
            }
            return true;
        } catch (IOException | org.json.JSONException e) {
            return false;
        }
    }

    @Implementation
    protected static int DOWNLOAD_TYPE_TPEG_get() {
        return DOWNLOAD_TYPE_TPEG;
    }

    /** The incidents of the last traffic file read (none before the first download). */
    @Implementation
    protected static synchronized long getTpegInfo() {
        Object vector = SETTINGS.get("tpeg");
        return vector instanceof Long ? (Long) vector : alloc();
    }

    @Implementation
    protected static long TrafficIncidentVector_size(long p, TrafficIncidentVector v) {
        return list(p).size();
    }

    @Implementation
    protected static long TrafficIncidentVector_get(long p, TrafficIncidentVector v, int i) {
        return (Long) list(p).get(i);
    }

    @Implementation
    protected static long new_TrafficIncident_OnRoute__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static void TrafficIncident_OnRoute_t_Event_set(long p, TrafficIncident_OnRoute r, long event, TrafficIncident e) {
        put(p, "t_Event", event);
    }

    @Implementation
    protected static long TrafficIncident_OnRoute_t_Event_get(long p, TrafficIncident_OnRoute r) {
        return child(p, "t_Event");
    }

    @Implementation
    protected static long TrafficIncident_iEventCode_get(long p, TrafficIncident e) {
        return (Long) value(p, "iEventCode", 0L);
    }

    @Implementation
    protected static String TrafficIncident_sRoadName_get(long p, TrafficIncident e) {
        return (String) value(p, "sRoadName", "");
    }

    @Implementation
    protected static String TrafficIncident_sDescription_get(long p, TrafficIncident e) {
        return (String) value(p, "sDescription", "");
    }

    @Implementation
    protected static String TrafficIncident_time_get(long p, TrafficIncident e) {
        return (String) value(p, "time", "");
    }

    @Implementation
    protected static String TrafficIncident_date_get(long p, TrafficIncident e) {
        return (String) value(p, "date", "");
    }

    @Implementation
    protected static float TrafficIncident_fLatDegrees_get(long p, TrafficIncident e) {
        return (Float) value(p, "fLatDegrees", 0f);
    }

    @Implementation
    protected static float TrafficIncident_fLongDegrees_get(long p, TrafficIncident e) {
        return (Float) value(p, "fLongDegrees", 0f);
    }

    // ---- struct members, vectors and settings (one method per native) ----

    @Implementation
    protected static int CCoordBasic_X_get(long jarg1, CCoordBasic jarg1_) {
        return (Integer) value(jarg1, "X", 0);
    }

    @Implementation
    protected static void CCoordBasic_X_set(long jarg1, CCoordBasic jarg1_, int jarg2) {
        put(jarg1, "X", jarg2);
    }

    @Implementation
    protected static int CCoordBasic_Y_get(long jarg1, CCoordBasic jarg1_) {
        return (Integer) value(jarg1, "Y", 0);
    }

    @Implementation
    protected static void CCoordBasic_Y_set(long jarg1, CCoordBasic jarg1_, int jarg2) {
        put(jarg1, "Y", jarg2);
    }

    @Implementation
    protected static long CCoord_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    protected static double CFCoord_X_get(long jarg1, CFCoord jarg1_) {
        return (Double) value(jarg1, "X", 0d);
    }

    @Implementation
    protected static void CFCoord_X_set(long jarg1, CFCoord jarg1_, double jarg2) {
        put(jarg1, "X", jarg2);
    }

    @Implementation
    protected static double CFCoord_Y_get(long jarg1, CFCoord jarg1_) {
        return (Double) value(jarg1, "Y", 0d);
    }

    @Implementation
    protected static void CFCoord_Y_set(long jarg1, CFCoord jarg1_, double jarg2) {
        put(jarg1, "Y", jarg2);
    }

    @Implementation
    protected static long CQMapInfoExtended_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    protected static String CQMapInfoExtended_folderPath_get(long jarg1, CQMapInfoExtended jarg1_) {
        return (String) value(jarg1, "folderPath", "");
    }

    @Implementation
    protected static void CQMapInfoExtended_folderPath_set(long jarg1, CQMapInfoExtended jarg1_, String jarg2) {
        put(jarg1, "folderPath", jarg2);
    }

    @Implementation
    protected static boolean CQMapInfo_bTmcEnabled_get(long jarg1, CQMapInfo jarg1_) {
        return (Boolean) value(jarg1, "bTmcEnabled", false);
    }

    @Implementation
    protected static String CQMapInfo_build_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "build", "");
    }

    @Implementation
    protected static String CQMapInfo_currency_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "currency", "");
    }

    @Implementation
    protected static int CQMapInfo_eSecondLanguage_get(long jarg1, CQMapInfo jarg1_) {
        return (Integer) value(jarg1, "eSecondLanguage", 0);
    }

    @Implementation
    protected static int CQMapInfo_iJvType_get(long jarg1, CQMapInfo jarg1_) {
        return (Integer) value(jarg1, "iJvType", 0);
    }

    @Implementation
    protected static int CQMapInfo_id_get(long jarg1, CQMapInfo jarg1_) {
        return (Integer) value(jarg1, "id", 0);
    }

    @Implementation
    protected static void CQMapInfo_id_set(long jarg1, CQMapInfo jarg1_, int jarg2) {
        put(jarg1, "id", jarg2);
    }

    @Implementation
    protected static String CQMapInfo_name_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "name", "");
    }

    @Implementation
    protected static void CQMapInfo_name_set(long jarg1, CQMapInfo jarg1_, String jarg2) {
        put(jarg1, "name", jarg2);
    }

    @Implementation
    protected static String CQMapInfo_owner_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "owner", "");
    }

    @Implementation
    protected static String CQMapInfo_path_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "path", "");
    }

    @Implementation
    protected static String CQMapInfo_sCountryCode_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "sCountryCode", "");
    }

    @Implementation
    protected static float CQMapInfo_schemaVersion_get(long jarg1, CQMapInfo jarg1_) {
        return (Float) value(jarg1, "schemaVersion", 0f);
    }

    @Implementation
    protected static String CQMapInfo_version_get(long jarg1, CQMapInfo jarg1_) {
        return (String) value(jarg1, "version", "");
    }

    @Implementation
    protected static long CRouteManifest_m_oOrigin_get(long jarg1, CRouteManifest jarg1_) {
        return child(jarg1, "m_oOrigin");
    }

    @Implementation
    protected static void CRouteManifest_m_oRoutingParameter_set(long jarg1, CRouteManifest jarg1_, long jarg2, CRoutingParameter jarg2_) {
        put(jarg1, "m_oRoutingParameter", jarg2);
    }

    @Implementation
    protected static void CRouteManifest_m_vRouteItineraries_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteItineraryVector jarg2_) {
        put(jarg1, "m_vRouteItineraries", jarg2);
    }

    @Implementation
    protected static float LatLonBasic_accuracy_get(long jarg1, LatLonBasic jarg1_) {
        return (Float) value(jarg1, "accuracy", 0f);
    }

    @Implementation
    protected static void LatLonBasic_accuracy_set(long jarg1, LatLonBasic jarg1_, float jarg2) {
        put(jarg1, "accuracy", jarg2);
    }

    @Implementation
    protected static double LatLonBasic_altitude_get(long jarg1, LatLonBasic jarg1_) {
        return (Double) value(jarg1, "altitude", 0d);
    }

    @Implementation
    protected static void LatLonBasic_altitude_set(long jarg1, LatLonBasic jarg1_, double jarg2) {
        put(jarg1, "altitude", jarg2);
    }

    @Implementation
    protected static long LatLonBasic_gpsTime_get(long jarg1, LatLonBasic jarg1_) {
        return (Long) value(jarg1, "gpsTime", 0L);
    }

    @Implementation
    protected static void LatLonBasic_gpsTime_set(long jarg1, LatLonBasic jarg1_, long jarg2) {
        put(jarg1, "gpsTime", jarg2);
    }

    @Implementation
    protected static float LatLonBasic_headingAngle_get(long jarg1, LatLonBasic jarg1_) {
        return (Float) value(jarg1, "headingAngle", 0f);
    }

    @Implementation
    protected static void LatLonBasic_headingAngle_set(long jarg1, LatLonBasic jarg1_, float jarg2) {
        put(jarg1, "headingAngle", jarg2);
    }

    @Implementation
    protected static double LatLonBasic_latitude_get(long jarg1, LatLonBasic jarg1_) {
        return (Double) value(jarg1, "latitude", 0d);
    }

    @Implementation
    protected static void LatLonBasic_latitude_set(long jarg1, LatLonBasic jarg1_, double jarg2) {
        put(jarg1, "latitude", jarg2);
    }

    @Implementation
    protected static double LatLonBasic_longitude_get(long jarg1, LatLonBasic jarg1_) {
        return (Double) value(jarg1, "longitude", 0d);
    }

    @Implementation
    protected static void LatLonBasic_longitude_set(long jarg1, LatLonBasic jarg1_, double jarg2) {
        put(jarg1, "longitude", jarg2);
    }

    @Implementation
    protected static float LatLonBasic_speed_get(long jarg1, LatLonBasic jarg1_) {
        return (Float) value(jarg1, "speed", 0f);
    }

    @Implementation
    protected static void LatLonBasic_speed_set(long jarg1, LatLonBasic jarg1_, float jarg2) {
        put(jarg1, "speed", jarg2);
    }

    @Implementation
    protected static long RgBasicPerSec_RGBasic_perSec_Instruct_get(long jarg1, RgBasicPerSec jarg1_) {
        return child(jarg1, "RGBasic_perSec_Instruct");
    }

    @Implementation
    protected static String RgBasicPerSec_alarmString_get(long jarg1, RgBasicPerSec jarg1_) {
        return (String) value(jarg1, "alarmString", "");
    }

    @Implementation
    protected static long RgBasicPerSec_curIncident_get(long jarg1, RgBasicPerSec jarg1_) {
        return child(jarg1, "curIncident");
    }

    @Implementation
    protected static boolean RgBasicPerSec_isDestinationReached_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Boolean) value(jarg1, "isDestinationReached", false);
    }

    @Implementation
    protected static boolean RgBasicPerSec_isReRouteNeeded_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Boolean) value(jarg1, "isReRouteNeeded", false);
    }

    @Implementation
    protected static String RgBasicPerSec_jtnBinFileName_get(long jarg1, RgBasicPerSec jarg1_) {
        return (String) value(jarg1, "jtnBinFileName", "");
    }

    @Implementation
    protected static int RgBasicPerSec_junctionViewImageOffset_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "junctionViewImageOffset", 0);
    }

    @Implementation
    protected static int RgBasicPerSec_junctionViewLen_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "junctionViewLen", 0);
    }

    @Implementation
    protected static int RgBasicPerSec_laneAssitanceCount_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "laneAssitanceCount", 0);
    }

    @Implementation
    protected static int[] RgBasicPerSec_laneAssitanceId_get(long jarg1, RgBasicPerSec jarg1_) {
        return (int[]) array(jarg1, "laneAssitanceId", int[].class);
    }

    @Implementation
    protected static int[] RgBasicPerSec_laneAssitanceOnOff_get(long jarg1, RgBasicPerSec jarg1_) {
        return (int[]) array(jarg1, "laneAssitanceOnOff", int[].class);
    }

    @Implementation
    protected static String RgBasicPerSec_m_CurNames_get(long jarg1, RgBasicPerSec jarg1_) {
        return (String) value(jarg1, "m_CurNames", "");
    }

    @Implementation
    protected static int RgBasicPerSec_m_CurRoadCat_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "m_CurRoadCat", 0);
    }

    @Implementation
    protected static int RgBasicPerSec_m_CurSpeedLimit_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "m_CurSpeedLimit", 0);
    }

    @Implementation
    protected static int RgBasicPerSec_m_CurSpeed_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "m_CurSpeed", 0);
    }

    @Implementation
    protected static String RgBasicPerSec_m_RoadNames_get(long jarg1, RgBasicPerSec jarg1_) {
        return (String) value(jarg1, "m_RoadNames", "");
    }

    @Implementation
    protected static void RgBasicPerSec_m_RoadNames_set(long jarg1, RgBasicPerSec jarg1_, String jarg2) {
        put(jarg1, "m_RoadNames", jarg2);
    }

    @Implementation
    protected static int RgBasicPerSec_m_directionCount_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "m_directionCount", 0);
    }

    @Implementation
    protected static float[] RgBasicPerSec_m_distanceInstruction_get(long jarg1, RgBasicPerSec jarg1_) {
        return (float[]) array(jarg1, "m_distanceInstruction", float[].class);
    }

    @Implementation
    protected static float RgBasicPerSec_m_distance_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Float) value(jarg1, "m_distance", 0f);
    }

    @Implementation
    protected static int[] RgBasicPerSec_m_iExtInfo_get(long jarg1, RgBasicPerSec jarg1_) {
        return (int[]) array(jarg1, "m_iExtInfo", int[].class);
    }

    @Implementation
    protected static double RgBasicPerSec_m_idealTime_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Double) value(jarg1, "m_idealTime", 0d);
    }

    @Implementation
    protected static int[] RgBasicPerSec_m_instructionId_get(long jarg1, RgBasicPerSec jarg1_) {
        return (int[]) array(jarg1, "m_instructionId", int[].class);
    }

    @Implementation
    protected static float RgBasicPerSec_m_junctionViewDistance_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Float) value(jarg1, "m_junctionViewDistance", 0f);
    }

    @Implementation
    protected static float RgBasicPerSec_m_rCost_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Float) value(jarg1, "m_rCost", 0f);
    }

    @Implementation
    protected static int RgBasicPerSec_roadNotificationType_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "roadNotificationType", 0);
    }

    @Implementation
    protected static double RgBasicPerSec_roadWarningCost_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Double) value(jarg1, "roadWarningCost", 0d);
    }

    @Implementation
    protected static float RgBasicPerSec_roadWarningDistance_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Float) value(jarg1, "roadWarningDistance", 0f);
    }

    @Implementation
    protected static int RgBasicPerSec_roadWarningType_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Integer) value(jarg1, "roadWarningType", 0);
    }

    @Implementation
    protected static String RgBasicPerSec_speechString_get(long jarg1, RgBasicPerSec jarg1_) {
        return (String) value(jarg1, "speechString", "");
    }

    @Implementation
    protected static long RgBasicPerSec_trafficDelay_get(long jarg1, RgBasicPerSec jarg1_) {
        return (Long) value(jarg1, "trafficDelay", 0L);
    }

    @Implementation
    protected static void RgBasicPerSec_trafficDelay_set(long jarg1, RgBasicPerSec jarg1_, long jarg2) {
        put(jarg1, "trafficDelay", jarg2);
    }

    @Implementation
    protected static long RgBasic_instructionVector_get(long jarg1, RgBasic jarg1_) {
        return child(jarg1, "instructionVector");
    }

    @Implementation
    protected static boolean RgBasic_isRouteAvailable_get(long jarg1, RgBasic jarg1_) {
        return (Boolean) value(jarg1, "isRouteAvailable", false);
    }

    @Implementation
    protected static float RgBasic_m_distance_get(long jarg1, RgBasic jarg1_) {
        return (Float) value(jarg1, "m_distance", 0f);
    }

    @Implementation
    protected static double RgBasic_m_idealTime_get(long jarg1, RgBasic jarg1_) {
        return (Double) value(jarg1, "m_idealTime", 0d);
    }

    @Implementation
    protected static float RgBasic_m_rCost_get(long jarg1, RgBasic jarg1_) {
        return (Float) value(jarg1, "m_rCost", 0f);
    }

    @Implementation
    protected static long RgBasic_trafficCameras_get(long jarg1, RgBasic jarg1_) {
        return child(jarg1, "trafficCameras");
    }

    @Implementation
    protected static long RgBasic_trafficDelay_get(long jarg1, RgBasic jarg1_) {
        return (Long) value(jarg1, "trafficDelay", 0L);
    }

    @Implementation
    protected static void RgBasic_trafficDelay_set(long jarg1, RgBasic jarg1_, long jarg2) {
        put(jarg1, "trafficDelay", jarg2);
    }

    @Implementation
    protected static void TLinks_clear(long jarg1, TLinks jarg1_) {
        list(jarg1).clear();
    }

    @Implementation
    protected static boolean TLinks_empty(long jarg1, TLinks jarg1_) {
        return list(jarg1).isEmpty();
    }

    @Implementation
    protected static long TLinks_getitem(long jarg1, TLinks jarg1_, int jarg2) {
        return (Long) list(jarg1).get(jarg2);
    }

    @Implementation
    protected static void TLinks_push_back(long jarg1, TLinks jarg1_, long jarg2, TLink jarg2_) {
        list(jarg1).add(jarg2);
    }

    @Implementation
    protected static void TLinks_setitem(long jarg1, TLinks jarg1_, int jarg2, long jarg3, TLink jarg3_) {
        list(jarg1).set(jarg2, jarg3);
    }

    @Implementation
    protected static long TLinks_size(long jarg1, TLinks jarg1_) {
        return (long) list(jarg1).size();
    }

    @Implementation
    protected static long TNaviGPSData_oMatchedCoord_get(long jarg1, TNaviGPSData jarg1_) {
        return child(jarg1, "oMatchedCoord");
    }

    @Implementation
    protected static long TNaviGPSData_oMatchedLink_get(long jarg1, TNaviGPSData jarg1_) {
        return child(jarg1, "oMatchedLink");
    }

    @Implementation
    protected static void TRouteItineraryVector_add(long jarg1, TRouteItineraryVector jarg1_, long jarg2, TRouteItinerary jarg2_) {
        list(jarg1).add(jarg2);
    }

    @Implementation
    protected static void TRouteItineraryVector_clear(long jarg1, TRouteItineraryVector jarg1_) {
        list(jarg1).clear();
    }

    @Implementation
    protected static long TRouteItineraryVector_get(long jarg1, TRouteItineraryVector jarg1_, int jarg2) {
        return (Long) list(jarg1).get(jarg2);
    }

    @Implementation
    protected static boolean TRouteItineraryVector_isEmpty(long jarg1, TRouteItineraryVector jarg1_) {
        return list(jarg1).isEmpty();
    }

    @Implementation
    protected static void TRouteItineraryVector_set(long jarg1, TRouteItineraryVector jarg1_, int jarg2, long jarg3, TRouteItinerary jarg3_) {
        list(jarg1).set(jarg2, jarg3);
    }

    @Implementation
    protected static long TRouteItineraryVector_size(long jarg1, TRouteItineraryVector jarg1_) {
        return (long) list(jarg1).size();
    }

    @Implementation
    protected static long TRouteItinerary_oDestination_get(long jarg1, TRouteItinerary jarg1_) {
        return child(jarg1, "oDestination");
    }

    @Implementation
    protected static void TRouteNode_lLinkID_set(long jarg1, TRouteNode jarg1_, int jarg2) {
        put(jarg1, "lLinkID", jarg2);
    }

    @Implementation
    protected static void TRouteNode_lXCoord_set(long jarg1, TRouteNode jarg1_, int jarg2) {
        put(jarg1, "lXCoord", jarg2);
    }

    @Implementation
    protected static void TRouteNode_lYCoord_set(long jarg1, TRouteNode jarg1_, int jarg2) {
        put(jarg1, "lYCoord", jarg2);
    }

    @Implementation
    protected static String TRouteNode_sName_get(long jarg1, TRouteNode jarg1_) {
        return (String) value(jarg1, "sName", "");
    }

    @Implementation
    protected static void TrafficIncident_OnRouteVector_add(long jarg1, TrafficIncident_OnRouteVector jarg2, long jarg3, TrafficIncident_OnRoute jarg4) {
        list(jarg1).add(jarg3);
    }

    @Implementation
    protected static void TrafficIncident_OnRouteVector_clear(long jarg1, TrafficIncident_OnRouteVector jarg2) {
        list(jarg1).clear();
    }

    @Implementation
    protected static long TrafficIncident_OnRouteVector_get(long jarg1, TrafficIncident_OnRouteVector jarg2, int jarg3) {
        return (Long) list(jarg1).get(jarg3);
    }

    @Implementation
    protected static boolean TrafficIncident_OnRouteVector_isEmpty(long jarg1, TrafficIncident_OnRouteVector jarg2) {
        return list(jarg1).isEmpty();
    }

    @Implementation
    protected static void TrafficIncident_OnRouteVector_set(long jarg1, TrafficIncident_OnRouteVector jarg2, int jarg3, long jarg4, TrafficIncident_OnRoute jarg5) {
        list(jarg1).set(jarg3, jarg4);
    }

    @Implementation
    protected static long TrafficIncident_OnRouteVector_size(long jarg1, TrafficIncident_OnRouteVector jarg2) {
        return (long) list(jarg1).size();
    }

    @Implementation
    protected static long new_CCoordBasic__SWIG_1(long jarg1, CCoordBasic jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_CCoord__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_CCoord__SWIG_3(long jarg1, CCoord jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_CFCoord__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_CFCoord__SWIG_3(long jarg1, CFCoord jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_CQMapInfoExtended__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_CQMapInfoExtended__SWIG_1(long jarg1, CQMapInfoExtended jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_CQMapInfo__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_CQMapInfo__SWIG_1(long jarg1, CQMapInfo jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_CRouteManifest__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_CRouteManifest__SWIG_1(long jarg1, CRouteManifest jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_LatLonBasic__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_LatLonBasic__SWIG_2(long jarg1, LatLonBasic jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_RgBasicPerSec__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_RgBasicPerSec__SWIG_1(long jarg1, RgBasicPerSec jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_RgBasic__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_RgBasic__SWIG_1(long jarg1, RgBasic jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_TLinks__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_TLinks__SWIG_1(long jarg1, long jarg2, TLink jarg2_) {
        return alloc();
    }

    @Implementation
    protected static long new_TLinks__SWIG_2(long jarg1) {
        return alloc();
    }

    @Implementation
    protected static long new_TLinks__SWIG_3(long jarg1, TLinks jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_TNaviGPSData__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_TNaviGPSData__SWIG_1(long jarg1, TNaviGPSData jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_TRouteItineraryVector__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_TRouteItineraryVector__SWIG_1(long jarg1) {
        return alloc();
    }

    @Implementation
    protected static long new_TRouteItineraryVector__SWIG_2(long jarg1, TRouteItineraryVector jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_TRouteItinerary__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_TRouteItinerary__SWIG_1(long jarg1, TRouteItinerary jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_TRouteNode__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_TRouteNode__SWIG_1(long jarg1, TRouteNode jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static long new_TrafficIncident_OnRouteVector__SWIG_0() {
        return alloc();
    }

    @Implementation
    protected static long new_TrafficIncident_OnRouteVector__SWIG_1(long jarg1) {
        return alloc();
    }

    @Implementation
    protected static long new_TrafficIncident_OnRouteVector__SWIG_2(long jarg1, TrafficIncident_OnRouteVector jarg1_) {
        return copy(jarg1);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_Set3DBuildingDrawStyle(int jarg1) {
        SETTINGS.put("3DBuildingDrawStyle", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_Get3DBuildingDrawStyle() {
        return (Integer) SETTINGS.getOrDefault("3DBuildingDrawStyle", 0);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_Set3DCarModel(int jarg1) {
        SETTINGS.put("3DCarModel", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_Get3DCarModel() {
        return (Integer) SETTINGS.getOrDefault("3DCarModel", 0);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetMapProfile(int jarg1) {
        SETTINGS.put("MapProfile", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_GetMapProfile() {
        return (Integer) SETTINGS.getOrDefault("MapProfile", 0);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetMapTextScale(float jarg1) {
        SETTINGS.put("MapTextScale", jarg1);
        return 0;
    }

    @Implementation
    protected static float GraphicsInterface_GraphicsSettings_GetMapTextScale() {
        return (Float) SETTINGS.getOrDefault("MapTextScale", 0f);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetSecondLanguageMode(int jarg1) {
        SETTINGS.put("SecondLanguageMode", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_GetSecondLanguageMode() {
        return (Integer) SETTINGS.getOrDefault("SecondLanguageMode", 0);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShow3DBuilding(boolean jarg1) {
        SETTINGS.put("Show3DBuilding", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShow3DBuilding() {
        return (Boolean) SETTINGS.getOrDefault("Show3DBuilding", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShow3DLandmark(boolean jarg1) {
        SETTINGS.put("Show3DLandmark", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShow3DLandmark() {
        return (Boolean) SETTINGS.getOrDefault("Show3DLandmark", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowBlockNumber(boolean jarg1) {
        SETTINGS.put("ShowBlockNumber", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowBlockNumber() {
        return (Boolean) SETTINGS.getOrDefault("ShowBlockNumber", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowCar2DestReferenceLine(boolean jarg1) {
        SETTINGS.put("ShowCar2DestReferenceLine", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowCar2DestReferenceLine() {
        return (Boolean) SETTINGS.getOrDefault("ShowCar2DestReferenceLine", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowPOI(boolean jarg1) {
        SETTINGS.put("ShowPOI", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowPOI() {
        return (Boolean) SETTINGS.getOrDefault("ShowPOI", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowPOIText(boolean jarg1) {
        SETTINGS.put("ShowPOIText", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowPOIText() {
        return (Boolean) SETTINGS.getOrDefault("ShowPOIText", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowRoadLabel(boolean jarg1) {
        SETTINGS.put("ShowRoadLabel", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowRoadLabel() {
        return (Boolean) SETTINGS.getOrDefault("ShowRoadLabel", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowSignagePOI(boolean jarg1) {
        SETTINGS.put("ShowSignagePOI", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowSignagePOI() {
        return (Boolean) SETTINGS.getOrDefault("ShowSignagePOI", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowTraffic(boolean jarg1) {
        SETTINGS.put("ShowTraffic", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowTraffic() {
        return (Boolean) SETTINGS.getOrDefault("ShowTraffic", false);
    }

    @Implementation
    protected static int GraphicsInterface_GraphicsSettings_SetShowTurningArrow(boolean jarg1) {
        SETTINGS.put("ShowTurningArrow", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_GraphicsSettings_IsShowTurningArrow() {
        return (Boolean) SETTINGS.getOrDefault("ShowTurningArrow", false);
    }

    @Implementation
    protected static int GraphicsInterface_SetActiveRoutedPathIndex(int jarg1) {
        SETTINGS.put("ActiveRoutedPathIndex", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GetActiveRoutedPathIndex() {
        return (Integer) SETTINGS.getOrDefault("ActiveRoutedPathIndex", 0);
    }

    @Implementation
    protected static int GraphicsInterface_SetCarFollowMode(boolean jarg1) {
        SETTINGS.put("CarFollowMode", jarg1);
        return 0;
    }

    @Implementation
    protected static boolean GraphicsInterface_IsCarFollowMode() {
        return (Boolean) SETTINGS.getOrDefault("CarFollowMode", false);
    }

    @Implementation
    protected static int GraphicsInterface_SetMapModelConfiguration(int jarg1) {
        SETTINGS.put("MapModelConfiguration", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GetMapModelConfiguration() {
        return (Integer) SETTINGS.getOrDefault("MapModelConfiguration", 0);
    }

    @Implementation
    protected static int GraphicsInterface_SetTileType(int jarg1) {
        SETTINGS.put("TileType", jarg1);
        return 0;
    }

    @Implementation
    protected static int GraphicsInterface_GetTileType() {
        return (Integer) SETTINGS.getOrDefault("TileType", 0);
    }

    @Implementation
    protected static void setBuildVariant(int jarg1) {
        SETTINGS.put("BuildVariant", jarg1);
    }

    @Implementation
    protected static int getBuildVariant() {
        return (Integer) SETTINGS.getOrDefault("BuildVariant", 0);
    }

    // Search: coordinates, filters and region lists.
    @Implementation
    protected static long searchPoiWithCoordLatLong(double latitude, double longitude) {
        return new_CCoordBasic__SWIG_0((int) Math.round(longitude * SCALE), (int) Math.round(latitude * SCALE));
    }

    @Implementation
    protected static long searchPoiWithCoordDegMinSec(int latDeg, int latMin, double latSec, int lonDeg, int lonMin, double lonSec) {
        double lat = Math.signum(latDeg == 0 ? 1 : latDeg) * (Math.abs(latDeg) + latMin / 60d + latSec / 3600d);
        double lon = Math.signum(lonDeg == 0 ? 1 : lonDeg) * (Math.abs(lonDeg) + lonMin / 60d + lonSec / 3600d);
        return searchPoiWithCoordLatLong(lat, lon);
    }

    @Implementation
    protected static synchronized long getAllFilters(long p, SearchInputParameters input) {
        long filter = alloc();
        put(filter, "isAddressEnabled", Boolean.TRUE);
        put(filter, "isRoadEnabled", Boolean.TRUE);
        return filter;
    }

    @Implementation
    protected static long SearchFilter_city_get(long p, SearchFilter f) { return child(p, "city"); }
    @Implementation
    protected static void SearchFilter_city_set(long p, SearchFilter f, long v, RegionVector r) { put(p, "city", v); }
    @Implementation
    protected static long SearchFilter_state_get(long p, SearchFilter f) { return child(p, "state"); }
    @Implementation
    protected static void SearchFilter_state_set(long p, SearchFilter f, long v, RegionVector r) { put(p, "state", v); }
    @Implementation
    protected static long SearchFilter_country_get(long p, SearchFilter f) { return child(p, "country"); }
    @Implementation
    protected static void SearchFilter_country_set(long p, SearchFilter f, long v, RegionVector r) { put(p, "country", v); }
    @Implementation
    protected static long SearchFilter_searchCategory_get(long p, SearchFilter f) { return child(p, "searchCategory"); }
    @Implementation
    protected static boolean SearchFilter_isAddressEnabled_get(long p, SearchFilter f) { return (Boolean) value(p, "isAddressEnabled", false); }
    @Implementation
    protected static boolean SearchFilter_isRoadEnabled_get(long p, SearchFilter f) { return (Boolean) value(p, "isRoadEnabled", false); }
    @Implementation
    protected static long new_RegionVector__SWIG_0() { return alloc(); }
    @Implementation
    protected static void RegionVector_add(long p, RegionVector v, long item, CQRegionInfo info) { list(p).add(item); }
    @Implementation
    protected static long RegionVector_get(long p, RegionVector v, int i) { return (Long) list(p).get(i); }
    @Implementation
    protected static long RegionVector_size(long p, RegionVector v) { return list(p).size(); }
    @Implementation
    protected static long SearchCategoryVector_size(long p, SearchCategoryVector v) { return list(p).size(); }
    @Implementation
    protected static long ResultBasicVector_size(long p, ResultBasicVector v) { return list(p).size(); }

    // ---- Settings screen (SettingsApplier key 110): the engine keeps the UI language it is given;
    // it has no getter, so SETTINGS "UiLanguage" is where it reads back.
    @Implementation
    protected static void setUiLanguage(int jarg1) {
        SETTINGS.put("UiLanguage", jarg1);
    }

    // --- search over the map's places (MapData: the installed maps' places.txt) ---

    static final int PAGE = 20;
    static final double ALONG_ROUTE = 1000;

    @Implementation
    protected static long new_SearchInputParameters__SWIG_0() { return alloc(); }
    @Implementation
    protected static long new_SearchInputParameters__SWIG_1(long p, SearchInputParameters v) { return copy(p); }
    @Implementation
    protected static String SearchInputParameters_input_get(long p, SearchInputParameters v) { return (String) value(p, "input", ""); }
    @Implementation
    protected static void SearchInputParameters_input_set(long p, SearchInputParameters v, String s) { put(p, "input", s); }
    @Implementation
    protected static long SearchInputParameters_searchRefinementByCategory_get(long p, SearchInputParameters v) { return child(p, "byCategory"); }
    @Implementation
    protected static void SearchInputParameters_searchRefinementByCategory_set(long p, SearchInputParameters v, long r, CSearchRefinement rr) { put(p, "byCategory", copy(r)); }
    @Implementation
    protected static long SearchInputParameters_searchRefinementByGeo_get(long p, SearchInputParameters v) { return child(p, "byGeo"); }
    @Implementation
    protected static void SearchInputParameters_searchRefinementByGeo_set(long p, SearchInputParameters v, long r, CSearchRefinement rr) { put(p, "byGeo", copy(r)); }
    @Implementation
    protected static long SearchInputParameters_searchSource_get(long p, SearchInputParameters v) { return child(p, "source"); }
    @Implementation
    protected static void SearchInputParameters_searchSource_set(long p, SearchInputParameters v, long s, CSearchSourceSet ss) { put(p, "source", copy(s)); }
    @Implementation
    protected static long new_CSearchRefinement__SWIG_0() { return alloc(); }
    @Implementation
    protected static long new_CSearchRefinement__SWIG_1(long p, CSearchRefinement r) { return copy(p); }

    /** A refinement keeps its (kind, value) pairs as one list: kind, value, kind, value... */
    @Implementation
    protected static synchronized void CSearchRefinement_Add(long p, CSearchRefinement r, int kind, int id) {
        long pairs = child(p, "m_vRefine");
        list(pairs).add(kind);
        list(pairs).add(id);
    }

    @Implementation
    protected static synchronized void CSearchRefinement_Clear(long p, CSearchRefinement r) { put(p, "m_vRefine", alloc()); }
    @Implementation
    protected static long CSearchRefinement_m_vRefine_get(long p, CSearchRefinement r) { return child(p, "m_vRefine"); }
    @Implementation
    protected static long eRefinementKeyValuePairVector_size(long p, eRefinementKeyValuePairVector v) { return list(p).size() / 2; }
    @Implementation
    protected static long new_CSearchSourceSet__SWIG_0() { return alloc(); }
    @Implementation
    protected static long new_CSearchSourceSet__SWIG_1(long p, CSearchSourceSet s) { return copy(p); }
    @Implementation
    protected static void CSearchSourceSet_Set(long p, CSearchSourceSet s, int type, int keypad) { put(p, "m_eType", type); }
    @Implementation
    protected static int CSearchSourceSet_m_eType_get(long p, CSearchSourceSet s) { return (Integer) value(p, "m_eType", 0); }
    @Implementation
    protected static long new_ResultBasicVector__SWIG_0() { return alloc(); }
    @Implementation
    protected static long ResultBasicVector_get(long p, ResultBasicVector v, int i) { return (Long) list(p).get(i); }
    @Implementation
    protected static boolean ResultBasicVector_isEmpty(long p, ResultBasicVector v) { return list(p).isEmpty(); }
    @Implementation
    protected static String ResultBasic_mName_get(long p, ResultBasic r) { return (String) value(p, "mName", ""); }
    @Implementation
    protected static String ResultBasic_mAddress_get(long p, ResultBasic r) { return (String) value(p, "mAddress", ""); }
    @Implementation
    protected static double ResultBasic_mDistance_get(long p, ResultBasic r) { return number(p, "mDistance"); }
    @Implementation
    protected static int ResultBasic_mCat_get(long p, ResultBasic r) { return (Integer) value(p, "mCat", 0); }
    @Implementation
    protected static int ResultBasic_mType_get(long p, ResultBasic r) { return (Integer) value(p, "mType", 0); }
    @Implementation
    protected static int ResultBasic_mBrand_get(long p, ResultBasic r) { return 0; }
    @Implementation
    protected static int ResultBasic_mId_get(long p, ResultBasic r) { return (Integer) value(p, "mId", 0); }
    @Implementation
    protected static int ResultBasic_mX_get(long p, ResultBasic r) { return (Integer) value(p, "mX", 0); }
    @Implementation
    protected static int ResultBasic_mY_get(long p, ResultBasic r) { return (Integer) value(p, "mY", 0); }
    @Implementation
    protected static int ResultBasic_meResultType_get(long p, ResultBasic r) { return (Integer) value(p, "meResultType", 0); }

    /** Whether every word of the input starts a word of the place's name or address. */
    static boolean matches(MapData.Place place, String input) {
        List<String> words = Arrays.asList((place.name + " " + place.address).toUpperCase().split("[^\\p{L}\\p{N}]+"));
        for (String word : input.toUpperCase().split("[^\\p{L}\\p{N}]+")) {
            if (word.isEmpty()) continue;
            boolean found = false;
            for (String w : words) found |= w.startsWith(word);
            if (!found) return false;
        }
        return true;
    }

    /** Whether the place passes the input's category refinement (by all, by category, by type). */
    static synchronized boolean inCategory(MapData.Place place, long input) {
        List<Object> pairs = list(child(child(input, "byCategory"), "m_vRefine"));
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            int kind = (Integer) pairs.get(i), id = (Integer) pairs.get(i + 1);
            if (kind == eSearchRefinement.BY_CATEGORY.swigValue() && place.category != id) return false;
            if (kind == eSearchRefinement.BY_TYPE.swigValue() && place.type != id) return false;
        }
        return true;
    }

    static synchronized long result(MapData.Place place, double meters) {
        long r = alloc();
        put(r, "mName", place.name);
        put(r, "mAddress", place.address);
        put(r, "mDistance", meters);
        put(r, "mCat", place.category);
        put(r, "mType", place.type);
        put(r, "mId", place.id);
        put(r, "mX", (int) Math.round(place.lon * SCALE));
        put(r, "mY", (int) Math.round(place.lat * SCALE));
        put(r, "meResultType", eSearch_Type.eSEARCH_POI_NAME.swigValue());
        return r;
    }

    /**
     * The installed maps' places that match the input's words and category, nearest to the centre
     * first (by name without one), from offset, at most count of them.
     */
    static synchronized long search(long input, double[] centre, int offset, int count) {
        String words = (String) value(input, "input", "");
        List<MapData.Place> found = new ArrayList<>();
        for (MapData.Place place : MapData.installedMaps().places) {
            if (matches(place, words == null ? "" : words) && inCategory(place, input)) found.add(place);
        }
        Map<MapData.Place, Double> meters = new HashMap<>();
        for (MapData.Place place : found) {
            meters.put(place, centre == null ? 0 : distance(centre[0], centre[1], place.lat, place.lon));
        }
        found.sort((a, b) -> centre != null ? Double.compare(meters.get(a), meters.get(b)) : a.name.compareToIgnoreCase(b.name));
        long results = alloc();
        for (int i = Math.max(0, offset); i < found.size() && i < offset + count; i++) {
            list(results).add(result(found.get(i), meters.get(found.get(i))));
        }
        return results;
    }

    static synchronized double[] position() {
        return current != 0 ? new double[]{number(current, "latitude"), number(current, "longitude")} : null;
    }

    /** Words (and category) from the given result offset, nearest to the current position first. */
    @Implementation
    protected static long searchMorePoi(long p, SearchInputParameters input, int offset) {
        return search(p, position(), offset, PAGE);
    }

    /** A category's places from the given offset, nearest to the current position first. */
    @Implementation
    protected static long searchPoiList__SWIG_1(long p, SearchInputParameters input, int offset) {
        return search(p, position(), offset, PAGE);
    }

    /** From an offset, around a map coordinate (x, y), at most count places. */
    @Implementation
    protected static long searchPoiList__SWIG_0(long p, SearchInputParameters input, int offset, int x, int y, int count) {
        return search(p, new double[]{y / SCALE, x / SCALE}, offset, count);
    }

    /** Places within ALONG_ROUTE metres of the route, in the order the route passes them. */
    @Implementation
    protected static synchronized void getPoiAlongRoute(long p, ResultBasicVector results) {
        if (route == null) return;
        double length = distance(route[0], route[1], route[2], route[3]);
        List<double[]> along = new ArrayList<>(); // position along the route (0..1), place index
        List<MapData.Place> places = MapData.installedMaps().places;
        for (int i = 0; i < places.size(); i++) {
            double[] at = alongRoute(places.get(i).lat, places.get(i).lon);
            if (at[1] <= ALONG_ROUTE) along.add(new double[]{at[0], i});
        }
        along.sort((a, b) -> Double.compare(a[0], b[0]));
        for (double[] a : along) list(p).add(result(places.get((int) a[1]), a[0] * length));
    }

    static synchronized long categories(List<Integer> ids) {
        long p = alloc();
        put(p, "count", ids.size());
        put(p, "ids", ids.stream().mapToInt(Integer::intValue).toArray());
        return p;
    }

    /** The main categories of the installed maps. */
    @Implementation
    protected static long GetMainCategories() {
        MapData data = MapData.installedMaps();
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, Integer> c : data.categories.entrySet()) if (c.getValue() == 0) ids.add(c.getKey());
        return categories(ids);
    }

    /** A category's sub-categories; a category without any is its own only one. */
    @Implementation
    protected static long GetSubCategories(int category) {
        MapData data = MapData.installedMaps();
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, Integer> c : data.categories.entrySet()) if (c.getValue() == category) ids.add(c.getKey());
        if (ids.isEmpty() && data.categories.containsKey(category)) ids.add(category);
        return categories(ids);
    }

    @Implementation
    protected static int PoiCategories_m_CategoryCount_get(long p, PoiCategories c) { return (Integer) value(p, "count", 0); }
    @Implementation
    protected static int[] PoiCategories_m_CategoryId_get(long p, PoiCategories c) { return (int[]) value(p, "ids", new int[0]); }

    /** Whether an installed map's bounds hold the point. */
    @Implementation
    protected static boolean isWithinMapRange(double latitude, double longitude) {
        return MapData.installedMaps().covers(latitude, longitude);
    }

    static synchronized long cities() {
        long p = alloc();
        for (MapData.City city : MapData.installedMaps().cities) {
            long c = alloc();
            put(c, "m_id", city.id);
            put(c, "m_cityName", city.name);
            put(c, "m_latitide", city.lat);
            put(c, "m_longitude", city.lon);
            put(c, "m_timeZone", city.timeZone);
            list(p).add(c);
        }
        return p;
    }

    /** The installed maps' cities (one list for every region). */
    @Implementation
    protected static long getWeatherCityList(int region) { return cities(); }
    @Implementation
    protected static long getPrayerCityInfo() { return cities(); }
    @Implementation
    protected static long RegionCityInfoVector_size(long p, RegionCityInfoVector v) { return list(p).size(); }
    @Implementation
    protected static boolean RegionCityInfoVector_isEmpty(long p, RegionCityInfoVector v) { return list(p).isEmpty(); }
    @Implementation
    protected static long RegionCityInfoVector_get(long p, RegionCityInfoVector v, int i) { return (Long) list(p).get(i); }
    @Implementation
    protected static int RegionCityInfo_m_id_get(long p, RegionCityInfo c) { return (Integer) value(p, "m_id", 0); }
    @Implementation
    protected static String RegionCityInfo_m_cityName_get(long p, RegionCityInfo c) { return (String) value(p, "m_cityName", ""); }
    @Implementation
    protected static double RegionCityInfo_m_latitide_get(long p, RegionCityInfo c) { return number(p, "m_latitide"); }
    @Implementation
    protected static double RegionCityInfo_m_longitude_get(long p, RegionCityInfo c) { return number(p, "m_longitude"); }
    @Implementation
    protected static double RegionCityInfo_m_timeZone_get(long p, RegionCityInfo c) { return number(p, "m_timeZone"); }

    // --- along the route: cameras, incidents, the simulated car ---

    /** How far from the route a traffic camera or incident may be and still lie on it (metres). */
    public static final double ON_ROUTE = 100;

    /**
     * Where a point lies by the current route: {the fraction of the route (0..1) nearest to it,
     * its distance in metres from there}; null without a route.
     */
    public static synchronized double[] alongRoute(double lat, double lon) {
        if (route == null) return null;
        double cos = Math.cos(Math.toRadians(route[0]));
        double dx = (route[3] - route[1]) * cos, dy = route[2] - route[0];
        double px = (lon - route[1]) * cos, py = lat - route[0];
        double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
        return new double[]{t, distance(route[0] + t * (route[2] - route[0]), route[1] + t * (route[3] - route[1]), lat, lon)};
    }

    /** The last traffic file's incidents within ON_ROUTE metres of the route, in the order it passes them. */
    @Implementation
    protected static synchronized long getTpegAlongRouteInfo() {
        long vector = alloc();
        Object all = SETTINGS.get("tpeg");
        List<Object[]> found = new ArrayList<>(); // position along the route, incident
        for (Object incident : all instanceof Long ? list((Long) all) : new ArrayList<>()) {
            double[] at = alongRoute((Float) value((Long) incident, "fLatDegrees", 0f), (Float) value((Long) incident, "fLongDegrees", 0f));
            if (at != null && at[1] <= ON_ROUTE) found.add(new Object[]{at[0], incident});
        }
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        for (Object[] f : found) {
            long onRoute = alloc();
            put(onRoute, "t_Event", f[1]);
            list(vector).add(onRoute);
        }
        return vector;
    }

    // The simulated car (NavigationSystem's simulator, ShadowNavigationSystem): in simulation each
    // map frame takes the next coordinate along the route, on from the last by the route's speed
    // times the simulation speed over the time between the frames (at most a second), and moves
    // the car there; guidance then follows the car instead of the device. A new route puts it back
    // at the origin, leaving simulation stops it.
    static double driven = -1, nextDriven = -1; // metres along the route; -1: not simulating
    static long steppedAt;

    /** getNextCoordinate: the car's next point, the given multiple of the route's speed on. */
    public static synchronized void nextCoordinate(double speedFactor) {
        if (route == null) return;
        long now = android.os.SystemClock.uptimeMillis();
        double step = driven < 0 ? 0 : SPEED * speedFactor * Math.min(1000, now - steppedAt) / 1000;
        nextDriven = Math.min(distance(route[0], route[1], route[2], route[3]), Math.max(0, driven) + step);
        steppedAt = now;
    }

    /** computeNextCarPoint: the car moves to the point nextCoordinate took. */
    public static synchronized void nextCarPoint() {
        if (nextDriven >= 0) driven = nextDriven;
    }

    /** clearSimulator, or a render type other than simulation: guidance follows the device again. */
    public static synchronized void stopSimulation() {
        driven = nextDriven = -1;
    }

    /** Where guidance has the car: the simulated car while simulating, else the device's position. */
    static synchronized double[] car() {
        if (driven < 0 || route == null) return position();
        double f = driven / Math.max(1, distance(route[0], route[1], route[2], route[3]));
        return new double[]{route[0] + f * (route[2] - route[0]), route[1] + f * (route[3] - route[1])};
    }
}
