/*
 * Builds a trace's context by passing the trace id and public key unchanged to
 * o.SessionParameters.
 */
package common;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/** A trace's context (o.SessionParameters, under the name this package uses). */
public class TraceInfo extends o.SessionParameters {
    public TraceInfo(MediaSessionCompatQueueItem traceId, String publicKey) {
        super(traceId, publicKey);
    }
}
