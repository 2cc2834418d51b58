/*
 * A public static way into the protected method, reachable because both classes share package o.
 */
package o;

/** Reads a future's failure through {@link InternalFutureFailureAccess}. */
public final class InternalFutures {
    private InternalFutures() {
    }

    public static Throwable tryInternalFastPathGetFailure(InternalFutureFailureAccess future) {
        return future.tryInternalFastPathGetFailure();
    }
}
