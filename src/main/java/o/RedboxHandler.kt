package o

import android.content.Context
import android.text.SpannedString

/**
 * handleRedbox only presents the error, while reportRedbox sends it and answers through
 * ReportCallback. The callback is nullable, so implementations cannot assume anyone receives the
 * success or error message.
 */
interface RedboxHandler {
    /**
     * Determines if reporting is enabled.
     */
    val isReportEnabled: Boolean

    /**
     * Reports error.
     *
     * @param context        Current application context
     * @param message        Error message
     * @param stack          Collection of stack traces.
     * @param extraData      Additional data
     * @param reportCallback Report callback. On success and on error.
     */
    fun reportRedbox(
        context: Context?,
        message: String?,
        stack: Array<ErrorStackFrame>,
        extraData: String?,
        reportCallback: ReportCallback?
    )

    /**
     * Handles error in default (formatted) way.
     *
     * @param message Error message
     * @param stack   Array of stack traces.
     * @param options Additional options.
     */
    fun handleRedbox(
        message: String?,
        stack: Array<ErrorStackFrame>,
        options: RedboxOptions?
    )

    /**
     * Report callback. Handles report success or error.
     */
    interface ReportCallback {
        /**
         * Fired on successful report.
         *
         * @param message Success message
         */
        fun onReportSuccess(message: SpannedString?)

        /**
         * Fired on failed report.
         *
         * @param message Error message
         */
        fun onReportError(message: SpannedString?)
    }
}
