/*
 * Enum with three constants and no fields or methods.
 */
package o;

public enum ReferenceKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
