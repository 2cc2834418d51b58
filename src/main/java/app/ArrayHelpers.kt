package app

/** Array helpers that PlatformSupport uses. */
object ArrayHelpers {
    /** The only element, or null when the array is empty or holds more than one. */
    @JvmStatic
    fun <T> singleOrNull(array: Array<out T>): T? = if (array.size == 1) array[0] else null
}
