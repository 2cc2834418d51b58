/*
 * Single-method callback through which a question screen passes on the answer it built.
 */
package core

import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * Receives the answer a question screen made from the user's choice.
 */
fun interface AnswerCallback {
    fun onAnswer(answer: SurveyAnswer)
}
