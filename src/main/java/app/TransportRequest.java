/*
 * Describes an outgoing request by name, encoding, destination, event and a transformer that turns
 * the event's payload into bytes. Instances come from the Builder returned by builder(), which is
 * a TransportRequestImpl.Builder.
 */
package app;

abstract class TransportRequest {
    public abstract String getName();

    abstract Transformer<?, byte[]> getTransformer();

    public abstract Encoding getEncoding();

    abstract Event<?> getEvent();

    public abstract Destination getDestination();

    public abstract static class Builder {
        abstract Builder setDestination(Destination destination);

        abstract Builder setTransformer(Transformer<?, byte[]> transformer);

        abstract Builder setEvent(Event<?> event);

        public abstract Builder setEncoding(Encoding encoding);

        public abstract TransportRequest build();

        public abstract Builder setName(String str);
    }

    public static Builder builder() {
        return new TransportRequestImpl.Builder();
    }

    // Runs the event's payload through the transformer to get the raw bytes
    public byte[] getPayloadBytes() {
        // The raw cast lets the wildcard-typed transformer take the payload, so the payload's type
        // is not checked at compile time.
        return (byte[]) ((Transformer) getTransformer()).apply(getEvent().getPayload());
    }
}
