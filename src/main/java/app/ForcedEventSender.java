/*
 * Starts an immediate upload of a transport's events at a chosen priority. Only EventTransportImpl
 * instances are handled; any other transport only produces a warning log.
 */
package app;

public final class ForcedEventSender {
    public static void sendNow(EventTransport<?> transport, EventPriority priority) {
        if (transport instanceof EventTransportImpl) {
            EventContext context = ((EventTransportImpl) transport).getContext().withPriority(priority);
            EventRuntime.getInstance().getUploader().upload(context, 1);
            return;
        }
        Logger.warn("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
    }
}
