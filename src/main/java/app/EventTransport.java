/*
 * A single send method through which callers hand events of type T onward.
 */
package app;

/** Sends events of one payload type to its backend. */
public interface EventTransport<T> {
    void send(Event<T> event);
}
