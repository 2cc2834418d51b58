/*
 * Keeps the local host's canonical name with an expiry time. One background worker refreshes the
 * name, and callers wait at most one second for it. The updateRunning flag allows only one refresh
 * to start at a time. On failure or timeout the expiry is pushed one second ahead so the lookup is
 * retried soon.
 */
package o;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

final class HostnameCache {
    private static HostnameCache instance;
    /**
     * A resolved name stays cached for 5 hours, which is 18,000,000 ms.
     */
    private static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(5);
    /**
     * The longest time a caller waits for one lookup.
     */
    private static final long LOOKUP_TIMEOUT = TimeUnit.SECONDS.toMillis(1);
    private final AtomicBoolean updateRunning = new AtomicBoolean(false);
    private final Callable<InetAddress> getLocalhost;
    /**
     * One daemon worker runs lookups one at a time and does not keep the JVM alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new HostnameCacheThreadFactory());
    /**
     * Added to the finish time of each successful lookup. The package-private constructors accept
     * a value other than five hours.
     */
    private final long cacheDuration;
    /**
     * Written on the worker thread and read by getHostname callers. Both this field and the expiry
     * are volatile so callers see the worker's writes.
     */
    private volatile String hostname;
    private volatile long expirationTimestamp;

    /**
     * The first call creates the instance with the five-hour cache.
     */
    static HostnameCache getInstance() {
        if (instance == null) {
            instance = new HostnameCache();
        }
        return instance;
    }

    private HostnameCache() {
        this(CACHE_DURATION);
    }

    HostnameCache(long cacheDuration) {
        this(cacheDuration, () -> InetAddress.getLocalHost());
    }

    HostnameCache(long cacheDuration, Callable<InetAddress> callable) {
        this.cacheDuration = cacheDuration;
        this.getLocalhost = io.sentry.util.ParcelableVolumeInfo.RemoteActionCompatParcelizer(callable, "getLocalhost is required");
        // Construction blocks for up to one second on the first lookup.
        updateCache();
    }

    static final class HostnameCacheThreadFactory implements ThreadFactory {
        private int count;

        @Override
        public Thread newThread(Runnable runnable) {
            int i = this.count;
            this.count = i + 1;
            // Threads are numbered from 0 upward.
            Thread thread = new Thread(runnable, "SentryHostnameCache-" + i);
            thread.setDaemon(true);
            return thread;
        }

        private HostnameCacheThreadFactory() {
        }
    }

    void close() {
        // Lookups already queued still run, but the executor accepts no new ones.
        this.executor.shutdown();
    }

    String getHostname() {
        // A refresh starts only once the cache has expired, and compareAndSet lets only one caller
        // start it.
        if (this.expirationTimestamp < System.currentTimeMillis() && this.updateRunning.compareAndSet(false, true)) {
            // The caller that wins the flag waits up to LOOKUP_TIMEOUT. For example, a name cached
            // at time T is returned without waiting until T + 18,000,000 ms.
            updateCache();
        }
        // Null until a lookup succeeds; while a refresh is slow, callers get the previous name.
        return this.hostname;
    }

    // Resolves the host name on the worker thread and waits for it at most one second.
    private void updateCache() {
        Callable<Void> callable = () -> {
            try {
                // The name and expiry are written only after call() returns, so a failed lookup
                // keeps the previous name.
                this.hostname = this.getLocalhost.call().getCanonicalHostName();
                this.expirationTimestamp = System.currentTimeMillis() + this.cacheDuration;
            } finally {
                // Clearing the flag even when the lookup throws lets a later call retry.
                this.updateRunning.set(false);
            }
            return null;
        };
        try {
            // After a timeout the task keeps running and can still set the name and expiry later.
            this.executor.submit(callable).get(LOOKUP_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Puts back the interrupt status that get() cleared.
            Thread.currentThread().interrupt();
            updateTimeoutExpiry();
        } catch (ExecutionException | TimeoutException | RuntimeException e) {
            // ExecutionException wraps a failure thrown by the lookup itself, such as an
            // UnknownHostException from getLocalHost.
            updateTimeoutExpiry();
        }
    }

    // Lets the next lookup be retried after one second.
    private void updateTimeoutExpiry() {
        this.expirationTimestamp = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
    }
}
