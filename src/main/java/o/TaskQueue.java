/*
 * Adapts a CoroutineDispatcher to a queue. contains asks isDispatchNeeded for the context, enqueue
 * passes the runnable and its context to dispatch, and toString names the dispatcher. Nothing is
 * stored here; all state lives in the dispatcher.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher seen as a queue of tasks for SerialExecutor. */
public final class TaskQueue {
    private final CoroutineDispatcher dispatcher;

    public TaskQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Whether a task in this context must go through the queue rather than run inline. */
    public boolean contains(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public void enqueue(CoroutineContext context, Runnable command) {
        dispatcher.dispatch(context, command);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
