/*
 * Only one instance exists, reached through getInstance. A description passed to setDescription is
 * dropped, so getDescription gives null even right after it.
 */
package o;

/** The span handed out while tracing is off: it records nothing and counts as finished. */
public final class EmptyTracingSpan implements TracingSpan {
    private static final EmptyTracingSpan INSTANCE = new EmptyTracingSpan();

    private EmptyTracingSpan() {
    }

    public static EmptyTracingSpan getInstance() {
        return INSTANCE;
    }

    @Override
    public void finish() {
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void setDescription(String description) {
    }
}
