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
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hello", exchange -> {
            hits.incrementAndGet();
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        RequestQueue queue = new RequestQueue(new DiskCache(new File(app.getCacheDir(), "volley")), new HttpNetwork(), 1);
        queue.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hello";
            List<String> answers = new ArrayList<>();
            for (int round = 1; round <= 2; round++) {
                queue.add(new TextRequest(com.android.volley.Request.Method.GET, url, answers::add,
                        error -> answers.add("error " + error)));
                for (int i = 0; i < 250 && answers.size() < round; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            assertEquals(List.of("hello", "hello"), answers);
            assertEquals(1, hits.get());
        } finally {
            queue.stop();
            server.stop(0);
        }
    }
}
