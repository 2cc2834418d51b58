/*
 * Holds a transport event as an immutable set of fields that only the nested Builder can fill,
 * because the constructor is private. The Builder checks five required properties: transportName,
 * encodedPayload, autoMetadata, eventMillis and uptimeMillis. code, productId, pseudonymousId and
 * both experiment id arrays may stay null. equals accepts any TransportEvent and compares it
 * through its getters, and the byte arrays are compared by content. hashCode mixes the same ten
 * fields, so events that are equal also hash equal.
 */
package o;

import java.util.Arrays;
import java.util.Map;

final class EventInternalImpl extends TransportEvent {

    /**
     * Never null once built; the setter and build both reject a missing value, and equals and
     * hashCode call methods on it without a null check.
     */
    private final String transportName;
    /**
     * May be null, so equals and hashCode check it for null before using it.
     */
    private final Integer code;
    private final PayloadData encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;
    private final Integer productId;
    private final String pseudonymousId;
    /**
     * Both arrays are stored as passed and may be null; Arrays.equals, Arrays.hashCode and
     * Arrays.toString all accept null.
     */
    private final byte[] experimentIdsClear;
    private final byte[] experimentIdsEncrypted;

    private EventInternalImpl(
            String transportName,
            Integer code,
            PayloadData encodedPayload,
            long eventMillis,
            long uptimeMillis,
            Map<String, String> autoMetadata,
            Integer productId,
            String pseudonymousId,
            byte[] experimentIdsClear,
            byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public PayloadData getEncodedPayload() {
        return encodedPayload;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        return autoMetadata;
    }

    @Override
    public Integer getProductId() {
        return productId;
    }

    @Override
    public String getPseudonymousId() {
        return pseudonymousId;
    }

    @Override
    public byte[] getExperimentIdsClear() {
        // Returns the stored array itself, so a caller that writes into it changes this event and
        // its hash code.
        return experimentIdsClear;
    }

    @Override
    public byte[] getExperimentIdsEncrypted() {
        return experimentIdsEncrypted;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents instead of the array identity.
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", encodedPayload=" + encodedPayload + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + autoMetadata + ", productId=" + productId + ", pseudonymousId=" + pseudonymousId + ", experimentIdsClear=" + Arrays.toString(experimentIdsClear) + ", experimentIdsEncrypted=" + Arrays.toString(experimentIdsEncrypted) + "}";
    }

    @Override
    public boolean equals(Object obj) {
        // Same object, so no field comparison is needed.
        if (obj == this) {
            return true;
        }
        // Any TransportEvent can be equal to this one, whatever its class, because fields are read
        // through the shared getters.
        if (obj instanceof TransportEvent) {
            TransportEvent event = (TransportEvent) obj;

            // Nullable fields match when both are null or when they are equal. The arrays are
            // compared by content. When the other object is also an EventInternalImpl, its arrays
            // are read from its fields directly; otherwise its getters are used.
            if (transportName.equals(event.getTransportName()) && (code == null ? event.getCode() == null : code.equals(event.getCode())) && encodedPayload.equals(event.getEncodedPayload()) && eventMillis == event.getEventMillis() && uptimeMillis == event.getUptimeMillis() && autoMetadata.equals(event.getAutoMetadata()) && (productId == null ? event.getProductId() == null : productId.equals(event.getProductId())) && (pseudonymousId == null ? event.getPseudonymousId() == null : pseudonymousId.equals(event.getPseudonymousId())) && Arrays.equals(experimentIdsClear, (!(event instanceof EventInternalImpl) ? event.getExperimentIdsClear() : ((EventInternalImpl) event).experimentIdsClear)) && Arrays.equals(experimentIdsEncrypted, (!(event instanceof EventInternalImpl) ? event.getExperimentIdsEncrypted() : ((EventInternalImpl) event).experimentIdsEncrypted))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int transportNameHash = transportName.hashCode();
        int codeHash;
        int payloadHash;
        int eventMillisHash;
        int uptimeMillisHash;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        payloadHash = encodedPayload.hashCode();
        // Folds the 64-bit value into an int by XOR-ing its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        eventMillisHash = (int) (eventMillis ^ eventMillis >>> 32);
        // Same folding as the line above with the operands swapped; XOR gives the same result
        // either way.
        uptimeMillisHash = (int) (uptimeMillis >>> 32 ^ uptimeMillis);
        int metadataHash = autoMetadata.hashCode();
        int productIdHash;
        if (productId == null) {
            productIdHash = 0;
        } else {
            productIdHash = productId.hashCode();
        }
        // Each step multiplies the running value by 1000003 and XORs in the next field hash, with
        // overflow wrapping. Null fields add 0. The fields go in the same order and are the same
        // set that equals compares.
        return (((((((((transportNameHash ^ 0xf4243) * 1000003 ^ codeHash) * 1000003 ^ payloadHash) * 1000003 ^ eventMillisHash) * 1000003 ^ uptimeMillisHash) * 1000003 ^ metadataHash) * 1000003 ^ productIdHash) * 1000003 ^ (pseudonymousId != null ? pseudonymousId.hashCode() : 0)) * 1000003 ^ Arrays.hashCode(experimentIdsClear)) * 1000003 ^ Arrays.hashCode(experimentIdsEncrypted);
    }

    // Builder
    static final class Builder extends TransportEvent.Builder {

        /**
         * All fields start null so that build can tell which properties were never set.
         */
        private String transportName;
        private Integer code;
        private PayloadData encodedPayload;
        /**
         * Boxed types let null mean "never set", so an explicit 0 still counts as a value.
         */
        private Long eventMillis;
        private Long uptimeMillis;
        private Map<String, String> autoMetadata;
        private Integer productId;
        private String pseudonymousId;
        private byte[] experimentIdsClear;
        private byte[] experimentIdsEncrypted;

        /**
         * Package-private, so only code in this package can create a builder.
         */
        Builder() {}

        @Override
        public TransportEvent.Builder setTransportName(String transportName) {
            // Required properties reject null as soon as they are set. Optional ones such as code
            // accept null, which clears an earlier value.
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            } else {
                this.transportName = transportName;
                return this;
            }
        }

        @Override
        public TransportEvent.Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        public TransportEvent.Builder setEncodedPayload(PayloadData encodedPayload) {
            if (encodedPayload == null) {
                throw new NullPointerException("Null encodedPayload");
            } else {
                this.encodedPayload = encodedPayload;
                return this;
            }
        }

        @Override
        public TransportEvent.Builder setEventMillis(long eventMillis) {
            // Boxing the value marks the property as set for the check in build.
            this.eventMillis = Long.valueOf(eventMillis);
            return this;
        }

        @Override
        public TransportEvent.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = Long.valueOf(uptimeMillis);
            return this;
        }

        @Override
        protected TransportEvent.Builder setAutoMetadata(Map<String, String> map) {
            if (map == null) {
                throw new NullPointerException("Null autoMetadata");
            } else {
                autoMetadata = map;
                return this;
            }
        }

        /**
         * Throws instead of returning null, so code that reads the metadata before setting it
         * fails at that point.
         */
        @Override
        protected Map<String, String> getAutoMetadata() {
            if (autoMetadata == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            } else {
                return autoMetadata;
            }
        }

        @Override
        public TransportEvent.Builder setProductId(Integer productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public TransportEvent.Builder setPseudonymousId(String pseudonymousId) {
            this.pseudonymousId = pseudonymousId;
            return this;
        }

        @Override
        public TransportEvent.Builder setExperimentIdsClear(byte[] experimentIdsClear) {
            this.experimentIdsClear = experimentIdsClear;
            return this;
        }

        @Override
        public TransportEvent.Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted) {
            this.experimentIdsEncrypted = experimentIdsEncrypted;
            return this;
        }

        @Override
        public TransportEvent build() {
            // Collects the name of every missing required property so that one exception reports
            // all of them. For example, if only eventMillis and autoMetadata are unset, the
            // message is "Missing required properties: eventMillis autoMetadata".
            StringBuilder stringbuilder = new StringBuilder();
            if (transportName == null) {
                stringbuilder.append(" transportName");
            }
            if (encodedPayload == null) {
                stringbuilder.append(" encodedPayload");
            }
            if (eventMillis == null) {
                stringbuilder.append(" eventMillis");
            }
            if (uptimeMillis == null) {
                stringbuilder.append(" uptimeMillis");
            }
            if (autoMetadata == null) {
                stringbuilder.append(" autoMetadata");
            }
            // A non-empty list means at least one required property is missing.
            if (!stringbuilder.toString().isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + stringbuilder);
            } else {
                // Both millisecond values are known to be non-null here. eventMillis is unboxed
                // implicitly and uptimeMillis explicitly.
                return new EventInternalImpl(
                        transportName,
                        code,
                        encodedPayload,
                        eventMillis,
                        uptimeMillis.longValue(),
                        autoMetadata,
                        productId,
                        pseudonymousId,
                        experimentIdsClear,
                        experimentIdsEncrypted
                );
            }
        }
    }
}
