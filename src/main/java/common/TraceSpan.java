/*
 * Sets out one span's contract. A span starts child spans from an operation with an optional
 * description, start time and origin. It collects a description, a throwable, data and
 * measurements with an optional unit. It ends through finish, which can also set the status and an
 * explicit end time, and isFinished and the two timestamps report the outcome.
 */
package common;

/** A timed span of work that can start children and records data, measurements and its outcome. */
public interface TraceSpan {
    SpanDetails getSpanDetails();

    TraceSpan startChild(String operation);

    TraceSpan startChild(String operation, String description);

    TraceSpan startChild(String operation, String description, Timestamp timestamp, SpanOrigin origin);

    String getDescription();

    void setDescription(String description);

    void setThrowable(Throwable throwable);

    void setMeasurement(String name, Number value);

    void setMeasurement(String name, Number value, MeasureUnit unit);

    void setData(String key, Object value);

    SpanOutcome getStatus();

    void setStatus(SpanOutcome outcome);

    void finish();

    void finish(SpanOutcome outcome);

    void finish(SpanOutcome outcome, Timestamp timestamp);

    boolean isFinished();

    boolean updateEndTimestamp(Timestamp timestamp);

    Timestamp getStartTimestamp();

    Timestamp getEndTimestamp();

    TraceInfo getTraceInfo();
}
