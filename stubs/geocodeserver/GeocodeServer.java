package geocodeserver;

import com.norvetia.navigation.jni.wrap.MapData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the reverse geocoding service that send-location asks (the geocode_url setting):
 * a small HTTP server on that URL's loopback port. Not the real service: GET ...?latlng=LAT,LNG
 * answers, in the service's JSON form ({"results":[{"formatted_address":...}],"status":...}), the
 * name and address of the place nearest to the point among the places of the maps installed
 * under the root folder (places.txt, see the engine stand-in's MapData), for a point on a map's
 * bounds and within the engine stand-in's probe reach (MapData.addressOf); ZERO_RESULTS without one.
 */
public class GeocodeServer {
    private static HttpServer running;

    /** Starts the server on the port of the setting's URL, reading the maps under root. */
    public static synchronized void start(String url, File root) {
        stop();
        try {
            running = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(url).getPort()), 0);
            running.createContext("/", exchange -> answer(exchange, root));
            running.start();
        } catch (IOException e) {
            System.err.println("GeocodeServer: not started: " + e);
            running = null;
        }
    }

    public static synchronized void stop() {
        if (running != null) running.stop(0);
        running = null;
    }

    private static void answer(HttpExchange exchange, File root) throws IOException {
        String reply;
        try {
            String query = exchange.getRequestURI().getQuery();
            String[] latLng = query.replaceAll(".*latlng=([^&]*).*", "$1").split(",");
            MapData.Place place = MapData.read(MapData.folders(root))
                    .addressOf(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
            JSONArray results = new JSONArray();
            if (place != null) {
                results.put(new JSONObject().put("formatted_address", place.name + ", " + place.address)
                        .put("geometry", new JSONObject().put("location", new JSONObject().put("lat", place.lat).put("lng", place.lon))));
            }
            reply = new JSONObject().put("results", results).put("status", place != null ? "OK" : "ZERO_RESULTS").toString();
        } catch (Exception e) {
            reply = "{\"results\":[],\"status\":\"INVALID_REQUEST\"}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
