/*
 * Pairs each access mode with whether reading and writing are allowed.
 */
package o

enum class AccessMode(val readable: Boolean, val writable: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false)
}
