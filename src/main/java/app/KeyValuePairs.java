/*
 * A static factory that returns a new kotlin.Pair, with the key as first and the value as second.
 */
package app;

import kotlin.Pair;

/** Pair helpers. */
public final class KeyValuePairs {
    private KeyValuePairs() {
    }

    public static <K, V> Pair<K, V> create(K key, V value) {
        return new Pair<>(key, value);
    }
}
