/*
 * Accepts requests, tracks them until finished, and routes each to a cache queue or straight to a
 * network queue. Only start creates the dispatcher threads that drain those queues: one cache
 * dispatcher plus one network dispatcher per array slot. add and finish report numbered events to
 * the event listeners, and finish also notifies the filter list.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    /**
     * incrementAndGet makes the first sequence number 1 and keeps numbers distinct across threads.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    /**
     * Requests added but not yet finished; always accessed while holding the set's own lock.
     */
    private final Set<Request<?>> currentRequests = new HashSet();
    private final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    private final List<RequestFilter> finishedListeners = new ArrayList();
    private final List<RequestFinishedListener> requestEventListeners = new ArrayList<>();
    private final Cache cache;
    private final Network network;
    private final ResponseDelivery responseDelivery;
    private final NetworkDispatcher[] networkDispatchers;
    private CacheDispatcher cacheDispatcher;

    @Deprecated
    public interface RequestFilter<T> {
        void onRequestFinished(Request<T> request);
    }

    public interface RequestFinishedListener {
        void onEvent(Request<?> request, int event);
    }

    public RequestQueue(Cache cache, Network network) {
        this(cache, network, 4);
    }

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        // Slots stay null until start fills them; stop skips null slots, so it works before the
        // first start.
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.responseDelivery = delivery;
    }

    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        // Responses are posted through a Handler on the main looper, that is, the main thread.
        this(cache, network, threadPoolSize, new HandlerResponseDelivery(new Handler(Looper.getMainLooper())));
    }

    public void start() {
        // Calls quit on dispatchers from any earlier start before they are replaced.
        stop();
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, responseDelivery);
        cacheDispatcher.start();
        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(networkQueue, network, cache, responseDelivery);
            networkDispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    public void stop() {
        CacheDispatcher currentCacheDispatcher = cacheDispatcher;
        if (currentCacheDispatcher != null) {
            currentCacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }

    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // Each add takes the next number, so the third add on a new queue gets 3.
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        // Event code 0 marks the add; finish reports 5.
        sendRequestEvent(request, 0);
        enqueue(request);
        return request;
    }

    <T> void enqueue(Request<T> request) {
        // Requests that opt out of caching bypass the cache queue and its dispatcher.
        if (!request.shouldCache()) {
            addNetworkRequest(request);
        } else {
            cacheQueue.add(request);
        }
    }

    <T> void finish(Request<T> request) {
        // Removed before any listener runs, so listeners see the request as no longer current.
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
        synchronized (finishedListeners) {
            for (RequestFilter listener : finishedListeners) {
                listener.onRequestFinished(request);
            }
        }
        sendRequestEvent(request, 5);
    }

    void sendRequestEvent(Request<?> request, int event) {
        synchronized (requestEventListeners) {
            // Listeners run while the list lock is held, so a slow listener delays every other
            // event sender.
            for (RequestFinishedListener listener : requestEventListeners) {
                listener.onEvent(request, event);
            }
        }
    }

    <T> void addNetworkRequest(Request<T> request) {
        networkQueue.add(request);
    }
}
