/*
 * Top-level suspend helper, named ConnectionReads for Java, that performs one read through a
 * connection.
 */
@file:JvmName("ConnectionReads")

package o

suspend fun <T> readData(connection: DataConnection<T>): T {
    return connection.read { readData() }
}
