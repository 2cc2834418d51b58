/*
 * Binds a context, a name, an encoding and a payload transformer once. Every event then goes
 * through dispatch, which packs them with the event into a TransportRequest and passes the
 * request's fields to deliver. Subclasses supply deliver and decide what happens to the bytes and
 * the callback.
 */
package app;

/**
 * A transport of a context: each event becomes a send request whose transformer turns the payload
 * into bytes, which the subclass hands on.
 */
public abstract class EventTransportImpl<T> implements EventTransport<T> {
    private final EventContext context;
    private final String name;
    private final Encoding encoding;
    private final Transformer<T, byte[]> transformer;

    protected EventTransportImpl(EventContext context, String name, Encoding encoding, Transformer<T, byte[]> transformer) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public EventContext getContext() {
        return context;
    }

    /** Builds the event's send request and hands its name, encoding and payload bytes on. */
    protected final void dispatch(Event<T> event, o.getLockscreenVisibility callback) {
        // The context goes in as the destination, so every request of this transport shares it and
        // only the event changes from call to call.
        TransportRequest request = TransportRequest.builder()
                .setDestination(context)
                .setEvent(event)
                .setName(name)
                .setTransformer(transformer)
                .setEncoding(encoding)
                .build();
        deliver(request.getName(), request.getEncoding(), request.getPayloadBytes(), event, callback);
    }

    protected abstract void deliver(String name, Encoding encoding, byte[] payload, Event<T> event,
                                    o.getLockscreenVisibility callback);
}
