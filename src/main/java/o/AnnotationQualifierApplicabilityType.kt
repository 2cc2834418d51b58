/*
 * Each constant carries the name of a Java element target.
 */
package o

/** Where a default nullability qualifier applies. */
enum class AnnotationQualifierApplicabilityType(val javaTarget: String) {
    METHOD_RETURN_TYPE("METHOD"),
    VALUE_PARAMETER("PARAMETER"),
    FIELD("FIELD"),
    TYPE_USE("TYPE_USE"),
    /**
     * It has the same target as TYPE_USE, so javaTarget does not map back to one constant.
     */
    TYPE_PARAMETER_BOUNDS("TYPE_USE"),
    TYPE_PARAMETER("TYPE_PARAMETER"),
}
