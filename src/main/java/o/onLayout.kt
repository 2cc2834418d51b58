/*
 * Declares a memberless sealed class whose subclasses are fixed at compile time.
 */
package o

sealed class onLayout
