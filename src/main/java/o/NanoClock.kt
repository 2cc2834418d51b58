/*
 * Subclasses supply the reading; for example, readings of 1000 and then 1500 mean that 500
 * nanoseconds passed.
 */
package o

/** A clock that reads nanoseconds; only differences between readings mean anything. */
abstract class NanoClock {
    abstract fun nanoTime(): Long
}
