/*
 * Names the eight Kotlin primitive types, one constant each.
 */
package o;

/** A Kotlin primitive type (kotlin.Int and the rest), by the upper-case form of its name. */
public enum Key {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
