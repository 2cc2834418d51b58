/*
 * One no-argument call with no result; its effect is up to the implementation.
 */
package o;

/** The transport's start (the runtime's name for it; its one form is app.CancelLabel). */
public interface CancelLabel {
    void ensureContextsScheduled();
}
