/*
 * Static helpers that build immutable java.util.Map instances, either from one Kotlin Pair or
 * empty.
 */
package app;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;

/** Map helpers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only map of the one pair. */
    public static <K, V> Map<K, V> fromPair(Pair<? extends K, ? extends V> pair) {
        // Collections.singletonMap keeps a null key or value as given, and it throws on put or
        // remove.
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static <K, V> Map<K, V> empty() {
        return Collections.emptyMap();
    }
}
