/*
 * Adapts Volley's CacheDispatcher to queues typed with o.Request.
 */
package o;

import java.util.concurrent.BlockingQueue;

/** Volley's cache thread over o.RequestQueue's queues. */
final class CacheDispatcher extends com.android.volley.CacheDispatcher {
    @SuppressWarnings({"unchecked", "rawtypes"})
    CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache,
                    ResponseDelivery delivery) {
        // Raw casts hand the o.Request queues to Volley, which expects its own request type; the
        // unchecked warnings are suppressed for this.
        super((BlockingQueue) cacheQueue, (BlockingQueue) networkQueue, cache, delivery);
    }
}
