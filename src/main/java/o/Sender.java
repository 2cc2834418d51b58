/*
 * Extends app.EventTransport with schedule, which SenderImpl routes to its backend together with
 * the caller's callback.
 */
package o;

import app.Event;

/** Sends events of one payload type; schedule() tells the callback once the event is stored. */
public interface Sender<T> extends app.EventTransport<T> {
    void schedule(Event<T> event, getLockscreenVisibility callback);
}
