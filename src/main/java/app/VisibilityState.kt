/*
 * Visibility states with fixed integer codes, UNKNOWN being -1.
 */
package app

enum class VisibilityState(@JvmField val value: Int) {
    UNKNOWN(-1),
    VISIBLE(1),
    INVISIBLE(2);

    companion object
}
