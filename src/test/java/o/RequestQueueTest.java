/*
 * Runs a request queue against a local HTTP server to check caching, revalidation and delivery.
 * Requests pass through a disk cache under the app cache directory and an HTTP network. Answers
 * are posted to the main looper, which Robolectric holds, so the test idles it while waiting. The
 * four rounds go in order, each waiting for its own answer.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    @Test
    public void requestsAreAnsweredOnTheMainThreadAndRepeatsComeFromTheCache() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hello", exchange -> {
            hits.incrementAndGet();
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            // max-age=60 keeps the entry fresh, so the second /hello is served from the cache
            // without reaching the server.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        List<String> revalidations = new ArrayList<>();
        server.createContext("/tagged", exchange -> {
            // Stale at once, so a repeat asks again with the entry's ETag and gets 304.
            revalidations.add(String.valueOf(exchange.getRequestHeaders().getFirst("If-None-Match")));
            exchange.getResponseHeaders().add("Cache-Control", "max-age=0");
            exchange.getResponseHeaders().add("ETag", "\"v1\"");
            boolean same = "\"v1\"".equals(exchange.getRequestHeaders().getFirst("If-None-Match"));
            // -1 sends the 304 with no body. Otherwise a 2-byte body "v1" follows.
            exchange.sendResponseHeaders(same ? 304 : 200, same ? -1 : 2);
            if (!same) exchange.getResponseBody().write("v1".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        RequestQueue queue = new RequestQueue(new DiskCache(new File(app.getCacheDir(), "volley")), new HttpNetwork(), 1);
        queue.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            List<String> answers = new ArrayList<>();
            for (int round = 1; round <= 4; round++) {
                String url = base + (round <= 2 ? "/hello" : "/tagged");
                queue.add(new TextRequest(com.android.volley.Request.Method.GET, url, answers::add,
                        error -> answers.add("error " + error)));
                // Waits up to 250 × 20 ms, about 5 s, idling the main looper each time so the
                // posted answer is delivered. The loop exits as soon as this round's answer is in.
                for (int i = 0; i < 250 && answers.size() < round; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            assertEquals(List.of("hello", "hello", "v1", "v1"), answers);
            // There is one /hello hit in total. The first /tagged sent no If-None-Match, and the
            // second sent the cached ETag, got 304, and delivered the cached "v1".
            assertEquals(1, hits.get());
            assertEquals(List.of("null", "\"v1\""), revalidations);
        } finally {
            queue.stop();
            server.stop(0);
        }
    }
}
