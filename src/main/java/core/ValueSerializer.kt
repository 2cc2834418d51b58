/*
 * Gives kotlinx.serialization's KSerializer a local alias with the same type parameter.
 */
package core

typealias ValueSerializer<T> = kotlinx.serialization.KSerializer<T>
