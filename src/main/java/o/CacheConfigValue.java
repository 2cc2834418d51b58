/*
 * Immutable holder of five store limits, made only through its Builder. Each setter records one
 * limit in a boxed field, where null means unset. build checks all five and either reports every
 * missing limit at once or copies them into a new value. The getters return the stored numbers
 * unchanged.
 */
package o;

/** The event store's limits, made by its builder once every limit is set. */
final class CacheConfigValue extends CacheConfig {
    private final long maxSizeBytes;
    private final int itemLimit;
    private final int timeoutMillis;
    private final long maxAgeMillis;
    private final int bufferSize;

    /**
     * The constructor is private, so the Builder's build is the only way to make a value.
     */
    private CacheConfigValue(long maxSizeBytes, int itemLimit, int timeoutMillis, long maxAgeMillis, int bufferSize) {
        this.maxSizeBytes = maxSizeBytes;
        this.itemLimit = itemLimit;
        this.timeoutMillis = timeoutMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.bufferSize = bufferSize;
    }

    @Override
    int bufferSize() {
        return bufferSize;
    }

    @Override
    int itemLimit() {
        return itemLimit;
    }

    @Override
    long maxAgeMillis() {
        return maxAgeMillis;
    }

    @Override
    long maxSizeBytes() {
        return maxSizeBytes;
    }

    @Override
    int timeoutMillis() {
        return timeoutMillis;
    }

    static final class Builder extends CacheConfig.Builder {
        /**
         * Boxed types let null mean "not set yet"; a primitive would default to 0 and hide a
         * missing limit.
         */
        private Long maxSizeBytes;
        private Integer itemLimit;
        private Integer timeoutMillis;
        private Long maxAgeMillis;
        private Integer bufferSize;

        /**
         * Calling a setter again replaces the earlier value, and the same builder can build more
         * than once.
         */
        @Override
        CacheConfig.Builder setMaxSizeBytes(long maxSizeBytes) {
            this.maxSizeBytes = maxSizeBytes;
            return this;
        }

        @Override
        CacheConfig.Builder setItemLimit(int itemLimit) {
            this.itemLimit = itemLimit;
            return this;
        }

        @Override
        CacheConfig.Builder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        @Override
        CacheConfig.Builder setMaxAgeMillis(long maxAgeMillis) {
            this.maxAgeMillis = maxAgeMillis;
            return this;
        }

        @Override
        CacheConfig.Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        /** Names every limit left unset. */
        @Override
        CacheConfig build() {
            // Every missing name is collected before throwing, so one failure lists all the gaps.
            // For example, setting only maxSizeBytes and itemLimit gives "Missing required
            // properties: timeoutMillis maxAgeMillis bufferSize".
            String missing = "";
            if (maxSizeBytes == null) missing += " maxSizeBytes";
            if (itemLimit == null) missing += " itemLimit";
            if (timeoutMillis == null) missing += " timeoutMillis";
            if (maxAgeMillis == null) missing += " maxAgeMillis";
            if (bufferSize == null) missing += " bufferSize";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot meet null, because the check above has already thrown for any
            // unset field.
            return new CacheConfigValue(maxSizeBytes, itemLimit, timeoutMillis, maxAgeMillis, bufferSize);
        }
    }
}
