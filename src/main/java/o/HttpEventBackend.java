/*
 * Sends event batches as JSON over HTTP. RemoteActionCompatParcelizer adds device and time-zone
 * metadata to one event. send encodes a batch with toJson, posts it and turns the answer into a
 * Status. Each send opens its own connection and disconnects it at the end, so calls share no
 * connection state.
 */
package o;

import android.os.Build;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * A backend that posts a batch of events as JSON to its address. 2xx is success; 429, 5xx and I/O
 * failures are worth another try; any other answer refuses the batch for good.
 */
final class HttpEventBackend implements getSubText {
    private final String url;
    private final BackendContext backendContext;

    HttpEventBackend(String url, BackendContext backendContext) {
        this.url = url;
        this.backendContext = backendContext;
    }

    @Override
    public getActionCompatFromAction RemoteActionCompatParcelizer(getActionCompatFromAction event) {
        // The event must be a TransportEvent, and a rebuilt copy is returned. The offset is taken
        // at the backend clock's current time and divided into seconds: an offset of 3,600,000 ms
        // becomes "3600".
        return ((TransportEvent) event).toBuilder()
                .addMetadata("sdk-version", String.valueOf(Build.VERSION.SDK_INT))
                .addMetadata("model", String.valueOf(Build.MODEL))
                .addMetadata("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(
                        backendContext.wallClock.getTime()) / 1000))
                .build();
    }

    @Override
    public Status send(List<TransportEvent> events, byte[] extras) {
        byte[] body;
        try {
            body = toJson(events, extras).getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // Encoding failed before anything was sent. The same batch would fail the same way on
            // a retry, so it is refused for good.
            return Status.FATAL_ERROR;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The stream closes before the response code is read, so the whole body has been
            // written by then.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Integer division groups codes by hundreds. For example, 204 gives OK, 429 and 503
            // give TRANSIENT_ERROR, and 400 gives FATAL_ERROR.
            if (code / 100 == 2) {
                return Status.OK;
            }
            return code == 429 || code / 100 == 5 ? Status.TRANSIENT_ERROR : Status.FATAL_ERROR;
        } catch (IOException e) {
            // This covers failures to connect, to write the body and to read the response code.
            return Status.TRANSIENT_ERROR;
        } finally {
            // The check guards the case where openConnection itself threw. Every other path,
            // including the early returns, disconnects here.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Each event becomes one object with its transport name, both timestamps, the encoding name
     * and the Base64 payload without line breaks. code appears only when it is non-null, while
     * metadata is always present, even if empty. The batch object has extras only when they are
     * given.
     */
    private String toJson(List<TransportEvent> events, byte[] extras) throws JSONException {
        JSONArray list = new JSONArray();
        for (TransportEvent event : events) {
            JSONObject item = new JSONObject()
                    .put("transport", event.getTransportName())
                    .put("event_ms", event.getEventMillis())
                    .put("uptime_ms", event.getUptimeMillis())
                    .put("encoding", event.getEncodedPayload().getEncoding().getName())
                    .put("payload", Base64.encodeToString(event.getEncodedPayload().getBytes(), Base64.NO_WRAP));
            if (event.getCode() != null) {
                item.put("code", event.getCode());
            }
            JSONObject metadata = new JSONObject();
            for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
                metadata.put(entry.getKey(), entry.getValue());
            }
            list.put(item.put("metadata", metadata));
        }
        JSONObject batch = new JSONObject().put("events", list);
        if (extras != null) {
            batch.put("extras", Base64.encodeToString(extras, Base64.NO_WRAP));
        }
        return batch.toString();
    }
}
