/*
 * Builds the transport a hub sends through, from its reporting settings and a RequestInfo.
 */
package common;

/** Makes the transport that a hub sends its events through. */
public interface TransportProvider {
    io.sentry.transport.MediaSessionCompatResultReceiverWrapper create(TransportSettings settings, RequestInfo request);
}
