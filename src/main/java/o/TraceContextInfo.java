/*
 * Adds no fields or behavior; it passes the trace id and public key straight to SessionParameters.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/** A trace's context (the same as SessionParameters, under the name the propagation code uses). */
public class TraceContextInfo extends SessionParameters {
    public TraceContextInfo(MediaSessionCompatQueueItem traceId, String publicKey) {
        super(traceId, publicKey);
    }
}
