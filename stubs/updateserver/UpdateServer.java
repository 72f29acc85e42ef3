package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarHeader;
import org.kamranzafar.jtar.TarOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the old launcher's update server (AppConfig.manifestUrl and AppConfig.versionUrl):
 * a small HTTP server on a loopback port. Not the real service.
 *
 * GET manifest gives the resource manifest (status and items with url, type, copypath, crc,
 * sizes, update_type) of the resource packages it was given; each package is a tar of the given
 * files, served at GET files/CRC.tar with its real CRC-32. GET versioncode gives the latest app
 * version code it was given. status 1 in the manifest is the maintenance state. GET apk/NAME.apk
 * (the path of the updateUrlFormat setting, on its port) gives the app package it was given for
 * NAME: a small zip whose AndroidManifest.xml entry names the package and version code.
 */
public class UpdateServer {
    private final HttpServer server;
    private final Map<String, byte[]> archives = new LinkedHashMap<>();
    private final Map<String, byte[]> apks = new LinkedHashMap<>();
    private final JSONArray items = new JSONArray();
    private int status;
    private int latestVersion;

    public UpdateServer() throws IOException {
        this(0);
    }

    /** On the given loopback port (0: any free one). */
    public UpdateServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setLatestVersion(int versionCode) {
        latestVersion = versionCode;
    }

    public void setMaintenance(boolean maintenance) {
        status = maintenance ? 1 : 0;
    }

    /** Offers one resource package: files (name, content) tarred, installed under copyPath. */
    public String addPackage(String description, String type, String copyPath, String updateType,
                             Map<String, String> files) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TarOutputStream tar = new TarOutputStream(bytes);
        for (Map.Entry<String, String> file : files.entrySet()) {
            byte[] data = file.getValue().getBytes(StandardCharsets.UTF_8);
            tar.putNextEntry(new TarEntry(TarHeader.createHeader(file.getKey(), data.length,
                    System.currentTimeMillis() / 1000, false, 0644)));
            tar.write(data);
        }
        tar.close();
        byte[] archive = bytes.toByteArray();
        CRC32 crc32 = new CRC32();
        crc32.update(archive);
        String crc = Long.toHexString(crc32.getValue());
        archives.put(crc, archive);
        float megabytes = archive.length / (1024f * 1024f);
        items.put(new JSONObject()
                .put("url", baseUrl() + "files/" + crc + ".tar")
                .put("description", description)
                .put("type", type)
                .put("copypath", copyPath)
                .put("crc", crc)
                .put("sizeofpackage", megabytes)
                .put("sizeondisk", megabytes)
                .put("update_type", updateType));
        return crc;
    }

    /** Takes the package's file off the server (GET answers 404); the manifest still lists it. */
    public void removeFile(String crc) {
        archives.remove(crc);
    }

    /** Offers the app package packageName at versionCode, served at apk/packageName.apk. */
    public void addApk(String packageName, int versionCode) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"" + packageName + "\" versionCode=\"" + versionCode + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        apks.put(packageName, bytes.toByteArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int code = 200;
        try {
            if (path.equals("/manifest")) {
                body = new JSONObject().put("status", status).put("items", items).toString()
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/versioncode")) {
                body = String.valueOf(latestVersion).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/") && archives.containsKey(
                    path.substring("/files/".length()).replace(".tar", ""))) {
                body = archives.get(path.substring("/files/".length()).replace(".tar", ""));
            } else if (path.startsWith("/apk/") && path.endsWith(".apk") && apks.containsKey(
                    path.substring("/apk/".length(), path.length() - ".apk".length()))) {
                body = apks.get(path.substring("/apk/".length(), path.length() - ".apk".length()));
            } else {
                code = 404;
                body = new byte[0];
            }
        } catch (Exception e) {
            code = 500;
            body = new byte[0];
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
