/*
 * Holds a value that is computed once on first read and then cached. Reads check a volatile field
 * without locking and lock only while it is still unset. Serialization writes the computed value,
 * so serializing forces the computation.
 */
package o

import java.io.Serializable

internal class SafeLazy<T>(
    initializer: () -> T,
    lock: Any? = null
) : Lazy<T>, Serializable {
    @JvmField
    var initializer: (() -> T)? = initializer

    @Volatile
    private var cachedValue: Any? = UninitializedValue
    private val lock = lock ?: this

    override val value: T
        get() {
            val current = cachedValue
            if (current !== UninitializedValue) return current as T
            return synchronized(lock) {
                val existing = cachedValue
                // A second check is needed because another thread may have stored the value while
                // this one waited for the lock.
                if (existing !== UninitializedValue) {
                    existing as T
                } else {
                    // If the initializer throws, nothing is cached and the initializer is kept, so
                    // the next read tries again.
                    val created = initializer!!()
                    cachedValue = created
                    // The initializer is dropped only after the value is stored, so later reads
                    // never reach the non-null assertion.
                    initializer = null
                    created
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedValue(value)

}
