/*
 * Builds Volley's dispatcher from this package's queue, network, cache and delivery types, and
 * adds no behaviour of its own.
 */
package o;

import java.util.concurrent.BlockingQueue;

/** Volley's network thread over o.RequestQueue's network queue. */
final class NetworkDispatcher extends com.android.volley.NetworkDispatcher {
    @SuppressWarnings({"unchecked", "rawtypes"})
    NetworkDispatcher(BlockingQueue<Request<?>> networkQueue, Network network, Cache cache, ResponseDelivery delivery) {
        // A raw cast is needed because the queue's element type differs from Volley's parameter.
        super((BlockingQueue) networkQueue, network, cache, delivery);
    }
}
