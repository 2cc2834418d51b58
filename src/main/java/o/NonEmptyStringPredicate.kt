/*
 * Accepts a string only when it is not blank, so whitespace-only input is rejected.
 */
package o

internal object NonEmptyStringPredicate : (String) -> Boolean {
            override fun invoke(param: String): Boolean = param.isNotBlank()
        }
