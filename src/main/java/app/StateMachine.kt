package app

/** Range helpers for the project's Kotlin code. */
object StateMachine {
    /** [value], or [maximum] when value is larger. */
    @JvmStatic
    fun coerceAtMost(value: Float, maximum: Float): Float = if (value > maximum) maximum else value
}
