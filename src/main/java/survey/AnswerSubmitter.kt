/*
 * Forwards each survey answer straight to o.SurveyAnswerSubmitter and adds nothing of its own.
 */
package survey

import com.talsano.surveys.infrastructure.network.SurveyAnswer
import o.SurveyAnswerSubmitter

/** Hands a micro answer list's answer to the point shown now (o.SurveyAnswerSubmitter). */
object AnswerSubmitter {
    fun submit(answer: SurveyAnswer) = SurveyAnswerSubmitter.submit(answer)
}
