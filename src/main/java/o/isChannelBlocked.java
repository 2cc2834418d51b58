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

final class isChannelBlocked {
    private static isChannelBlocked setContentMode;
    /**
     * A resolved name stays cached for 5 hours, which is 18,000,000 ms.
     */
    private static final long setCacheEnabled = TimeUnit.HOURS.toMillis(5);
    /**
     * The longest time a caller waits for one lookup.
     */
    private static final long setContentInsetAdjustmentBehavior = TimeUnit.SECONDS.toMillis(1);
    private final AtomicBoolean setDecelerationRate = new AtomicBoolean(false);
    private final Callable<InetAddress> setDomStorageEnabled;
    /**
     * One daemon worker runs lookups one at a time and does not keep the JVM alive.
     */
    private final ExecutorService setDirectionalLockEnabled = Executors.newSingleThreadExecutor(new asBinder());
    private final long setDataDetectorTypes;
    private volatile String setDownloadingMessage;
    private volatile long expirationTimestamp;

    /**
     * The first call creates the instance with the five-hour cache.
     */
    static isChannelBlocked BannersUpdatedEventCompanion() {
        if (setContentMode == null) {
            setContentMode = new isChannelBlocked();
        }
        return setContentMode;
    }

    private isChannelBlocked() {
        this(setCacheEnabled);
    }

    isChannelBlocked(long cacheDuration) {
        this(cacheDuration, () -> InetAddress.getLocalHost());
    }

    isChannelBlocked(long cacheDuration, Callable<InetAddress> callable) {
        this.setDataDetectorTypes = cacheDuration;
        this.setDomStorageEnabled = io.sentry.util.ParcelableVolumeInfo.RemoteActionCompatParcelizer(callable, "getLocalhost is required");
        // Construction blocks for up to one second on the first lookup.
        BrazePushEvent();
    }

    static final class asBinder implements ThreadFactory {
        private int setHasOnFileDownload;

        @Override
        public Thread newThread(Runnable runnable) {
            int i = this.setHasOnFileDownload;
            this.setHasOnFileDownload = i + 1;
            // Threads are numbered from 0 upward.
            Thread thread = new Thread(runnable, "SentryHostnameCache-" + i);
            thread.setDaemon(true);
            return thread;
        }

        private asBinder() {
        }
    }

    void close() {
        this.setDirectionalLockEnabled.shutdown();
    }

    String BrazeNetworkFailureEventRequestType() {
        // A refresh starts only once the cache has expired, and compareAndSet lets only one caller
        // start it.
        if (this.expirationTimestamp < System.currentTimeMillis() && this.setDecelerationRate.compareAndSet(false, true)) {
            BrazePushEvent();
        }
        // Null until a lookup succeeds; while a refresh is slow, callers get the previous name.
        return this.setDownloadingMessage;
    }

    // Resolves the host name on the worker thread and waits for it at most one second.
    private void BrazePushEvent() {
        Callable<Void> callable = () -> {
            try {
                this.setDownloadingMessage = this.setDomStorageEnabled.call().getCanonicalHostName();
                this.expirationTimestamp = System.currentTimeMillis() + this.setDataDetectorTypes;
            } finally {
                // Clearing the flag even when the lookup throws lets a later call retry.
                this.setDecelerationRate.set(false);
            }
            return null;
        };
        try {
            // After a timeout the task keeps running and can still set the name and expiry later.
            this.setDirectionalLockEnabled.submit(callable).get(setContentInsetAdjustmentBehavior, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Puts back the interrupt status that get() cleared.
            Thread.currentThread().interrupt();
            BrazeNetworkFailureEvent();
        } catch (ExecutionException | TimeoutException | RuntimeException e) {
            BrazeNetworkFailureEvent();
        }
    }

    // Lets the next lookup be retried after one second.
    private void BrazeNetworkFailureEvent() {
        this.expirationTimestamp = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
    }
}
