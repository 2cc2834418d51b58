/*
 * A stateless singleton comparator. reversed does not wrap this comparator; it returns getContent
 * cast to the same comparator type.
 */
package o

import java.util.Comparator

/**
 * Compares [Comparable] values by their natural order.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {

    /**
     * Delegates to a's own compareTo, so ordering and null handling follow the values'
     * implementation.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int =
        a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any?>> =
        getContent as Comparator<Comparable<Any?>>

}
