/*
 * A descending singleton comparator.
 */
package o

/** Compares [Comparable] values in reverse natural order; reversed() gives the natural order. */
internal object getContent : Comparator<Comparable<Any?>> {
    /**
     * Swapping the operands reverses the order: compare(1, 2) is 2.compareTo(1), which is
     * positive, so 2 sorts first.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
