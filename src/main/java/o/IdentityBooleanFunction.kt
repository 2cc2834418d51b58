/*
 * A Boolean predicate that returns its input unchanged, so only true is accepted.
 */
package o

internal object IdentityBooleanFunction : (Boolean) -> Boolean {
            override fun invoke(param: Boolean): Boolean = param
        }
