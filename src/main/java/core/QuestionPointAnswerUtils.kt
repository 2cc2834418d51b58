/*
 * Helpers for point-scale answers. They key answers by their possible-answer text, turn one answer
 * into a SurveyAnswer handed to a callback, and test for a three-option scale.
 */
package core

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.infrastructure.network.SurveyAnswer

object QuestionPointAnswerUtils {

    @JvmStatic
    fun indexByAnswer(answers: List<QuestionPointAnswer>): Map<String, QuestionPointAnswer> {
        val indexByAnswerMap = HashMap<String, QuestionPointAnswer>(answers.size)
        for (answer in answers) {
            // If two answers share the same possibleAnswer, the later one in list order wins.
            indexByAnswerMap[answer.possibleAnswer] = answer
        }
        return indexByAnswerMap
    }

    @JvmStatic
    fun sendAnswer(pointAnswer: QuestionPointAnswer, callback: AnswerCallback) {
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = pointAnswer.id
        surveyAnswer.content = pointAnswer.possibleAnswer

        // The answer goes only to the callback; nothing is returned.
        callback.onAnswer(surveyAnswer)
    }

    @JvmStatic
    fun isThreeOption(pointsSize: Int) = pointsSize == 3
}
