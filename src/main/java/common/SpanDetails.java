/*
 * Builds a span's context by passing its trace id, span id, operation, parent span id and sampling
 * decision, in that order and unchanged, to o.SessionExecutor.
 */
package common;

import io.sentry.protocol.MediaSessionCompatQueueItem;
import o.SamplingSettings;
import o.UniqueId;

/** A span's context (o.SessionExecutor, under the name this package uses). */
public class SpanDetails extends o.SessionExecutor {
    public SpanDetails(MediaSessionCompatQueueItem traceId, UniqueId spanId, String operation,
                       UniqueId parentSpanId, SamplingSettings samplingDecision) {
        super(traceId, spanId, operation, parentSpanId, samplingDecision);
    }
}
