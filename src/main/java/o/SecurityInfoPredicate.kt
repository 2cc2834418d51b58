/*
 * A String predicate that accepts every value, blank ones included.
 */
package o

internal object SecurityInfoPredicate : (String) -> Boolean {
            override fun invoke(param: String): Boolean = true
        }
