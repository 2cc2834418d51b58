/*
 * Extends WindowStateChecker. Its static provideConfig builds a new Config over
 * CacheConfig.DEFAULT on every call.
 */
package o;

/** A type parameter whose star-projected type is read lazily (see LazyConfigWrapper). */
public interface ConfigSource extends WindowStateChecker {
    /** The event store's limits (the transport's wiring reaches its config provider under this name). */
    static Config provideConfig() {
        return new Config(CacheConfig.DEFAULT);
    }
}
