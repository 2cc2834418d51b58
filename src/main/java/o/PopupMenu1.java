package o;

import com.facebook.cache.common.CacheKey;

/** The key of a decoded image in the pipeline's memory cache. */
public interface PopupMenu1 extends CacheKey {
}
