package o;

/** A type parameter whose star-projected type is read lazily (see LazyConfigWrapper). */
public interface ConfigSource extends WindowStateChecker {
}
