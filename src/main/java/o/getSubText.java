/*
 * A backend takes part twice: RemoteActionCompatParcelizer decorates each event before it is
 * stored, and send uploads a batch together with extras and reports one of three statuses.
 */
package o;

import java.util.List;

/** A backend that events are uploaded to. */
public interface getSubText {
    enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR }

    /** Adds what the backend wants to know of every event (its metadata) before it is stored. */
    getActionCompatFromAction RemoteActionCompatParcelizer(getActionCompatFromAction event);

    Status send(List<TransportEvent> events, byte[] extras);
}
