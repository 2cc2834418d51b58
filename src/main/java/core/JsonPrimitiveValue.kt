/*
 * Sealed base for JSON primitives whose string form is their content.
 */
package core

sealed class JsonPrimitiveValue : JsonValue() {
    override fun toString(): String = content

    abstract val content: String

    companion object
}
