/*
 * Exposes Kotlin's isBlank to Java as a static method: true for empty or all-whitespace text.
 */
package o

/** The text steps that the survey screens use. */
object TextHelpers {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
