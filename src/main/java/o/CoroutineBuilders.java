/*
 * Stands in for launch's default arguments. Mask bit 1 swaps the context for EmptyCoroutineContext
 * and bit 2 swaps the start for DEFAULT. For example, mask 3 uses both defaults and mask 0 uses
 * neither. The last parameter is ignored.
 */
package o;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a coroutine in a scope (kotlinx.coroutines' launch); a set mask bit takes the default context or start. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) == 0 ? context : EmptyCoroutineContext.INSTANCE,
                (mask & 2) == 0 ? start : CoroutineStart.DEFAULT, block);
    }
}
