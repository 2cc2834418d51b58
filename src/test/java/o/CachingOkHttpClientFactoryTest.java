/*
 * Checks the shared OkHttp client the app installs: its dispatcher limits, call timeout, fast
 * fallback, delegating cookie jar, and disk cache under the app's cache directory. A local HTTP
 * server that answers with a cacheable response shows that a repeated request is served from that
 * cache.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CachingOkHttpClientFactoryTest {
    @Test
    public void theAppsStartInstallsAClientWhoseCacheAnswersRepeatedRequests() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Binds to loopback on port 0 so the system picks a free port, which is read back when
        // building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            hits.incrementAndGet();
            byte[] body = "{\"v\":1}".getBytes(StandardCharsets.UTF_8);
            // max-age=60 lets the client store the response and reuse it for 60 seconds without
            // asking the server again.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            OkHttpClient client = NetworkClientProvider.getOkHttpClient();
            assertEquals(100, client.dispatcher().getMaxRequests());
            assertEquals(20, client.dispatcher().getMaxRequestsPerHost());
            assertEquals(60_000, client.callTimeoutMillis());
            assertTrue(client.fastFallback());
            assertTrue(client.cookieJar() instanceof DelegatingCookieJar);
            // The cache must live in the http-cache folder inside the application's cache
            // directory.
            assertEquals(app.getCacheDir().getPath() + "/http-cache", client.cache().directory().getPath());

            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
            for (int i = 0; i < 2; i++) {
                // Reading the whole body and closing the response finishes the cache entry before
                // the second call is made.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    assertEquals("{\"v\":1}", response.body().string());
                }
            }
            // The server saw one request and the cache answered the other.
            assertEquals(1, hits.get());
            assertEquals(1, client.cache().hitCount());
        } finally {
            server.stop(0);
        }
    }
}
