package o

/**
 * Default validator that accepts every value: a checkbox's checked state (it ignores the state,
 * so a view without a bound rule never reports an error) and a text input's string (any input,
 * even empty). Taking any value, it serves as both a (Boolean) -> Boolean and a
 * (String) -> Boolean.
 */
internal object AlwaysValidValidator : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return true
    }
}
