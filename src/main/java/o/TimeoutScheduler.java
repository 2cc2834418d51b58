/*
 * Builds, but does not throw, a CancellationException naming the wait: 500 gives "Timed out
 * waiting for 500 ms".
 */
package o;

import java.util.concurrent.CancellationException;

/** Makes the error of a timed-out task. */
public final class TimeoutScheduler {
    private TimeoutScheduler() {
    }

    public static CancellationException schedule(long timeMillis, Object executor, Object task) {
        return new CancellationException("Timed out waiting for " + timeMillis + " ms");
    }
}
