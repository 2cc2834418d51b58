/*
 * Checks for failure in two steps: the project's own holder goes through ThrowableUtils first,
 * then Kotlin's Result failure form, which kotlin.ResultKt.throwOnFailure rethrows.
 */
package o;

/** Rethrows the throwable of a failed result. */
public final class ResultHandler {
    private ResultHandler() {
    }

    public static void throwOnFailure(Object result) {
        ThrowableUtils.rethrowIfHolder(result);
        // A coroutine of the coroutine library is resumed with Kotlin's own failure form.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
