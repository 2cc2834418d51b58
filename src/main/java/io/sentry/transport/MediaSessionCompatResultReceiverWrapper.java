/*
 * Declares a transport whose send and close may throw IOException; getRateLimiter may return null,
 * as the no-op transport's does.
 */
package io.sentry.transport;

import java.io.IOException;

import o.EventHint;
import o.SessionHolder;

/** Sends captured events and transactions on to the error-reporting service. */
public interface MediaSessionCompatResultReceiverWrapper {
    void send(SessionHolder item, EventHint hint) throws IOException;

    /** Waits up to the given time for what is queued to be sent. */
    void flush(long timeoutMillis);

    access001 getRateLimiter();

    void close() throws IOException;
}
