/*
 * Aliases only: each name is the same type as its target in app, so values pass between the two
 * names without conversion.
 */
package o

// The nullability qualifiers live in app; JavaDefaultQualifiers reads them under these names.
typealias NullabilityQualifier = app.NullabilityQualifier
typealias NullabilityQualifierWithMigrationStatus = app.NullabilityQualifierWithMigrationStatus
