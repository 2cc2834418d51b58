package core

import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint

/** The button text of a call-to-action point: its own, else the fallback. */
fun SurveyCtaSurveyPoint?.ctaButtonText(fallback: String?): String? =
    this?.ctaSettings?.buttonText?.takeIf { it.isNotBlank() } ?: fallback
