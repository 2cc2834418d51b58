/*
 * callInterruptibly switches to the given context and runs the producer through
 * callInterruptiblyBlocking, which attaches an InterruptGuard to the context's job for the call
 * and rethrows InterruptedException as CancellationException.
 */
package o

import java.util.concurrent.CancellationException

suspend fun <T> callInterruptibly(context: ExecutionContext = EmptyExecutionContext.INSTANCE, block: Producer<out T>): T = ContextSwitcher.switchTo(context) { scope: ExecutionScope ->
    callInterruptiblyBlocking(scope.coroutineContext, block)
}

// Runs the blocking call, turning a thread interrupt into cancellation.
private fun <T> callInterruptiblyBlocking(context: ExecutionContext, block: Producer<out T>): T {
    try {
        val blocking = InterruptGuard()
        blocking.attach(JobAccess.getJob(context))
        try {
            return block()
        } finally {
            // Detaching in finally unlinks the guard from the job whether block returns or throws.
            blocking.detach()
        }
    } catch (e: InterruptedException) {
        // initCause keeps the InterruptedException as the cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
