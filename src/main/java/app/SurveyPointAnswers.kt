package app

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint

/** The answers a single answer point offers. */
object SurveyPointAnswers {
    /** Null when the point carries no answer list. */
    @JvmStatic
    fun answersOf(point: SurveyQuestionSurveyPoint): List<QuestionPointAnswer>? = point.answers?.toList()
}
