/*
 * Records the report level before and after a version; unless given, the version is 1.0 and the
 * later level equals the earlier one.
 */
package o

data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: ApiVersion? = ApiVersion(1, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    companion object {
        /**
         * A single shared STRICT instance, so defaultStatus returns the same object on every call.
         */
        private val DEFAULT_STATUS = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)

        fun defaultStatus(): JavaNullabilityAnnotationsStatus = DEFAULT_STATUS
    }
}
