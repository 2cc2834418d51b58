/*
 * Bundles a nullability qualifier with its applicability types; definitelyNotNull defaults to
 * whether that qualifier is NOT_NULL.
 */
package o

data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
    val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val definitelyNotNull: Boolean = nullabilityQualifier.qualifier === NullabilityQualifier.NOT_NULL
)
