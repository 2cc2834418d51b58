package o

/**
 * A (String) -> Boolean validation function that always returns true.
 * Use this as the default initial text input validator.
 */
internal object AlwaysValidInitialValidator : (String) -> Boolean {
    /**
     * Every input, even empty, counts as initially valid.
     */
    override fun invoke(input: String): Boolean = true
}
