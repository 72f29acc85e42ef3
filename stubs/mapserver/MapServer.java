package mapserver;

import com.norvetia.navigation.jni.wrap.MapData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarHeader;
import org.kamranzafar.jtar.TarOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import qi.mnav.protoc.DriveProto.DriveRecord;

/**
 * Stand-in for the app's map server (the server behind ApiService, named by
 * AccountConfig.accountBaseUrl): a small HTTP server on a loopback port. Not the real service.
 *
 * At start it builds one map archive per map it is asked to offer: a tar of the map folder, holding
 * map.info (Java properties: name, version, country_code, schema_version, as the engine stand-in
 * reads them), a data file, the places file of its country (MapPlaces) and, for a map given
 * cameras, the cameras.json the engine stand-in reads. It lists those archives, with their real
 * size and CRC-32, at GET maps/discover and serves each one at GET maps/files/CRC.tar.
 * A map's cameras.json also lists the camera routes given with Map.cameraRoute.
 * The account calls are a plain sign-in stand-in (accountUrl): registration keeps an email and
 * password, signing in with them opens a session, a refresh renews its token, deactivation ends it.
 * A device's push registration id (api/redemption/and/register?device_id=...) is accepted.
 * The lewatmana feed has no incidents. A map's map.info says it has traffic (tmc=true); its live
 * traffic file, at GET traffic/COPYPATH.json, lists the incidents given with Map.incident, each
 * stamped with the time it was given (the file the engine stand-in reads).
 * The GPS probe calls are answered over HTTPS on a second loopback port (probeUrl), with a key pair
 * for 127.0.0.1 that the JDK's keytool makes at run time (certificate()): GET probe/driveid gives a
 * new drive id (22 lower-case letters and digits), POST probe/speed answers 1 for a body that parses
 * as a DriveRecord (kept, probes()) and 0 for any other.
 */
public class MapServer {

    /** Map schema version that the app expects (AppConfig.mapZoom). */
    public static final String SCHEMA = "9.0";

    /**
     * One map to offer: the name shown, its country and country code, the folder (under the app's
     * root folder) it installs to, its version.
     */
    public static class Map {
        final String description;
        final String country;
        final String countryCode;
        final String copyPath;
        final String version;
        byte[] archive;
        String crc;
        final JSONArray incidents = new JSONArray();
        final JSONArray cameras = new JSONArray();
        final JSONArray routes = new JSONArray();

        public Map(String description, String country, String countryCode, String copyPath, String version) {
            this.description = description;
            this.country = country;
            this.countryCode = countryCode;
            this.copyPath = copyPath;
            this.version = version;
        }

