/*
 * A static helper: the failure form is whatever ThrowableUtils.wrap makes of the throwable.
 */
package o;

/** Makes the failed form of a result. */
public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object createFailure(Throwable throwable) {
        return ThrowableUtils.wrap(throwable);
    }
}
