package o

object onMeasureExactFormat {
    /**
     * Clock source; defaults to wall-clock milliseconds from System.currentTimeMillis.
     */
    private var getIconColor: newFuture<Long> = read

    fun limitCharSequenceLength(): Long = getIconColor.invoke()

    private object read : Braze(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), newFuture<Long> {
        override fun invoke(): Long {
            return System.currentTimeMillis()
        }
    }
}
