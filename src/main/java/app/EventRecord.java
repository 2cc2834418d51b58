/*
 * An event record whose metadata is a map of string values, created through an abstract Builder
 * whose concrete class is EventRecordImpl.Builder. The typed addMetadata methods store numbers as
 * decimal strings. The typed getters parse them back and return 0 or "" for missing keys.
 * builder() starts with an empty metadata map. toBuilder copies every field plus a new HashMap of
 * the metadata, so metadata edits on the new builder leave this record's map untouched.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EventRecord {
    public abstract byte[] getPrimaryData();

    public abstract Integer getSubCode();

    public abstract Integer getCode();

    public abstract long getUptimeMillis();

    public abstract byte[] getSecondaryData();

    public abstract String getLabel();

    public abstract long getTimeMillis();

    public abstract EventPayload getPayload();

    protected abstract Map<String, String> getMutableMetadata();

    public abstract String getName();

    /**
     * Read-only view: writes through it throw, but later changes to the underlying map still show
     * through it.
     */
    public final Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(getMutableMetadata());
    }

    /**
     * A missing key gives 0. A non-integer string throws NumberFormatException. For example, a
     * value of 3000000000 stored through the long overload exceeds int range and fails here.
     */
    public final int getInteger(String key) {
        String value = getMutableMetadata().get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    public final long getLong(String key) {
        String value = getMutableMetadata().get(key);
        if (value == null) {
            return 0;
        }
        return Long.valueOf(value).longValue();
    }

    public final String getString(String key) {
        String value = getMutableMetadata().get(key);
        // Missing keys read as an empty string rather than null.
        return value == null ? "" : value;
    }

    public Builder toBuilder() {
        return new EventRecordImpl.Builder().setName(getName()).setCode(getCode()).setSubCode(getSubCode()).setLabel(getLabel()).setPrimaryData(getPrimaryData()).setSecondaryData(getSecondaryData()).setPayload(getPayload()).setTimeMillis(getTimeMillis()).setUptimeMillis(getUptimeMillis()).setMetadata(new HashMap(getMutableMetadata()));
    }

    /**
     * Seeds an empty metadata map so the addMetadata methods have a map to write into.
     */
    public static Builder builder() {
        return new EventRecordImpl.Builder().setMetadata(new HashMap());
    }

    public static abstract class Builder {
        public abstract Builder setCode(Integer num);

        public abstract Builder setSubCode(Integer num);

        public abstract Builder setPayload(EventPayload payload);

        public abstract Builder setPrimaryData(byte[] bArr);

        public abstract Builder setSecondaryData(byte[] bArr);

        public abstract Builder setLabel(String str);

        public abstract Builder setTimeMillis(long j);

        public abstract Builder setUptimeMillis(long j);

        public abstract EventRecord build();

        public abstract Builder setName(String str);

        protected abstract Map<String, String> getMutableMetadata();

        protected abstract Builder setMetadata(Map<String, String> map);

        /**
         * Stores the number as its decimal string; for example, 42L becomes "42", which getLong
         * reads back as 42.
         */
        public final Builder addMetadata(String key, long value) {
            getMutableMetadata().put(key, String.valueOf(value));
            return this;
        }

        public final Builder addMetadata(String key, String value) {
            getMutableMetadata().put(key, value);
            return this;
        }

        public final Builder addMetadata(String key, int value) {
            getMutableMetadata().put(key, String.valueOf(value));
            return this;
        }
    }
}
