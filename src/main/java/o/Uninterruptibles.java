/*
 * Retries future.get() after every InterruptedException and records it in a flag. The finally
 * block sets the thread's interrupt status again exactly once, whether get returned or threw
 * ExecutionException or a runtime exception.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Waits for a future, carrying on through interrupts and restoring the interrupt flag afterwards. */
public final class Uninterruptibles {
    private Uninterruptibles() {
    }

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
