/*
 * Wraps an AtomicInteger so threads can share and step one integer counter without locks.
 */
package o

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(counter: Int) {
    private val counter = AtomicInteger(counter)
    /**
     * Returns the value from before the increment, whereas incrementAndGet returns the value after
     * it.
     */
    fun getAndIncrement(): Int {
        return counter.getAndIncrement()
    }

    fun decrementAndGet(): Int {
        return counter.decrementAndGet()
    }

    fun incrementAndGet(): Int {
        return counter.incrementAndGet()
    }

    fun get(): Int {
        return counter.get()
    }
}
