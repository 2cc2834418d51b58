/*
 * Four named conflict-handling choices; no behavior is attached to them here.
 */
package o

enum class ConflictStrategy {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
