/*
 * Declares finishing, a finished check, and reading and setting the description.
 */
package o;

/** A span as the tracing interfaces see it. */
public interface TracingSpan {
    void finish();

    boolean isFinished();

    String getDescription();

    void setDescription(String description);
}
