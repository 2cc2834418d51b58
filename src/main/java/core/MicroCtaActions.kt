package core

import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import o.SurveyAnswerSubmitter

/** The button text of a call-to-action point: its own, else the fallback. */
fun SurveyCtaSurveyPoint?.ctaButtonText(fallback: String?): String? =
    this?.ctaSettings?.buttonText?.takeIf { it.isNotBlank() } ?: fallback

/** Answers the call-to-action point: taken unless the survey was closed instead. */
fun SurveyCtaSurveyPoint?.submitCta(surveyClosed: Boolean) {
    val answer = SurveyAnswer()
    answer.ctaSuccess = !surveyClosed
    SurveyAnswerSubmitter.submit(answer)
}
