/*
 * cause may be null: ReusableContinuation passes null to a handler registered after it was
 * cancelled.
 */
package o;

/** What a cancellable continuation runs when it is cancelled. */
public abstract class ResumeHandler {
    public abstract void invoke(Throwable cause);
}
