/*
 * Links a data store to one file. readScope and writeScope start the caller's suspend block on the
 * caller's continuation and hand it a FileScope, which reads or writes the whole file through the
 * serializer. Reads get the flag from onTransact, and writes run inside asBinder. close only sets
 * a flag: scopes started afterwards fail at checkOpen, while scopes already running go on.
 */
package o

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A store's data kept in one file and turned into values by [serializer]: reads run after trying
 * the coordinator's lock once, writes hold it and replace the file whole.
 */
@Suppress("UNCHECKED_CAST")
class FileStorageConnection<T>(
    private val file: File,
    private val serializer: AppCompatDelegateNightMode<T>,
    private val coordinator: LockCoordinator
) : StorageConnection<T> {
    private val closed = AtomicBoolean(false)

    override fun getCoordinator(): LockCoordinator = coordinator

    /** Runs the block with a writer of the file while holding the coordinator's lock. */
    override fun writeScope(
        block: (createSubDecor<T>, Continuation<kotlin.Unit>) -> Any?,
        callback: Continuation<kotlin.Unit>
    ): Any? {
        // The block is cast to a suspend function so the started lambda can call it. The call
        // returns either the result or COROUTINE_SUSPENDED.
        val write = block as suspend (createSubDecor<T>) -> kotlin.Unit
        return suspend {
            checkOpen()
            coordinator.asBinder { write(FileScope()) }
        }.startCoroutineUninterceptedOrReturn(callback)
    }

    /** Runs the block with a reader of the file; the block learns whether the lock was free. */
    override fun <R> readScope(
        block: (execute<T>, Boolean, Continuation<R>) -> Any?,
        callback: Continuation<R>
    ): Any? {
        val read = block as suspend (execute<T>, Boolean) -> R
        return suspend {
            checkOpen()
            coordinator.onTransact { locked -> read(FileScope(), locked) }
        }.startCoroutineUninterceptedOrReturn(callback)
    }

    override fun close() {
        closed.set(true)
    }

    /**
     * check throws IllegalStateException with this message once close has set the flag, and the
     * atomic flag makes a close from another thread visible.
     */
    private fun checkOpen() = check(!closed.get()) { "This connection to $file is closed." }

    private inner class FileScope : createSubDecor<T> {
        /** The stored value, or the serializer's default while there is no file. */
        override suspend fun readData(): T =
            if (file.exists()) file.inputStream().use { serializer.readFrom(it) } else serializer.getDefaultValue()

        override suspend fun writeData(value: T) {
            // The result of mkdirs is ignored, so a missing directory only shows up when the
            // scratch stream fails to open.
            file.absoluteFile.parentFile?.mkdirs()
            // The value goes to a sibling file first so the target is replaced only with complete
            // content. For example, data.pb is written as data.pb.tmp.
            val scratch = File(file.path + ".tmp")
            scratch.outputStream().use {
                serializer.writeTo(value, it)
                // Syncing the descriptor before the stream closes pushes the bytes to the device
                // before the rename makes them visible.
                it.fd.sync()
            }
            // renameTo reports failure with false instead of throwing, so the failure is turned
            // into an IOException here and the scratch file is left behind.
            if (!scratch.renameTo(file)) {
                throw IOException("Unable to rename $scratch to $file.")
            }
        }

        /**
         * There is nothing to release, since readData and writeData each open and close their own
         * stream.
         */
        override fun close() {
        }
    }
}
