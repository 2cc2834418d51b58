/*
 * Round-trips a string through FileStorageConnection: a missing file reads back as the
 * serializer's default, a write lands in the file, and a second connection on the same file reads
 * the stored value.
 */
package o

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FileStorageConnectionTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Plain-text serializer using UTF-8 bytes both ways, with "none" as the value read before
     * anything is stored.
     */
    private object Text : AppCompatDelegateNightMode<String> {
        override fun getDefaultValue() = "none"

        override suspend fun readFrom(input: InputStream) = input.readBytes().decodeToString()

        override suspend fun writeTo(t: String, output: OutputStream) = output.write(t.encodeToByteArray())
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> DataConnection<T>.store(value: T) {
        val block: suspend (createSubDecor<T>) -> kotlin.Unit = { it.writeData(value) }
        // writeScope takes the block in its raw form, a function with an explicit Continuation
        // that returns a result or the suspended marker, so the lambda is cast and called from
        // inside suspendCoroutineUninterceptedOrReturn.
        suspendCoroutineUninterceptedOrReturn<kotlin.Unit> {
            writeScope(block as (createSubDecor<T>, Continuation<kotlin.Unit>) -> Any?, it)
        }
    }

    @Test
    fun writtenValuesAreReadBackFromTheFile() = runBlocking {
        val file = File(folder.root, "stores/name.txt")
        val connection = FileStorageConnection(file, Text, AppCompatDelegateImpl("name.txt"))
        assertEquals("none", readData(connection))

        connection.store("hello")

        assertEquals("hello", file.readText())
        assertEquals("hello", readData(FileStorageConnection(file, Text, AppCompatDelegateImpl("name.txt"))))
    }
}
