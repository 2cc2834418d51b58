/*
 * A singleton NanoClock that reads System.nanoTime, which suits measuring elapsed time.
 */
package o

object MonotonicTimeSource : NanoClock() {
    override fun nanoTime(): Long = System.nanoTime()
}
