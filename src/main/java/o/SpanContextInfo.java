/*
 * Adds nothing to SessionExecutor: its constructor passes all five values through, so origin and
 * the getters behave the same.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/** A span's context (a SessionExecutor, under the name the propagation code uses). */
public class SpanContextInfo extends SessionExecutor {
    public SpanContextInfo(MediaSessionCompatQueueItem traceId, UniqueId spanId, String operation,
                           UniqueId parentSpanId, SamplingSettings samplingDecision) {
        super(traceId, spanId, operation, parentSpanId, samplingDecision);
    }
}
