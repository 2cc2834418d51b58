/*
 * A single-method interface, so a lambda that returns the Components can stand in for it.
 */
package o

/** Where entries are resolved: the components that resolving uses. */
fun interface ComponentContext {
    fun components(): Components
}
