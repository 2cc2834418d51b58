package o

// Default validator that accepts every value
internal object AlwaysValidValidator : (Boolean) -> Boolean {
    /**
     * It ignores the checked state, so a view without a bound rule never reports an error.
     */
    override fun invoke(isChecked: Boolean): Boolean {
        return true
    }
}
