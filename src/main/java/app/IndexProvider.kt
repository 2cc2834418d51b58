/*
 * A single-method interface through which an implementing view reports its integer index.
 */
package app

/** A view that knows its index, such as a list cell's container. */
interface IndexProvider {
    fun getIndex(): Int
}
