/*
 * Singleton span that keeps no state: every setter and finish call ignores its arguments, while
 * getters build fresh fixed values on each call. Status and description are always null,
 * isFinished and updateEndTimestamp always return false, and both timestamp getters return a new
 * CurrentTimestamp, so the times reflect the moment of the call. Any child started from it is the
 * shared instance, so a whole span tree collapses to one object.
 */
package common;

/** Span that records nothing; every child it hands out is this same instance. */
public final class NoOpTraceSpan implements TraceSpan {
    private static final NoOpTraceSpan INSTANCE = new NoOpTraceSpan();

    @Override
    public SpanDetails getSpanDetails() {
        // A new SpanDetails is built per call, with the nil UniqueId and the fixed operation "op",
        // so two calls return equal but distinct objects.
        return new SpanDetails(io.sentry.protocol.MediaSessionCompatQueueItem.getAuthorizationResultFromIntent, o.UniqueId.NIL, "op", null, null);
    }

    @Override
    public TraceSpan startChild(String operation, String description, Timestamp timestamp, SpanOrigin origin) {
        return getInstance();
    }

    @Override
    public TraceSpan startChild(String operation) {
        return getInstance();
    }

    @Override
    public void setDescription(String description) {
    }

    @Override
    public void finish(SpanOutcome outcome, Timestamp timestamp) {
    }

    @Override
    public void setThrowable(Throwable throwable) {
    }

    @Override
    public void setMeasurement(String name, Number value) {
    }

    @Override
    public void setData(String key, Object value) {
    }

    @Override
    public void setStatus(SpanOutcome outcome) {
    }

    @Override
    public Timestamp getEndTimestamp() {
        // No end time is ever stored; this is the current time whenever it is asked.
        return new CurrentTimestamp();
    }

    @Override
    public void finish(SpanOutcome outcome) {
    }

    @Override
    public void finish() {
    }

    @Override
    public SpanOutcome getStatus() {
        return null;
    }

    @Override
    public boolean updateEndTimestamp(Timestamp timestamp) {
        // No end time is kept, so the update is always reported as not applied.
        return false;
    }

    @Override
    public void setMeasurement(String name, Number value, MeasureUnit unit) {
    }

    @Override
    public boolean isFinished() {
        // Stays false even after any finish overload, since finishing records nothing.
        return false;
    }

    private NoOpTraceSpan() {
    }

    @Override
    public String getDescription() {
        return null;
    }

    public static NoOpTraceSpan getInstance() {
        return INSTANCE;
    }

    @Override
    public TraceInfo getTraceInfo() {
        // Each call builds a new TraceInfo whose second argument is an empty string.
        return new TraceInfo(io.sentry.protocol.MediaSessionCompatQueueItem.getAuthorizationResultFromIntent, "");
    }

    @Override
    public TraceSpan startChild(String operation, String description) {
        return getInstance();
    }

    @Override
    public Timestamp getStartTimestamp() {
        return new CurrentTimestamp();
    }
}
