/*
 * Holds the cause of a failed job and whether it was handled, both fixed at construction.
 */
package lib;

/** The final state of a job that failed. */
public final class FailedCompletion {
    public final Throwable cause;
    private final boolean handled;

    public FailedCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    /** The default-arguments form: bit 1 of mask leaves handled false. */
    public FailedCompletion(Throwable cause, boolean handled, int mask, Object unused) {
        // A mask of 2 or 3 forces handled to false, a mask of 0 keeps the argument, and the last
        // parameter is ignored.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public boolean isHandled() {
        return handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + ']';
    }
}
