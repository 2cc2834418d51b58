/*
 * Holds both values as the constructor set them; the cause is private, is read through
 * cancellationExceptionWithCause, and may be null.
 */
package o;

/** A value together with the cause of its cancellation, if any. */
public class onFinishInflate {
    public final Object value;
    private final Throwable cause;

    public onFinishInflate(Object value, Throwable cause) {
        this.value = value;
        this.cause = cause;
    }

    public Throwable cancellationExceptionWithCause() {
        return cause;
    }
}
