/*
 * Accepts a string only when it holds at least one non-whitespace character.
 */
package o

internal object NonBlankStringPredicate : (String) -> Boolean {
            override fun invoke(param: String): Boolean = param.isNotBlank()
        }
