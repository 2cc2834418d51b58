/*
 * Pairs a nullability qualifier with a flag, false by default, that marks it as warning-only.
 */
package app

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean = false
)
