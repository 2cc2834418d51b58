/*
 * Builds read-only, insertion-ordered maps from value pairs, sized by MapCapacity so that the
 * backing map does not rehash while it fills.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only map of the pairs, in order; a later pair replaces an earlier one's value. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(ValuePair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        // A repeated key keeps the position of its first pair but takes the later value, and no
        // pairs give an empty map.
        for (ValuePair<? extends K, ? extends V> pair : pairs) map.put(pair.getFirst(), pair.getSecond());
        return Collections.unmodifiableMap(map);
    }

    public static int mapCapacity(int expectedSize) {
        return MapCapacity.forSize(expectedSize);
    }
}
