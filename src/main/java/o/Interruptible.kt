package o

import java.util.concurrent.CancellationException

suspend fun <T> callInterruptibly(body: ExecutionContext = EmptyExecutionContext.INSTANCE, future: Producer<out T>): T = ContextSwitcher.switchTo(body) { scope: ExecutionScope ->
    callInterruptiblyBlocking(scope.coroutineContext, future)
}

// Runs the blocking call, turning a thread interrupt into cancellation.
private fun <T> callInterruptiblyBlocking(body: ExecutionContext, future: Producer<out T>): T {
    try {
        val blocking = InterruptGuard()
        blocking.attach(JobAccess.getJob(body))
        try {
            return future()
        } finally {
            // Runs in finally, so the guard is detached whether the call returns or throws.
            blocking.detach()
        }
    } catch (e: InterruptedException) {
        // An interrupt is rethrown as CancellationException, with the original
        // InterruptedException kept as its cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
