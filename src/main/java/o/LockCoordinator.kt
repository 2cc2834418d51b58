/*
 * Callers take the lock through asBinder or onTransact, read or bump the version, and listen to
 * updates for change signals.
 */
package o

/** Coordinates a store's readers and writers: one lock, a version counter and update signals. */
interface LockCoordinator {
    fun updates(): AsyncStream<Unit>

    /** Runs the block while holding the lock. */
    suspend fun <T> asBinder(block: suspend () -> T): T

    /** Runs the block after trying the lock once; the block learns whether it holds it. */
    suspend fun <T> onTransact(block: suspend (Boolean) -> T): T

    suspend fun getVersion(): Int

    suspend fun incrementAndGetVersion(): Int
}
