@file:JvmName("ConnectionReads")

package o

/**
 * Returns the value readData yields inside the connection's read block.
 */
suspend fun <T> asBinder(window: DataConnection<T>): T {
    return window.read { readData() }
}
