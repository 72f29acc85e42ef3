/*
 * Runs an HTTP server on the loopback address, at a port the system picks, and answers each path
 * with the status and body last set by reply. Each request is recorded in requests before it is
 * answered, so a test can see that a call arrived even while held keeps its reply back. The static
 * helpers seed LicensingManager with licences whose base URL is this server's url(), and pump
 * Robolectric's main looper while background work runs, so results posted to the main thread get
 * delivered. close() stops the server at once.
 */
package app.auth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norvetia.mobile.sg.R;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.service_discovery.MapAppInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test server on 127.0.0.1: fixed replies per path, every request recorded as "METHOD path body". */
public class Loopback implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<String, String>();
    private final Map<String, Integer> codes = new ConcurrentHashMap<String, Integer>();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** A path's requests are answered once its latch is counted down (a slow server). */
    public final Map<String, CountDownLatch> held = new ConcurrentHashMap<String, CountDownLatch>();

    public Loopback() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context catches every path; replies are looked up by path without the query, so
        // "/x?id=1" gets the reply set for "/x".
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            // The record uses the full URI, query included, so saw("DELETE
            // /send_to_car/v6/vehicle?id=car-1") can match.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + in.toString("UTF-8"));
            CountDownLatch hold = held.get(path);
            try {
                // With no executor set, HttpServer runs this handler on its own dispatch thread,
                // so while one path is held, requests to every other path wait too.
                if (hold != null) hold.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the reply is still sent.
                Thread.currentThread().interrupt();
            }
            // A path with no reply set gets an empty body and status 404.
            byte[] reply = bodies.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, so an empty reply such as ("",
            // 500) sends only the status line and headers.
            exchange.sendResponseHeaders(codes.getOrDefault(path, 404), reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    /**
     * A later call for the same path replaces the earlier one, so a test can switch a path from
     * 200 to 500 partway through; the maps are concurrent because the server thread reads them.
     */
    public Loopback reply(String path, int code, String body) {
        codes.put(path, code);
        bodies.put(path, body);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public boolean saw(String fragment) {
        // A synchronized list must be locked by hand while it is iterated, because the server
        // thread may add to it at the same time.
        synchronized (requests) {
            for (String r : requests) if (r.contains(fragment)) return true;
        }
        return false;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Hands the app licences for the given services, all with the given base URL, as a licence reply would. */
    public static void license(Context context, String baseUrl, String... services) {
        StringBuilder licences = new StringBuilder();
        for (String service : services) {
            licences.append(licences.length() == 0 ? "" : ",").append("{\"service_code\":\"").append(service)
                    .append("\",\"urls\":[{\"type\":\"base\",\"url\":\"").append(baseUrl).append("\"}]}");
        }
        licenses(context, licences.toString());
    }

    /** Hands the app the given licences (the JSON objects of a licence reply's list, comma-separated), as a licence reply would. */
    public static void licenses(Context context, String licences) {
        MapAppInfo info = new MapAppInfo();
        info.countryCode = "SG";
        LicensingManager.getInstance().saveMapAppInfo(context, info);
        // The preferences file name depends on the productionServer flag, so the licence data
        // lands in the file for the build's environment.
        String env = context.getResources().getBoolean(R.bool.productionServer) ? "production" : "staging";
        // commit() writes synchronously, so the stored reply is in place before refreshLicenses
        // runs on the next line.
        context.getSharedPreferences("OnlineService_service_discovery_SG_" + env, Context.MODE_PRIVATE).edit()
                .putString("service_licensing_json_data", "{\"status\":\"OK\",\"data\":{\"licenses\":[" + licences + "]}}").commit();
        LicensingManager.getInstance().refreshLicenses(context, false);
    }

    /** Runs a call off the main thread while the main looper delivers the HTTP results; fails after 30 s. */
    public static <T> T offMainThread(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            long end = System.currentTimeMillis() + 30000;
            // The main looper is idled every 10 ms so that callbacks the call is waiting on can
            // run while this thread polls.
            while (!result.isDone() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // After the 30 s loop, get waits one more second and then throws TimeoutException; an
            // exception thrown by the call surfaces as ExecutionException.
            return result.get(1, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }

    /** Idles the main looper until the condition holds or ten seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is read once more and returned, so the caller's assertTrue fails when ten
        // seconds pass without it holding.
        return condition.getAsBoolean();
    }
}
