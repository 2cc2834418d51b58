package o;

import com.facebook.cache.common.CacheEvent;

/** One event of the disk cache (hit, miss, write, eviction...), with its key and sizes. */
public interface getDragToOpenListener extends CacheEvent {
}