        /** A traffic incident on this map (TPEG event code, road, where on it, position) reported now. */
        public Map incident(int event, String road, String description, double lat, double lon) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd HHmm", java.util.Locale.US);
            String[] now = format.format(new java.util.Date()).split(" ");
            try {
                incidents.put(new JSONObject().put("event", event).put("road", road).put("description", description)
                        .put("date", now[0]).put("time", now[1]).put("lat", lat).put("lon", lon));
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        /** A traffic camera in this map's cameras.json (its picture is domain + path). */
        public Map camera(int id, String region, String title, String domain, String path, double lat, double lon) {
            try {
                cameras.put(new JSONObject().put("id", id).put("region", region).put("title", title).put("domain", domain)
                        .put("path", path).put("lat", lat).put("lon", lon));
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        /** A camera route in this map's cameras.json: its name and its cameras' ids, in order ("7,2"). */
        public Map cameraRoute(String name, String cameraIds) {
            try {
                routes.put(new JSONObject().put("name", name).put("cameras", cameraIds));
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }

    private final HttpServer server;
    private final HttpsServer probeServer;
    private final List<Map> maps = new ArrayList<>();

    private MapServer(List<Map> offered) throws IOException {
        for (Map map : offered) {
            map.archive = buildArchive(map);
            CRC32 crc32 = new CRC32();
            crc32.update(map.archive);
            map.crc = Long.toHexString(crc32.getValue());
            maps.add(map);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        probeServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        probeServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        probeServer.createContext("/probe/", this::probe);
        probeServer.start();
    }

    /** Starts the server on a free loopback port with the given maps. */
    public static MapServer start(List<Map> offered) throws IOException {
        return new MapServer(offered);
    }

    /** The base URL to give the app (ends with a slash). */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        probeServer.stop(0);
    }

    private static KeyStore keys;
    private static final char[] KEY_PASSWORD = java.util.UUID.randomUUID().toString().toCharArray();

    /**
     * The key pair for 127.0.0.1, made once a run by keytool into a temporary key store, and the
     * TLS context serving it, from the host's TLS provider.
     */
    private static synchronized SSLContext tls() throws IOException {
        try {
            if (keys == null) {
                File store = File.createTempFile("mapserver", ".p12");
                store.delete();
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "mapserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                        "-keystore", store.getPath(), "-storepass", new String(KEY_PASSWORD)).redirectErrorStream(true).start();
                try (InputStream in = keytool.getInputStream()) {
                    String output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (keytool.waitFor() != 0) {
                        throw new IOException("keytool: " + output);
                    }
                }
                keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keys.load(in, KEY_PASSWORD);
                } finally {
                    store.delete();
                }
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** The certificate the probe calls are served with (a device trusts it as a user-installed CA). */
    public X509Certificate certificate() {
        try {
            return (X509Certificate) keys.getCertificate("mapserver");
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The GPS probe service as a GPSPROBE licence names it (http://, no trailing slash; the app
     * joins /driveid and /speed in its licence's URLs): the app tries https on it, which this port
     * answers.
     */
    public String probeUrl() {
        return "http://" + probeServer.getAddress().getAddress().getHostAddress() + ":" + probeServer.getAddress().getPort() + "/probe";
    }

    private static final String DRIVE_ID_CHARACTERS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();
    private final List<String> driveIds = java.util.Collections.synchronizedList(new ArrayList<>());
    private final List<DriveRecord> probes = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The drive ids given out, in order. */
    public List<String> driveIds() {
        return new ArrayList<>(driveIds);
    }

    /** The drive records received, in order. */
    public List<DriveRecord> probes() {
        return new ArrayList<>(probes);
    }

    /** The GPS probe calls: a new drive id, or a drive's record of GPS points (1: taken, 0: not a record). */
    private void probe(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/probe/driveid")) {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 22; i++) {
                id.append(DRIVE_ID_CHARACTERS.charAt(random.nextInt(DRIVE_ID_CHARACTERS.length())));
            }
            driveIds.add(id.toString());
            reply(exchange, 200, "text/plain", id.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/probe/speed")) {
            String taken = "1";
            try {
                probes.add(DriveRecord.parseFrom(exchange.getRequestBody().readAllBytes()));
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                taken = "0";
            }
            reply(exchange, 200, "text/plain", taken.getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The places (MapPlaces) of each map offered that has them, by the map's country code. */
    public java.util.Map<String, MapData> places() {
        java.util.Map<String, MapData> places = new java.util.LinkedHashMap<>();
        for (Map map : maps) {
            String text = MapPlaces.of(map.countryCode);
            if (text != null) places.put(map.countryCode, MapData.parse(text));
        }
        return places;
    }

    /** The app's account root on this server; the app joins its account paths to it. */
    private static final String ACCOUNT_ROOT = "/api";
    private final java.util.concurrent.ConcurrentHashMap<String, String> passwords = new java.util.concurrent.ConcurrentHashMap<>();
    /** The gender each registration sent, by email. */
    private final java.util.concurrent.ConcurrentHashMap<String, String> genders = new java.util.concurrent.ConcurrentHashMap<>();
    /** Open sessions: refresh credential to access token. */
    private final java.util.concurrent.ConcurrentHashMap<String, String> sessions = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The account base URL to give the app (AccountConfig.accountBaseUrl): the account root, with
     * no trailing slash, as the app joins "/oauth/refresh_token" and its sign-in path to it.
     */
    public String accountUrl() {
        return baseUrl() + ACCOUNT_ROOT.substring(1);
    }

    /** Whether an open session has this access token. */
    public boolean signedIn(String token) {
        return sessions.containsValue(token);
    }

    /** The gender the registration of this email sent ("m", "f"), or null. */
    public String gender(String email) {
        return genders.get(email);
    }

    /** The app's names for account fields are hidden strings: this is the name it uses for the id. */
    private static String hidden(long id) {
        return strings.StringPool.get(id);
    }

    /** Registration (form fields email, password, gender): a new email is kept with its password and gender. */
    private void register(HttpExchange exchange) throws IOException, org.json.JSONException {
        java.util.Map<String, String> form = new java.util.HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            form.put(java.net.URLDecoder.decode(pair[0], "UTF-8"), pair.length < 2 ? "" : java.net.URLDecoder.decode(pair[1], "UTF-8"));
        }
        String email = form.getOrDefault("email", "");
        boolean added = !email.isEmpty() && passwords.putIfAbsent(email, form.getOrDefault("password", "")) == null;
        if (added) genders.put(email, form.getOrDefault("gender", ""));
        reply(exchange, 200, "application/json", new JSONObject().put("success", added)
                .put("message", added ? "Registered" : "This email is already registered.").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sign-in (email and password in headers) or refresh (the session's refresh credential in a
     * header), each header under the app's hidden name. The reply is the session as
     * AuthManager.applyConfig reads it (it asks for each key under two names): activated, the
     * access token, the refresh credential, a message. An unknown refresh credential gets 401.
     */
    private void session(HttpExchange exchange, boolean refresh) throws IOException, org.json.JSONException {
        com.sun.net.httpserver.Headers headers = exchange.getRequestHeaders();
        String credential = refresh ? headers.getFirst(hidden(-320794390153L)) : java.util.UUID.randomUUID().toString();
        String password = passwords.get(String.valueOf(headers.getFirst(hidden(-4332293844617L))));
        boolean valid = refresh ? credential != null && sessions.containsKey(credential)
                : password != null && password.equals(headers.getFirst(hidden(-4370948550281L)));
        if (refresh && !valid) {
            reply(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        JSONObject session = new JSONObject().put(hidden(-3073868426889L), valid).put(hidden(-3108228165257L), valid);
        String message = valid ? "Signed in" : "Wrong email or password.";
        session.put(hidden(-3142587903625L), message).put(hidden(-3176947641993L), message);
        if (valid) {
            String token = java.util.UUID.randomUUID().toString();
            sessions.put(credential, token);
            session.put(hidden(-3426055745161L), token).put(hidden(-3481890320009L), token)
                    .put(hidden(-3211307380361L), credential).put(hidden(-3271436922505L), credential);
        }
        reply(exchange, 200, "application/json", session.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] buildArchive(Map map) throws IOException {
        String info = "name=" + map.description + "\nversion=" + map.version
                + "\ncountry_code=" + map.countryCode + "\nschema_version=" + SCHEMA + "\n";
        info += "tmc=true\n";
        // Map data: a block of bytes derived from the folder name, so that each archive differs.
        byte[] data = new byte[256 * 1024];
        new Random(map.copyPath.hashCode()).nextBytes(data);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarOutputStream tar = new TarOutputStream(bytes)) {
            addEntry(tar, "map.info", info.getBytes(StandardCharsets.UTF_8));
            addEntry(tar, "map.dat", data);
            if (map.cameras.length() > 0) {
                addEntry(tar, "cameras.json", ("{\"cameras\":" + map.cameras + ",\"routes\":" + map.routes + "}").getBytes(StandardCharsets.UTF_8));
            }
            // the map's places, categories, cities and bounds (MapPlaces)
            String places = MapPlaces.of(map.countryCode);
            if (places != null) addEntry(tar, "places.txt", places.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static void addEntry(TarOutputStream tar, String name, byte[] content) throws IOException {
        TarEntry entry = new TarEntry(TarHeader.createHeader(name, content.length, System.currentTimeMillis() / 1000, false, 0644));
        tar.putNextEntry(entry);
        tar.write(content);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(ACCOUNT_ROOT)) {
            path = path.substring(ACCOUNT_ROOT.length()); // what the app joined to its account base URL
        }
        try {
            if (path.equals("/maps/discover")) {
                JSONArray list = new JSONArray();
                for (Map map : maps) {
                    int sizeMb = (int) Math.max(1, Math.ceil(map.archive.length / (1024.0 * 1024.0)));
                    list.put(new JSONObject()
                            .put("description", map.description)
                            .put("country", map.country)
                            .put("region", map.country)
                            .put("copypath", map.copyPath)
                            .put("version", map.version)
                            .put("schema", SCHEMA)
                            .put("crc", map.crc)
                            .put("url", baseUrl() + "maps/files/" + map.crc + ".tar")
                            .put("sizeofpackage", sizeMb)
                            .put("sizeondisk", sizeMb)
                            .put("mapidentifier", map.copyPath)
                            .put("productcode", map.copyPath)
                            .put("purchased", true));
                }
                reply(exchange, 200, "application/json", new JSONObject().put("maps", list).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/maps/files/")) {
                for (Map map : maps) {
                    if (path.equals("/maps/files/" + map.crc + ".tar")) {
                        reply(exchange, 200, "application/x-tar", map.archive);
                        return;
                    }
                }
                reply(exchange, 404, "text/plain", new byte[0]);
            } else if (path.equals("/account/register")) {
                register(exchange);
            } else if (path.equals("/account/deactivate")) {
                sessions.values().remove(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                reply(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(hidden(-3954336722569L)) || path.equals("/oauth/refresh_token")) {
                session(exchange, path.equals("/oauth/refresh_token"));
            } else if (path.startsWith("/traffic/")) {
                for (Map map : maps) {
                    if (path.equals("/traffic/" + map.copyPath + ".json")) {
                        reply(exchange, 200, "application/json",
                                new JSONObject().put("incidents", map.incidents).toString().getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                }
                reply(exchange, 404, "text/plain", new byte[0]);
            } else if (path.equals("/api/redemption/and/register")) { // a device's push registration id
                String query = String.valueOf(exchange.getRequestURI().getQuery());
                boolean given = query.matches("(.*&)?device_id=[^&]+.*");
                reply(exchange, 200, "application/json", ("{\"status\":\"" + (given ? "OK" : "error") + "\"}").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/lewatmana/entry")) {
                reply(exchange, 200, "application/json", "{\"incidents\":[]}".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
