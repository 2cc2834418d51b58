/*
 * Groups protobuf map-entry support in a holder that cannot be instantiated.
 */
package o;

/** Support for the entries of protobuf map fields. */
public final class MapEntrySupport {
    private MapEntrySupport() {
    }

    /** Describes how a map field's entries, of key type K and value type V, are written. */
    public static final class RemoteActionCompatParcelizer<K, V> {
    }
}
