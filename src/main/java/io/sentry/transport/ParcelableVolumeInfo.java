/*
 * Implements the transport as one shared instance, reached through yExternalSyntheticLambda2; the
 * private constructor allows no other. send, flush and close do nothing and throw nothing.
 * getRateLimiter returns null, so a caller reading rate limits from it gets null.
 */
package io.sentry.transport;

import o.EventHint;
import o.SessionHolder;

/** The transport used while reporting is off: it drops everything it is given. */
public final class ParcelableVolumeInfo implements MediaSessionCompatResultReceiverWrapper {
    private static final ParcelableVolumeInfo INSTANCE = new ParcelableVolumeInfo();

    private ParcelableVolumeInfo() {
    }

    public static MediaSessionCompatResultReceiverWrapper yExternalSyntheticLambda2() {
        return INSTANCE;
    }

    @Override
    public void send(SessionHolder item, EventHint hint) {
    }

    @Override
    public void flush(long timeoutMillis) {
    }

    @Override
    public access001 getRateLimiter() {
        return null;
    }

    @Override
    public void close() {
    }
}
