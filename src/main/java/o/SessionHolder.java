/*
 * Each instance gets a new MediaSessionCompatQueueItem id and a SessionData whose user is null.
 * Both references are final, so callers change the contexts through the returned SessionData
 * rather than by replacing it.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/** What error events and transactions share: their id and their contexts. */
public abstract class SessionHolder {
    private final MediaSessionCompatQueueItem eventId = new MediaSessionCompatQueueItem();
    private final SessionData sessionData = new SessionData();

    public MediaSessionCompatQueueItem getEventId() {
        return eventId;
    }

    public SessionData getSessionData() {
        return sessionData;
    }
}
