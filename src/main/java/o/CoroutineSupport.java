/*
 * Gives Java code Kotlin's COROUTINE_SUSPENDED marker; compare a result to it by identity.
 */
package o;

/** The marker a suspending body returns when it suspends. */
public class CoroutineSupport {
    protected CoroutineSupport() {
    }

    public static Object getCoroutineSuspended() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
