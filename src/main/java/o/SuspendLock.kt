/*
 * Wraps a kotlinx.coroutines Mutex so that waiters suspend instead of blocking, and adds a Flow
 * alias with a builder and a shared AtomicInteger counter. Pass the same owner to lock and to
 * asyncExecuteSyncRequestedAndStoredLocales, because Mutex checks the owner on unlock.
 */
@file:JvmName("SuspendLocks")

package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/** A stream of values that a collector receives as they come. */
typealias AsyncStream<T> = Flow<T>

/** A stream that runs the block for each collector. */
fun <T> asBinder(block: suspend FlowCollector<T>.() -> kotlin.Unit): AsyncStream<T> = flow(block)

fun newSuspendLock(): SuspendLock = SuspendLock()

/** A lock that suspends its waiters instead of blocking their threads. */
class SuspendLock {
    private val mutex = Mutex()

    // Mutex does not re-enter: locking again with the non-null owner that already holds it throws
    // instead of waiting.
    suspend fun lock(owner: Any?) = mutex.lock(owner)

    /** Releases the lock. */
    fun asyncExecuteSyncRequestedAndStoredLocales(owner: Any?) = mutex.unlock(owner)

    /** Takes the lock if it is free, without waiting; true when taken. */
    fun attachBaseContext2(owner: Any?): Boolean = mutex.tryLock(owner)
}

/** An integer counter that threads may share. */
class IntCounter(initial: Int) {
    private val value = java.util.concurrent.atomic.AtomicInteger(initial)

    fun get(): Int = value.get()

    /** Adds one and returns the new value. */
    fun addChild(): Int = value.incrementAndGet()
}
