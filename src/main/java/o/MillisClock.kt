/*
 * Reads milliseconds through the private clock field. Each currentTimeMillis call invokes the
 * field afresh, so a different clock placed there takes effect at once.
 */
package o

object MillisClock {
    /**
     * Clock source; defaults to wall-clock milliseconds from System.currentTimeMillis.
     */
    private var clock: newFuture<Long> = SystemMillis

    fun currentTimeMillis(): Long = clock.invoke()

    private object SystemMillis : Braze(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), newFuture<Long> {
        override fun invoke(): Long {
            return System.currentTimeMillis()
        }
    }
}
