/*
 * Contract of the pending-event store that the uploader drives: it saves events per context and
 * hands back batches. After each upload attempt it removes those events or counts the failed try.
 */
package o;

import java.util.List;

import app.EventContext;

/** The store of events waiting for upload, by context. */
public interface setHintLaunchesActivity extends app.LoadingStrategy {
    /** Stores an event; its row id, or null when the store is full. */
    Long asBinder(EventContext context, getActionCompatFromAction event);

    /**
     * The next events to send for the context; the uploader stops when this list is empty.
     */
    List<StoredEvent> loadBatch(EventContext context);

    boolean hasPendingEventsFor(EventContext context);

    /** Uploaded (or refused for good): the events leave the store. */
    void recordSuccess(Iterable<StoredEvent> events);

    /** Not uploaded this time: counted, and dropped after too many tries. */
    void recordFailure(Iterable<StoredEvent> events);
}
