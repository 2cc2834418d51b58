/*
 * A sealed class with no body, so every subclass must live in this package and module.
 */
package o

sealed class unsetCustomUserAttribute : setCountry(), setCustomUserAttributeToNowlambda56
