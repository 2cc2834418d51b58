/*
 * Extends TracingSpan with what a transaction adds: its name and name source, child spans, trace
 * and span context, start and finish dates, data, measurements, state, sampling settings and
 * several ways to finish. Same-named members such as asBinder and asInterface are different
 * operations told apart only by parameter types. A SpanState alone therefore finishes the
 * transaction through asBinder but only sets the state through asInterface.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;
import io.sentry.protocol.addOnContextAvailableListener;

/** A transaction as the tracing interfaces see it: a named root span with its children. */
public interface TracingTransaction extends TracingSpan {
    String getName();

    addOnContextAvailableListener getNameSource();

    /** Starts a child span for an operation. */
    TracingSpan bypassDispatchKeyEvent(String operation);

    TracingSpan asInterface(String operation, String description, SpanDate timestamp, SpanOrigin origin);

    TracingSpan ensureViewModelStore(String operation, String description);

    MediaSessionCompatQueueItem getId();

    TraceContextInfo getTraceContextInfo();

    SpanContextInfo getSpanContextInfo();

    SpanDate getStartDate();

    SpanDate getFinishDate();

    /** Sets a data value. */
    void dispatchKeyEvent(String key, Object value);

    SpanState getState();

    void scheduleFinish();

    SamplingSettings getTraceSettings();

    /** Records the throwable that ended the span. */
    void addOnContextAvailableListener(Throwable throwable);

    /** Sets a measurement with its unit. */
    void asBinder(String name, Number value, ValueUnit unit);

    /** Finishes with the given state. */
    void asBinder(SpanState state);

    /** Sets a measurement. */
    void asInterface(String name, Number value);

    /** Sets the state. */
    void asInterface(SpanState state);

    /** Moves the finish date; false when it is not applied. */
    boolean asInterface(SpanDate date);

    /** Finishes with the given state, dropping an empty transaction if asked. */
    void onTransact(SpanState state, boolean dropIfNoChildren, FinishHint hint);

    /** Finishes with the given state at the given date. */
    void read(SpanState state, SpanDate date);
}
