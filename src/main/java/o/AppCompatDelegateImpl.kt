package o

/**
 * Serializes blocks through a single lock and keeps an integer version counter.
 */
public class AppCompatDelegateImpl(private val clearActions: String) : LockCoordinator {
    
    private val addAction = newSuspendLock()
    private val addInvisibleAction = IntCounter(0)
    // Completes without emitting anything.
    private val addPerson: AsyncStream<Unit> = o.asBinder {}
    
    override fun updates(): AsyncStream<Unit> {
        return addPerson
    }
    
    override suspend fun <T> asBinder(block: suspend () -> T): T {
        // Taken before the try, so a failed lock call never reaches the release in finally.
        addAction.lock(null)
        try {
            return block()
        } finally {
            // Released even when the block throws.
            addAction.asyncExecuteSyncRequestedAndStoredLocales(null)
        }
    }
    
    // The block learns whether the lock was taken; it is released only in that case.
    override suspend fun <T> onTransact(block: suspend (Boolean) -> T): T {
        val attached = addAction.attachBaseContext2(null)
        try {
            return block(attached)
        } finally {
            if (attached) {
                addAction.asyncExecuteSyncRequestedAndStoredLocales(null)
            }
        }
    }
    
    override suspend fun getVersion(): Int {
        return addInvisibleAction.get()
    }
    
    /**
     * Returns the counter value produced by addChild.
     */
    override suspend fun incrementAndGetVersion(): Int {
        return addInvisibleAction.addChild()
    }
}
