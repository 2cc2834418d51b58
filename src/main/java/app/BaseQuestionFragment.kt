package app

import android.os.Bundle
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A question screen's content part under the hook names that the single answer screen overrides:
 * loadSurveyPoint, isAnswerValid, collectAnswers.
 */
abstract class BaseQuestionFragment<T : ColorScheme> : QuestionFragment<T>() {
    /** The screen that shows a comment box under the answers, when the activity offers one. */
    interface QuestionHost {
        fun setupCustomContent(show: Boolean)
    }

    /** Told of the answer the user's choice makes; null when the choice makes none. */
    fun interface AnswerListener {
        fun onAnswer(answer: SurveyAnswer?)
    }

    protected val questionHost: QuestionHost?
        get() = activity as? QuestionHost

    /** By default a made answer is submitted, as the submit button does. */
    var answerListener: AnswerListener = AnswerListener { answer -> if (answer != null) submit(answer) }

    protected open fun loadSurveyPoint(savedInstanceState: Bundle?) {
    }

    protected open fun isAnswerValid(): Boolean = true

    protected open fun collectAnswers(): List<SurveyAnswer> = emptyList()

    override fun onRestoreState(savedInstanceState: Bundle?) {
        loadSurveyPoint(savedInstanceState)
    }

    override fun validate(): Boolean = isAnswerValid()

    override fun getAnswers(): List<SurveyAnswer> = collectAnswers()
}
