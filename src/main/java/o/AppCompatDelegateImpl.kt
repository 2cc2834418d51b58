/*
 * Runs suspending blocks under one lock object and reads a version from a counter that starts at
 * 0. updates() returns the same stream on every call.
 */
package o

public class AppCompatDelegateImpl(private val filePath: String) : LockCoordinator {
    
    private val mutex = newSuspendLock()
    private val versionCounter = IntCounter(0)
    // Completes without emitting anything.
    private val noUpdates: AsyncStream<Unit> = o.asBinder {}
    
    override fun updates(): AsyncStream<Unit> {
        return noUpdates
    }
    
    /**
     * The lock is taken before try, so if taking it throws, finally never releases it. Once it is
     * held, it is released whether block returns or throws.
     */
    override suspend fun <T> asBinder(block: suspend () -> T): T {
        mutex.lock(null)
        try {
            return block()
        } finally {
            mutex.asyncExecuteSyncRequestedAndStoredLocales(null)
        }
    }
    
    // The block learns whether the lock was taken; it is released only in that case.
    override suspend fun <T> onTransact(block: suspend (Boolean) -> T): T {
        val attached = mutex.attachBaseContext2(null)
        try {
            return block(attached)
        } finally {
            if (attached) {
                mutex.asyncExecuteSyncRequestedAndStoredLocales(null)
            }
        }
    }
    
    override suspend fun getVersion(): Int {
        return versionCounter.get()
    }
    
    override suspend fun incrementAndGetVersion(): Int {
        return versionCounter.addChild()
    }
}
