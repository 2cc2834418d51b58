/*
 * Acts as a transaction that records nothing. The one shared instance from getInstance answers
 * every TracingTransaction call with fixed values. Requests for child spans return the shared
 * EmptyTracingSpan, and every void method has an empty body. The getters return constants, null or
 * newly built objects, so the answers never depend on earlier calls.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;
import io.sentry.protocol.addOnContextAvailableListener;

public final class UnobservedTaskException implements TracingTransaction {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static final UnobservedTaskException INSTANCE = new UnobservedTaskException();

    private UnobservedTaskException() {
    }

    public static UnobservedTaskException getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public final addOnContextAvailableListener getNameSource() {
        return addOnContextAvailableListener.CUSTOM;
    }

    @Override
    public final TracingSpan bypassDispatchKeyEvent(String operation) {
        return EmptyTracingSpan.getInstance();
    }

    @Override
    public final TracingSpan asInterface(String operation, String description, SpanDate timestamp, SpanOrigin origin) {
        return EmptyTracingSpan.getInstance();
    }

    @Override
    public final TracingSpan ensureViewModelStore(String operation, String description) {
        return EmptyTracingSpan.getInstance();
    }

    @Override
    public final MediaSessionCompatQueueItem getId() {
        return MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;
    }

    @Override
    public final TraceContextInfo getTraceContextInfo() {
        // Builds a new TraceContextInfo on each call from the same id constant and an empty
        // string.
        return new TraceContextInfo(MediaSessionCompatQueueItem.getAuthorizationResultFromIntent, "");
    }

    @Override
    public final SpanContextInfo getSpanContextInfo() {
        // Uses the NIL span id and the literal operation "op", with both trailing arguments null.
        return new SpanContextInfo(
                MediaSessionCompatQueueItem.getAuthorizationResultFromIntent,
                UniqueId.NIL,
                "op",
                null, null
        );
    }

    @Override
    public final SpanDate getStartDate() {
        // Returns a new CurrentSpanDate on each call, as getFinishDate does.
        return new CurrentSpanDate();
    }

    @Override
    public final SpanDate getFinishDate() {
        return new CurrentSpanDate();
    }

    @Override
    public final void dispatchKeyEvent(String key, Object value) {
    }

    @Override
    public final SpanState getState() {
        // No state is tracked, so this returns null rather than a SpanState.
        return null;
    }

    @Override
    public final void scheduleFinish() {
    }

    @Override
    public final SamplingSettings getTraceSettings() {
        return null;
    }

    @Override
    public final void addOnContextAvailableListener(Throwable throwable) {
    }

    @Override
    public final void asBinder(String name, Number value, ValueUnit unit) {
    }

    @Override
    public final void asBinder(SpanState state) {
    }

    @Override
    public final void asInterface(String name, Number value) {
    }

    @Override
    public final void asInterface(SpanState state) {
    }

    @Override
    public final boolean asInterface(SpanDate date) {
        return false;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final boolean isFinished() {
        // Reports the transaction as finished from the start, even though finish() does nothing.
        return true;
    }

    @Override
    public final void onTransact(SpanState state, boolean flag, FinishHint hint) {
    }

    @Override
    public final void read(SpanState state, SpanDate date) {
    }

    @Override
    public final void setDescription(String description) {
    }
}
