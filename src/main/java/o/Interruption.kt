/*
 * Coroutine helpers. ContextSwitcher runs a block under withContext and gives it a scope that
 * views the inner context. JobAccess reads a context's Job. InterruptGuard turns job cancellation
 * into a thread interrupt between attach and detach.
 */
package o

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** The scope a block runs in: its coroutine context. */
interface ExecutionScope {
    val coroutineContext: ExecutionContext
}

/** Runs a block in another coroutine context (withContext). */
object ContextSwitcher {
    suspend fun <T> switchTo(context: ExecutionContext, block: suspend (ExecutionScope) -> T): T =
        withContext(context) {
            val inner = coroutineContext
            block(object : ExecutionScope {
                override val coroutineContext: ExecutionContext = ExecutionContextView(inner)
            })
        }
}

/** The job of a coroutine context. */
object JobAccess {
    /**
     * Returns null when the context holds no Job.
     */
    @JvmStatic
    fun getJob(context: ExecutionContext): Job? = context[Job]
}

/**
 * Interrupts the thread that attached it when the job is cancelled, until it detaches. An interrupt
 * that arrives for a detached guard is cleared, so it does not leak into later work.
 */
class InterruptGuard {
    /**
     * The thread that constructs the guard is the one that gets interrupted.
     */
    private val thread: Thread = Thread.currentThread()
    private val lock = Any()
    private var handle: DisposableHandle? = null
    private var working = false
    private var interrupted = false

    // Cancellation, not completion, must interrupt: that needs the onCancelling form.
    @OptIn(InternalCoroutinesApi::class)
    fun attach(job: Job?) {
        // Set before registering, because invokeImmediately runs the handler at once when the job
        // is already cancelled.
        synchronized(lock) { working = true }
        handle = job?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) {
                synchronized(lock) {
                    // Checked under the lock, so once detach clears working, no interrupt is sent.
                    if (working) {
                        interrupted = true
                        thread.interrupt()
                    }
                }
            }
        }
    }

    fun detach() {
        handle?.dispose()
        synchronized(lock) {
            working = false
            // Thread.interrupted clears the flag of the current thread only, so detach must run on
            // the guarded thread to undo the interrupt.
            if (interrupted) Thread.interrupted()
        }
    }
}
