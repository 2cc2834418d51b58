/*
 * Three levels, each with a lower-case label. STRICT makes both isWarning and isIgnore false.
 */
package o

/** How strictly nullability annotations are reported: ignored, as warnings, or as errors. */
enum class ReportLevel(val description: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    val isWarning: Boolean get() = this == WARN
    val isIgnore: Boolean get() = this == IGNORE
}
