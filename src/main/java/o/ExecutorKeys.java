/*
 * MAIN_KEY is Kotlin's empty coroutine context, so it holds no elements and adds nothing when
 * joined with another context.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context in which an executor's tasks are dispatched. */
public final class ExecutorKeys {
    public static final CoroutineContext MAIN_KEY = EmptyCoroutineContext.INSTANCE;

    private ExecutorKeys() {
    }
}
