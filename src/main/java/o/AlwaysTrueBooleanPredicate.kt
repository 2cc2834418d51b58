/*
 * A Boolean predicate that accepts every input, whether true or false.
 */
package o

internal object AlwaysTrueBooleanPredicate : (Boolean) -> Boolean {
            override fun invoke(param: Boolean): Boolean = true
        }
