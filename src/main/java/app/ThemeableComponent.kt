/*
 * Base class for components that restyle themselves from an appearance of type A.
 */
package app

/** A survey component that takes on an appearance (a colour scheme) when given one. */
abstract class ThemeableComponent<A> {
    abstract fun applyColorScheme(appearance: A)
}
