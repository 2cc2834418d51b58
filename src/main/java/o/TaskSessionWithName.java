package o;

import io.sentry.protocol.addOnContextAvailableListener;

/**
 * A TaskSession that also exposes a name, a queue item, a listener and tracking state.
 */
public interface TaskSessionWithName extends TaskSession {
    void execute(AsyncExecutor asyncExecutor, boolean flag, EventHint hint);

    io.sentry.protocol.MediaSessionCompatQueueItem getQueueItem();

    addOnContextAvailableListener getListener();

    SamplingSettings getTracking();

    String getName();

    void clear();
}
