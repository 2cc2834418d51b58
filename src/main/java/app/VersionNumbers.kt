/*
 * Holds the raw numbers and derives named parts from them, using -1 for any part the array lacks.
 */
package app

/** A version number of any length, as read from class metadata: major.minor.patch and more. */
abstract class VersionNumbers(private vararg val numbers: Int) {
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1
    val rest: List<Int> = if (numbers.size > 3) numbers.asList().subList(3, numbers.size).toList() else emptyList()

    fun toArray(): IntArray = numbers

    /** Readable by a reader of [ourVersion]: same major (0 only with the same minor), not newer in minor. */
    protected fun isCompatibleWith(ourVersion: VersionNumbers): Boolean {
        // For example, our 1.4 reads 1.3 but not 1.5 or 2.0, and our 0.3 reads only 0.3.
        if (major == 0) return ourVersion.major == 0 && minor == ourVersion.minor
        return major == ourVersion.major && minor <= ourVersion.minor
    }

    /**
     * Equal only for the same subclass with the same numbers. toString joins them, giving 1.9.0
     * for example, or unknown when there are none.
     */
    override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass && numbers.contentEquals((other as VersionNumbers).numbers)

    override fun hashCode(): Int = numbers.contentHashCode()

    override fun toString(): String = if (numbers.isEmpty()) "unknown" else numbers.joinToString(".")
}
