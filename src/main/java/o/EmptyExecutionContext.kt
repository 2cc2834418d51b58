/*
 * Adapts coroutine contexts to ExecutionContext by delegating every CoroutineContext call. The
 * single INSTANCE delegates to the empty coroutine context, and a view delegates to the context it
 * wraps.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context with no elements. */
class EmptyExecutionContext private constructor() : ExecutionContext, CoroutineContext by EmptyCoroutineContext {
    /**
     * Matches the text the empty coroutine context itself prints.
     */
    override fun toString(): String = "EmptyCoroutineContext"

    companion object {
        @JvmField
        val INSTANCE = EmptyExecutionContext()
    }
}

/** A coroutine context seen as an ExecutionContext. */
class ExecutionContextView(val context: CoroutineContext) : ExecutionContext, CoroutineContext by context {
    override fun toString(): String = context.toString()
}
