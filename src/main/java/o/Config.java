/*
 * Adapts CacheConfig to app.EditChoicesConfig, passing each limit straight through.
 */
package o;

/** The event store's limits, as CacheConfig sets them. */
public final class Config extends app.EditChoicesConfig {
    private final CacheConfig config;

    Config(CacheConfig config) {
        this.config = config;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return config.maxSizeBytes();
    }

    @Override
    public int getLoadBatchSize() {
        // The load batch size is the config's itemLimit.
        return config.itemLimit();
    }

    @Override
    public long getEventCleanUpAge() {
        // The clean-up age comes from maxAgeMillis, so it is in milliseconds.
        return config.maxAgeMillis();
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        // The per-row blob limit is the config's bufferSize.
        return config.bufferSize();
    }
}
