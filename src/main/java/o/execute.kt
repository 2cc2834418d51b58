/*
 * Declares read-only and read-write views of a storage connection, plus a read helper that runs a
 * suspending block inside the connection's read scope. The helper passes the caller's continuation
 * to readScope directly.
 */
package o

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Reads a storage connection's current data. */
interface execute<T> : Closeable {
    suspend fun readData(): T
}

/** Reads and writes a storage connection's data. */
interface createSubDecor<T> : execute<T> {
    suspend fun writeData(value: T)
}

/** A connection to the storage of a store's data. */
typealias DataConnection<T> = StorageConnection<T>

/** Runs [block] in the connection's read scope; the block learns whether it holds the lock. */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> DataConnection<T>.read(block: suspend execute<T>.(Boolean) -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        readScope(block as Function3<execute<T>, Boolean, Continuation<R>, Any?>, continuation)
    }
