/*
 * A String predicate that accepts every input, including empty or blank strings.
 */
package o

internal object AlwaysTrueStringPredicate : (String) -> Boolean {
            override fun invoke(param: String): Boolean = true
        }
