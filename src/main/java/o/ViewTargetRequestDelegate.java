package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

public final class ViewTargetRequestDelegate {
    private MediaSessionCompatQueueItem traceId;
    private UniqueId spanId;
    private UniqueId parentSpanId;
    private PropagationData baggage;
    private Boolean sampled;

    /**
     * Fresh trace id and span id; parent span id, baggage and sampled start null.
     */
    public ViewTargetRequestDelegate() {
        this(
                new MediaSessionCompatQueueItem(),
                new UniqueId(),
                null,
                null,
                null
        );
    }

    /**
     * Only the baggage is copied into a new PropagationData; the other fields keep the same
     * references as the source.
     */
    public ViewTargetRequestDelegate(ViewTargetRequestDelegate other) {
        this(
                other.getTraceId(),
                other.getSpanId(),
                other.getParentSpanId(),
                copyBaggage(other.getBaggage()),
                other.getSampled()
        );
    }

    private static PropagationData copyBaggage(PropagationData holder) {
        // A null holder stays null instead of being copied.
        return (holder != null) ? new PropagationData(holder) : null;
    }

    public ViewTargetRequestDelegate(
            MediaSessionCompatQueueItem traceId,
            UniqueId spanId,
            UniqueId parentSpanId,
            PropagationData baggage,
            Boolean sampled
    ) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.parentSpanId = parentSpanId;
        this.baggage = baggage;
        this.sampled = sampled;
    }

    public MediaSessionCompatQueueItem getTraceId() {
        return traceId;
    }

    public UniqueId getSpanId() {
        return spanId;
    }

    public UniqueId getParentSpanId() {
        return parentSpanId;
    }

    public PropagationData getBaggage() {
        return baggage;
    }

    public void setBaggage(PropagationData baggage) {
        this.baggage = baggage;
    }

    /**
     * A Boolean object, so this may be null as well as true or false.
     */
    public Boolean getSampled() {
        return sampled;
    }

    public TraceContextInfo getTraceContext() {
        // Null whenever no baggage is set.
        return (baggage != null) ? baggage.toTraceContextInfo() : null;
    }

    /**
     * Builds new info on each call from the trace id and span id; the parent span id
     * is not used.
     */
    public SpanContextInfo getSpanContext() {
        SpanContextInfo spanContext = new SpanContextInfo(
                traceId,
                spanId,
                "default",
                null,
                null
        );
        // Applied after construction, so every result carries "auto".
        spanContext.generateConfigDelta_colorMode("auto");
        return spanContext;
    }
}
