/*
 * Base for call-to-action fragments. It picks the button label from the CTA settings, then the
 * caller's fallback, then a default for the CTA type. On a link CTA it records success and opens
 * the link after the screen animation ends. The link is started through a Handler post, and a
 * failure to start it is caught and can be shown as a toast.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

abstract class CtaFragment<ColorSchemeType : ColorScheme> :
    core.ThemedSubmitFragment<ColorSchemeType>() {

    /**
     * The default text depends on the CTA type; a null context gives an empty default.
     */
    protected fun resolveButtonText(point: SurveyCtaSurveyPoint?, fallback: String?): String? {
        // Link settings, and any other or missing settings, get the generic default text.
        val defaultText =
            when (point?.ctaSettings) {
                is ButtonNextCtaSettings -> context?.getString(R.string.survey_cta_default_button_text_next) ?: ""
                is ButtonCloseCtaSettings -> context?.getString(R.string.survey_cta_default_button_text_close) ?: ""
                else -> context?.getString(R.string.survey_cta_default_button_text) ?: ""
            }

        // Configured button text first, then the caller's fallback, then the default for the CTA type
        val buttonText = point?.ctaSettings?.buttonText
        // Blank text counts as missing, so a button text of only spaces with fallback "Go" gives
        // "Go".
        return if (!buttonText.isNullOrBlank()) {
            buttonText
        } else if (!fallback.isNullOrBlank()) {
            fallback
        } else {
            defaultText
        }
    }

    protected fun openLink(
        point: SurveyCtaSurveyPoint?,
        showToastOnError: Boolean
    ) {
        // Success is submitted before the link check, so every call records it, even with no
        // usable link.
        val answer = SurveyAnswer()
        answer.ctaSuccess = true
        SurveyAnswerSubmitter.submit(answer)

        val ctaSettings = point?.ctaSettings
        // Next and close CTAs stop here, after success is recorded; only link settings open
        // anything.
        if (ctaSettings is ButtonLinkCtaSettings) {
            val url = ctaSettings.link

            if (!url.isNullOrBlank()) {
                // A malformed link is not rejected here; any failure shows up when the activity is
                // started, where it is caught.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)

                // Throws if the fragment is not attached to an activity.
                val context = requireActivity()

                startIntentDelayed(context, intent, showToastOnError)
            }
        }
    }

    /**
     * Must run on a thread that has a Looper, because Handler() binds to the current thread's
     * looper.
     */
    private fun startIntentDelayed(
        context: Context,
        intent: Intent,
        showToastOnError: Boolean
    ) {
        // Posts to the looper of the calling thread.
        val handler = Handler()

        // Waits for the animation plus 100 ms, so a 300 ms duration gives 400 ms.
        handler.postDelayed(
            { startIntentSafely(context, intent, showToastOnError) },
            (context.resources.getInteger(R.integer.survey_animation_duration) + 100).toLong()
        )
    }

    /**
     * Runs after the delay, when the fragment may be gone, so it uses only the context passed in.
     */
    private fun startIntentSafely(
        context: Context,
        intent: Intent,
        showToastOnError: Boolean
    ) {
        // Any exception from starting the activity is swallowed, such as when nothing can handle
        // the link. The toast uses the given context, so the fragment may already be detached.
        try {
            // With an activity context, the view intent starts without a new-task flag.
            context.startActivity(intent)
        } catch (e: Exception) {
            // When showToastOnError is false, the failure passes silently.
            if (showToastOnError) {
                Toast.makeText(
                    context.applicationContext,
                    context.getString(R.string.survey_open_store_on_pc),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
