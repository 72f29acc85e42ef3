/*
 * Runs the WebClient singleton against a JDK HttpServer on the loopback address. The server has
 * one context, /incidents, which records the "token" request header and answers with a fixed JSON
 * array. Each client call runs on a worker thread through offMainThread, while the test thread
 * keeps turning the Robolectric main looper until the call finishes. The server is created before
 * each test and stopped after it.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class WebClientTest {
    private HttpServer server;
    private String base;
    /**
     * This field is volatile because the server's handler thread writes it and the test thread
     * reads it.
     */
    private volatile String seenToken;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/incidents", exchange -> {
            seenToken = exchange.getRequestHeaders().getFirst("token");
            byte[] body = "[{\"id\":7}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base URL is built from the port actually bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The application-wide context is set before any request is made.
        MapApp.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // Volley hands its result to the main looper while WebClient waits on another thread.
    private static <T> T offMainThread(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            // The future is checked every 10 ms and the main looper is idled in between. There is
            // no timeout, so a call that never completes keeps the test waiting.
            while (!result.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return result.get();
        } finally {
            // The executor is shut down even when the call throws, so its thread does not outlive
            // the test.
            executor.shutdown();
        }
    }

    @Test
    public void requestsGoToTheGivenUrlWithTheirHeaders() throws Exception {
        final Hashtable<String, String> headers = new Hashtable<String, String>();
        headers.put("token", "abc");
        String text = offMainThread(() -> WebClient.getInstance().getTextWithHeaders(base + "/incidents", headers));

        assertEquals("[{\"id\":7}]", text);
        assertEquals("abc", seenToken);

        WebClient.WebResponse missing = offMainThread(() -> {
            WebClient.WebResponse response = new WebClient.WebResponse();
            // No context is registered for /nothing, so the JDK server answers 404, and the
            // response is expected to report no success.
            WebClient.getInstance().fetchResponse(response, base + "/nothing");
            return response;
        });
        assertFalse(missing.success);
    }
}
