/*
 * A Lazy that holds its value from construction, so isInitialized is always true and toString
 * shows the value.
 */
package o

import java.io.Serializable

/** A lazy value that is already computed; what a SafeLazy writes when serialized. */
internal class SerializedValue<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
