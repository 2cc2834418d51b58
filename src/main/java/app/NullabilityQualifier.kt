/*
 * Three qualifier values, whose ordinals follow declaration order with NULLABLE at 0.
 */
package app

/** How a Java type's nullability is known from its annotations. */
enum class NullabilityQualifier {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY,
}
