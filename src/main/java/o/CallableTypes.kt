/*
 * Local names for two kotlin.reflect types; the aliases add no behavior.
 */
package o

// The parameter and visibility of a reflected callable (Invocable), taken from kotlin.reflect.
typealias CallableParameter = kotlin.reflect.KParameter
typealias Visibility = kotlin.reflect.KVisibility
