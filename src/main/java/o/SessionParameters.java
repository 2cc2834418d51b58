/*
 * Pairs a trace id with a public key string; both are fixed at construction and unchecked, so each
 * is whatever the caller passed.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/** A trace's context as it travels with a transaction: the trace id and the project's public key. */
public class SessionParameters {
    private final MediaSessionCompatQueueItem traceId;
    private final String publicKey;

    public SessionParameters(MediaSessionCompatQueueItem traceId, String publicKey) {
        this.traceId = traceId;
        this.publicKey = publicKey;
    }

    public MediaSessionCompatQueueItem getTraceId() {
        return traceId;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
