/*
 * Declares how a T is read from and written to byte streams, and the value to use by default.
 */
package o

import androidx.datastore.core.CorruptionException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

public interface AppCompatDelegateNightMode<T> {
    fun getDefaultValue(): T
    
    @Throws(CorruptionException::class)
    suspend fun readFrom(input: InputStream): T
    
    @Throws(IOException::class)
    suspend fun writeTo(t: T, output: OutputStream)
}
