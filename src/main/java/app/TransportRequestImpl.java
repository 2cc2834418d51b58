/*
 * Holds the five parts of a send request as final fields. Only its Builder creates one, and build
 * refuses until every part is set. The setters just store a value and return the builder for
 * chaining, so the null check happens once, in build.
 */
package app;

/** The send request that TransportRequest.builder() builds; every field is required. */
final class TransportRequestImpl extends TransportRequest {
    private final Destination destination;
    private final String name;
    private final Event<?> event;
    private final Transformer<?, byte[]> transformer;
    private final Encoding encoding;

    /**
     * Private, so instances come only from Builder.build, after its required-field check.
     */
    private TransportRequestImpl(Destination destination, String name, Event<?> event,
                                 Transformer<?, byte[]> transformer, Encoding encoding) {
        this.destination = destination;
        this.name = name;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public Destination getDestination() {
        return destination;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Package-private, like getTransformer, so only code in this package reads the event.
     */
    @Override
    Event<?> getEvent() {
        return event;
    }

    @Override
    Transformer<?, byte[]> getTransformer() {
        return transformer;
    }

    @Override
    public Encoding getEncoding() {
        return encoding;
    }

    /**
     * Fields stay null until set, and setting one again replaces it. One builder can build several
     * requests from its current values.
     */
    static final class Builder extends TransportRequest.Builder {
        private Destination destination;
        private String name;
        private Event<?> event;
        private Transformer<?, byte[]> transformer;
        private Encoding encoding;

        @Override
        TransportRequest.Builder setDestination(Destination destination) {
            this.destination = destination;
            return this;
        }

        @Override
        public TransportRequest.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        TransportRequest.Builder setEvent(Event<?> event) {
            this.event = event;
            return this;
        }

        @Override
        TransportRequest.Builder setTransformer(Transformer<?, byte[]> transformer) {
            this.transformer = transformer;
            return this;
        }

        @Override
        public TransportRequest.Builder setEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        @Override
        public TransportRequest build() {
            // Collects every missing field instead of stopping at the first, so one exception
            // names them all.
            StringBuilder missing = new StringBuilder();
            if (destination == null) missing.append(" destination");
            if (name == null) missing.append(" name");
            if (event == null) missing.append(" event");
            if (transformer == null) missing.append(" transformer");
            if (encoding == null) missing.append(" encoding");
            if (missing.length() > 0) {
                // For example, with only name and event set, the message is "Missing required
                // properties: destination transformer encoding".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TransportRequestImpl(destination, name, event, transformer, encoding);
        }
    }
}
