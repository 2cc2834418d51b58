/*
 * Orders versions by major, then by minor, so 1.9 comes before 2.0; toString gives "1.9".
 */
package o

/** A language API version, major.minor, ordered. */
data class ApiVersion(val major: Int, val minor: Int) : Comparable<ApiVersion> {
    override fun compareTo(other: ApiVersion): Int =
        if (major != other.major) major.compareTo(other.major) else minor.compareTo(other.minor)

    override fun toString(): String = "$major.$minor"
}
