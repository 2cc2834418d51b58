/*
 * Describes where a transport's events go: the backend itself as a Destination, the backend's
 * extra bytes, and a priority that withPriority can swap.
 */
package app;

/** A transport's context: its backend, the backend's extras and the priority of its events. */
public abstract class EventContext implements Destination {
    public abstract byte[] getExtras();

    public abstract EventPriority getPriority();

    /** The same context at another priority. */
    public abstract EventContext withPriority(EventPriority priority);
}
