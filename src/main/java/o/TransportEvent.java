/*
 * Keeps an event's values behind the getters this class inherits and hands them out through an
 * abstract Builder. builder() starts an EventInternalImpl.Builder with an empty mutable map,
 * addMetadata puts pairs into that map, and build() makes the event. getMetadata gives callers a
 * read-only view of the map, and toBuilder copies every value plus a new HashMap of the metadata,
 * so editing the new builder's metadata leaves this event's map alone.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A transport event with its metadata; built through builder(). */
public abstract class TransportEvent extends getActionCompatFromAction {
    public static Builder builder() {
        // Seeds a mutable HashMap so addMetadata has a map to put into from its very first call.
        return new EventInternalImpl.Builder().setAutoMetadata(new HashMap<>());
    }

    public final Map<String, String> getMetadata() {
        // unmodifiableMap is a view, not a snapshot: writes to the backing map still show through
        // it, but callers cannot write through it.
        return Collections.unmodifiableMap(getAutoMetadata());
    }

    /** A builder holding this event's values and a copy of its metadata. */
    public Builder toBuilder() {
        return new EventInternalImpl.Builder()
                .setTransportName(getTransportName())
                .setCode(getCode())
                .setEncodedPayload(getEncodedPayload())
                .setEventMillis(getEventMillis())
                .setUptimeMillis(getUptimeMillis())
                .setAutoMetadata(new HashMap<>(getAutoMetadata()))
                .setProductId(getProductId())
                .setPseudonymousId(getPseudonymousId())
                .setExperimentIdsClear(getExperimentIdsClear())
                .setExperimentIdsEncrypted(getExperimentIdsEncrypted());
    }

    public abstract static class Builder {
        public abstract Builder setTransportName(String transportName);

        public abstract Builder setCode(Integer code);

        public abstract Builder setEncodedPayload(PayloadData encodedPayload);

        public abstract Builder setEventMillis(long eventMillis);

        public abstract Builder setUptimeMillis(long uptimeMillis);

        /**
         * Protected, so only builder code can swap the whole map; outside callers add single pairs
         * through addMetadata.
         */
        protected abstract Builder setAutoMetadata(Map<String, String> metadata);

        protected abstract Map<String, String> getAutoMetadata();

        public abstract Builder setProductId(Integer productId);

        public abstract Builder setPseudonymousId(String pseudonymousId);

        public abstract Builder setExperimentIdsClear(byte[] experimentIdsClear);

        public abstract Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted);

        public abstract TransportEvent build();

        public final Builder addMetadata(String key, String value) {
            // Writes into whatever map getAutoMetadata returns, so a mutable one must already be
            // set, as builder() and toBuilder() do; a repeated key replaces its earlier value.
            getAutoMetadata().put(key, value);
            return this;
        }
    }
}
