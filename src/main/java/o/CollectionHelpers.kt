/*
 * Java-callable static wrappers over Kotlin's firstOrNull and lastOrNull, which give null for an
 * empty list.
 */
package o

/** The list steps that the answer lists use. */
object CollectionHelpers {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}
