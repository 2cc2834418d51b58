/*
 * Declares a sink that accepts text, strings, single characters and long values.
 */
package o

interface TextOutput {
    fun writeText(text: String)

    fun writeString(text: String)

    fun writeChar(value: Char)

    fun writeLong(value: Long)

    companion object
}
