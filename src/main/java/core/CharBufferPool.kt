/*
 * Keeps returned arrays last-in, first-out under the instance lock, with a running total of the
 * chars they hold.
 */
package core

/** Lends char arrays and takes them back for reuse, keeping at most 1 MB of chars in store. */
open class CharBufferPool {
    private val arrays = ArrayDeque<CharArray>()
    private var charsTotal = 0

    protected fun obtain(size: Int): CharArray {
        val array = synchronized(this) {
            arrays.removeLastOrNull()?.also { charsTotal -= it.size }
        }
        return array ?: CharArray(size)
    }

    protected fun recycle(array: CharArray): Unit = synchronized(this) {
        // Drops any array that would lift the total to the cap: with 1,040,000 chars held, a
        // 10,000-char array is not kept.
        if (charsTotal + array.size < 1024 * 1024) {
            charsTotal += array.size
            arrays.addLast(array)
        }
    }
}
