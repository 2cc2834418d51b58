/*
 * Keeps, in header order, the baggage entries whose keys carry the prefix, stored without it, and
 * builds a TraceContextInfo from their trace id and public key.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

import java.util.LinkedHashMap;
import java.util.Map;

/** A trace's baggage: the "sentry-" keyed values of a baggage header that travel with a trace. */
public final class PropagationData {
    private static final String PREFIX = "sentry-";
    private final Map<String, String> values;

    /** Reads the "sentry-" entries of a header like "sentry-trace_id=...,sentry-public_key=...". */
    public PropagationData(String header) {
        values = new LinkedHashMap<>();
        for (String entry : header.split(",")) {
            // Only the first '=' splits, so a value may contain '='; an entry without one gets an
            // empty key and is skipped, and a repeated key keeps its last value, e.g. "sentry-a=1,
            // x=2" gives {a=1}.
            int eq = entry.indexOf('=');
            String key = eq < 0 ? "" : entry.substring(0, eq).trim();
            if (key.startsWith(PREFIX)) {
                values.put(key.substring(PREFIX.length()), entry.substring(eq + 1).trim());
            }
        }
    }

    public PropagationData(PropagationData other) {
        // Copies the map, so the two instances never share entries.
        values = new LinkedHashMap<>(other.values);
    }

    /** The trace context that these values name; null without a trace id or public key. */
    public TraceContextInfo toTraceContextInfo() {
        String traceId = values.get("trace_id");
        String publicKey = values.get("public_key");
        if (traceId == null || publicKey == null) {
            return null;
        }
        return new TraceContextInfo(new MediaSessionCompatQueueItem(traceId), publicKey);
    }
}
