/*
 * Gives Kotlin's coroutine context, key and element types this package's names, and every element
 * is also a context.
 */
package o;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context: a set of elements found by their keys. */
public interface ExecutionContext extends CoroutineContext {
    interface Key<E extends Element> extends CoroutineContext.Key<E> {
    }

    interface Element extends ExecutionContext, CoroutineContext.Element {
    }
}
