package o;

import java.util.Map;

interface LookupMap<K, V> extends Map<K, V>, MappedMarker {
    /**
     * Single-key lookup offered alongside the ordinary Map operations.
     */
    V lookup(K k);
}
