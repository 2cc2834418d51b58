/*
 * Singleton TransportProvider whose create ignores both the settings and the request and returns
 * whatever the static yExternalSyntheticLambda2() call yields.
 */
package common;

public final class NoOpTransportProvider implements TransportProvider {
    private static final NoOpTransportProvider INSTANCE = new NoOpTransportProvider();

    public static NoOpTransportProvider getInstance() {
        return INSTANCE;
    }

    private NoOpTransportProvider() {
    }

    @Override
    public io.sentry.transport.MediaSessionCompatResultReceiverWrapper create(TransportSettings settings, RequestInfo request) {
        return io.sentry.transport.ParcelableVolumeInfo.yExternalSyntheticLambda2();
    }
}
