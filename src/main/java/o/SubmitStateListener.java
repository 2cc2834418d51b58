/*
 * A single callback taking true when submitting becomes possible and false otherwise.
 */
package o;

/** Told when a point's content makes the submit button usable or not. */
public interface SubmitStateListener {
    void setSubmitEnabled(boolean enabled);
}
