package o;

import io.sentry.protocol.addOnContextAvailableListener;

/**
 * A TaskSession that also exposes a name, an event id, a name source and a sampling decision.
 */
public interface TaskSessionWithName extends TaskSession {
    void finish(AsyncExecutor asyncExecutor, boolean flag, EventHint hint);

    io.sentry.protocol.MediaSessionCompatQueueItem getEventId();

    addOnContextAvailableListener getNameSource();

    SamplingSettings getSamplingDecision();

    String getName();

    void forceFinish();
}
