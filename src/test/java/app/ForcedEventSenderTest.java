/*
 * Starts a loopback HTTP server that records each request body and answers with a status the test
 * can change, and points the app's "backend:telemetry" metadata at it. It then sets up ContentText
 * and schedules one event through a "telemetry" sender. Next it forces an upload twice: after the
 * 503 answer the event must still be in telemetry_events.db, and after the 200 answer it must be
 * gone, with nothing sent again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import o.ContentText;
import o.PayloadEncoding;
import o.Sender;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForcedEventSenderTest {
    @Test
    public void forcedSendUploadsTheStoredEventsOfThatPriorityAndKeepsThemAfterATransientFailure() throws Exception {
        BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        AtomicInteger status = new AtomicInteger(503);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/events", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status.get(), -1);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Bundle metaData = new Bundle();
            metaData.putString("backend:telemetry", "http://127.0.0.1:" + server.getAddress().getPort() + "/events");
            // The metadata goes in through Robolectric's package-manager shadow, so it is in place
            // when ContentText.initialize runs.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

            ContentText.initialize(app);
            Sender<String> sender = ContentText.getInstance().newFactory("telemetry")
                    .getSender("app_events", String.class, new PayloadEncoding("json"), s -> s.getBytes(StandardCharsets.UTF_8));
            BlockingQueue<Object> scheduled = new LinkedBlockingQueue<>();
            sender.schedule(new Event<>(7, "{\"screen\":\"home\"}", EventPriority.VERY_LOW),
                    error -> scheduled.add(error == null ? "ok" : error));
            assertEquals("ok", scheduled.poll(10, TimeUnit.SECONDS));

            ForcedEventSender.sendNow(sender, EventPriority.VERY_LOW);
            // Each request body is a JSON object whose "events" array holds the transport name,
            // code, Base64 payload and metadata of each event.
            JSONObject event = new JSONObject(bodies.poll(10, TimeUnit.SECONDS)).getJSONArray("events").getJSONObject(0);
            assertEquals("app_events", event.getString("transport"));
            assertEquals(7, event.getInt("code"));
            assertEquals("{\"screen\":\"home\"}", new String(
                    android.util.Base64.decode(event.getString("payload"), 0), StandardCharsets.UTF_8));
            assertTrue(event.getJSONObject("metadata").has("sdk-version"));
            assertEquals(1, waitForStoredEvents(app, 1));

            status.set(200);
            ForcedEventSender.sendNow(sender, EventPriority.VERY_LOW);
            assertTrue(bodies.poll(10, TimeUnit.SECONDS).contains("app_events"));
            assertEquals(0, waitForStoredEvents(app, 0));
            // No further body arrives within 200 ms, so the event is not uploaded again after the
            // success.
            assertNull(bodies.poll(200, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), opening the database read-only each
     * time; it returns the last count it saw, which can differ from the expected count if time
     * runs out.
     */
    private static long waitForStoredEvents(Application app, long expected) throws InterruptedException {
        long count = -1;
        for (int i = 0; i < 100 && count != expected; i++) {
            Thread.sleep(50);
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("telemetry_events.db").getPath(),
                    null, SQLiteDatabase.OPEN_READONLY)) {
                count = DatabaseUtils.queryNumEntries(db, "events");
            }
        }
        return count;
    }
}
