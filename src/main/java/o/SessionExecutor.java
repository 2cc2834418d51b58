/*
 * Holds a span's ids, operation and sampling decision, all fixed at construction. The origin is
 * the only mutable part. It starts as "manual" and changes only through
 * generateConfigDelta_colorMode, so a span whose origin is never set reports "manual".
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/** A span's context: its trace, its own and its parent's id, operation, sampling and origin. */
public class SessionExecutor {
    private final MediaSessionCompatQueueItem traceId;
    private final UniqueId spanId;
    private final String operation;
    private final UniqueId parentSpanId;
    private final SamplingSettings samplingDecision;
    /**
     * No null check guards the setter, so after generateConfigDelta_colorMode(null) getOrigin
     * returns null instead of this default.
     */
    private String origin = "manual";

    public SessionExecutor(MediaSessionCompatQueueItem traceId, UniqueId spanId, String operation,
                           UniqueId parentSpanId, SamplingSettings samplingDecision) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.operation = operation;
        this.parentSpanId = parentSpanId;
        this.samplingDecision = samplingDecision;
    }

    public MediaSessionCompatQueueItem getTraceId() {
        return traceId;
    }

    public UniqueId getSpanId() {
        return spanId;
    }

    public String getOperation() {
        return operation;
    }

    public UniqueId getParentSpanId() {
        return parentSpanId;
    }

    public SamplingSettings getSamplingDecision() {
        return samplingDecision;
    }

    public String getOrigin() {
        return origin;
    }

    /** Sets the origin. */
    public void generateConfigDelta_colorMode(String origin) {
        this.origin = origin;
    }
}
