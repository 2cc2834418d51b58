/*
 * Both fields are final and set only by the constructor, so an instance never changes after
 * creation.
 */
package o;

/** An event as it stands in the store: its row id and the event. */
public final class StoredEvent {
    private final long id;
    private final TransportEvent event;

    public StoredEvent(long id, TransportEvent event) {
        this.id = id;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public TransportEvent getEvent() {
        return event;
    }
}
