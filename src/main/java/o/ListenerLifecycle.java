/*
 * Lets state listeners be added to a lifecycle and removed from it again.
 */
package o;

/** A lifecycle that lifecycle listeners can join and leave. */
public interface ListenerLifecycle {
    void addListener(StateListener listener);

    void removeListener(StateListener listener);
}
