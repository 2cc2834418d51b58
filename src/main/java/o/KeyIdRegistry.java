/*
 * Caches one integer id per key name in a concurrent map.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

/** The type registry in use: an id is computed once per key name, even under concurrent calls. */
public class KeyIdRegistry<K, V> extends AbstractKeyIdRegistry<K, V> {
    @Override
    public int getOrCompute(ConcurrentHashMap<String, Integer> map, String key, RequestFuture<? super String, Integer> compute) {
        // computeIfAbsent runs compute at most once per absent key, and a null result stores
        // nothing.
        return map.computeIfAbsent(key, compute::invoke);
    }
}
