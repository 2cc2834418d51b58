/*
 * Holds one event's name, codes, label, two byte arrays, encoded payload, wall and uptime
 * timestamps and a string metadata map, all fixed at construction. Its Builder gathers these
 * through chained setters, each returning the builder, and build checks that name, payload, both
 * times and metadata are set before copying every field into a new record. The metadata map is the
 * very map handed to setMetadata, reached through getMutableMetadata, so later changes to that map
 * show in the record.
 */
package app;

import java.util.Map;

/** The event record made by EventRecord's builder, once its required values are set. */
final class EventRecordImpl extends EventRecord {
    private final String name;
    private final Integer code;
    private final Integer subCode;
    private final String label;
    /**
     * The arrays the builder was given, stored as passed rather than copied.
     */
    private final byte[] primaryData;
    private final byte[] secondaryData;
    private final EventPayload payload;
    private final long timeMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    /**
     * Only build calls this, after its checks, so unboxing timeMillis and uptimeMillis here never
     * meets null.
     */
    private EventRecordImpl(Builder b) {
        this.name = b.name;
        this.code = b.code;
        this.subCode = b.subCode;
        this.label = b.label;
        this.primaryData = b.primaryData;
        this.secondaryData = b.secondaryData;
        this.payload = b.payload;
        this.timeMillis = b.timeMillis;
        this.uptimeMillis = b.uptimeMillis;
        this.metadata = b.metadata;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Integer getSubCode() {
        return subCode;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public byte[] getPrimaryData() {
        return primaryData;
    }

    @Override
    public byte[] getSecondaryData() {
        return secondaryData;
    }

    @Override
    public EventPayload getPayload() {
        return payload;
    }

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    protected Map<String, String> getMutableMetadata() {
        return metadata;
    }

    static final class Builder extends EventRecord.Builder {
        private String name;
        private Integer code;
        private Integer subCode;
        private String label;
        private byte[] primaryData;
        private byte[] secondaryData;
        private EventPayload payload;
        /**
         * Boxed so that null means unset: build relies on that to report a missing time, since 0
         * is a valid long.
         */
        private Long timeMillis;
        private Long uptimeMillis;
        private Map<String, String> metadata;

        @Override
        public EventRecord.Builder setName(String name) {
            // Name refuses null at once, while optional values such as code or label accept null
            // freely.
            if (name == null) throw new NullPointerException("Null name");
            this.name = name;
            return this;
        }

        @Override
        public EventRecord.Builder setCode(Integer code) {
            // No check, so passing null simply leaves the record without a code.
            this.code = code;
            return this;
        }

        @Override
        public EventRecord.Builder setSubCode(Integer subCode) {
            this.subCode = subCode;
            return this;
        }

        @Override
        public EventRecord.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public EventRecord.Builder setPrimaryData(byte[] primaryData) {
            this.primaryData = primaryData;
            return this;
        }

        @Override
        public EventRecord.Builder setSecondaryData(byte[] secondaryData) {
            this.secondaryData = secondaryData;
            return this;
        }

        @Override
        public EventRecord.Builder setPayload(EventPayload payload) {
            // Payload, like name, rejects null when it is set instead of waiting for build.
            if (payload == null) throw new NullPointerException("Null payload");
            this.payload = payload;
            return this;
        }

        @Override
        public EventRecord.Builder setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
            return this;
        }

        @Override
        public EventRecord.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        protected Map<String, String> getMutableMetadata() {
            // Reading metadata before setMetadata fails here instead of returning null, so
            // setMetadata must come first.
            if (metadata == null) throw new IllegalStateException("Property \"metadata\" has not been set");
            return metadata;
        }

        @Override
        protected EventRecord.Builder setMetadata(Map<String, String> metadata) {
            if (metadata == null) throw new NullPointerException("Null metadata");
            this.metadata = metadata;
            return this;
        }

        /** Names every required value left unset: name, payload, both times and metadata. */
        @Override
        public EventRecord build() {
            // Each unset value adds a space and its name; with name and metadata unset the message
            // reads "Missing required properties: name metadata".
            String missing = "";
            if (name == null) missing += " name";
            if (payload == null) missing += " payload";
            if (timeMillis == null) missing += " timeMillis";
            if (uptimeMillis == null) missing += " uptimeMillis";
            if (metadata == null) missing += " metadata";
            if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
            return new EventRecordImpl(this);
        }
    }
}
