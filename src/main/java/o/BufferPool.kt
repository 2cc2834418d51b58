package o

import java.util.concurrent.atomic.AtomicReference

object BufferPool {
    @JvmField
    val MAX_LIMIT = 65536

    // Marker held by a stripe while a thread is working on it.
    private val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

    /**
     * Rounded down to a power of two so stripeFor can mask the thread id. For example, 4
     * processors give 7, which becomes 4 stripes.
     */
    private val STRIPE_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    private val stripes = Array(STRIPE_COUNT) { AtomicReference<Segment?>() }

    @JvmStatic
    fun take(): Segment {
        val slot = stripeFor()
        // EMPTY marks a stripe being edited, so finding it means another thread holds it. A new
        // segment is allocated instead of waiting.
        val current = slot.getAndSet(EMPTY)
        if (current === EMPTY) {
            return Segment()
        }
        if (current == null) {
            slot.set(null)
            return Segment()
        }
        // Limit is reset before handing the segment out because it carried the stripe's running
        // total.
        slot.set(current.next)
        current.next = null
        current.limit = 0
        return current
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null)
        require(segment.owner == null)
        if (segment.shared) return
        val slot = stripeFor()
        val current = slot.getAndSet(EMPTY)
        // Another thread is using this stripe: drop the segment.
        if (current === EMPTY) return
        val currentLimit = current?.limit ?: 0
        // Stripe is full: put back what was taken and drop the segment.
        if (currentLimit >= MAX_LIMIT) {
            slot.set(current)
            return
        }
        segment.next = current
        segment.pos = 0
        // The head's limit holds the stripe's total cached bytes at 8192 per segment, so a stripe
        // keeps at most 8 segments.
        segment.limit = currentLimit + 8192
        slot.set(segment)
    }

    private fun stripeFor(): AtomicReference<Segment?> {
        val index = (Thread.currentThread().id and (STRIPE_COUNT - 1).toLong()).toInt()
        return stripes[index]
    }
}
