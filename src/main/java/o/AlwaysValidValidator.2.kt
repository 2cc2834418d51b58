package o

/**
 * A (String) -> Boolean validation function that always returns true.
 * Use this as the default text input validator.
 */
internal object AlwaysValidValidator : (String) -> Boolean {
    /**
     * Accepts any input, even empty, so nothing is rejected.
     */
    override fun invoke(input: String): Boolean = true
}
