/*
 * Wires the three hooks to QuestionFragment's own methods. A state restore runs loadSurveyPoint
 * with the saved bundle, validate asks isAnswerValid, and getAnswers returns collectAnswers. The
 * defaults load nothing, accept any state and return no answers, so a subclass overrides only what
 * it needs.
 */
package app

import android.os.Bundle
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A question screen's content part under the hook names that the single answer screen overrides:
 * loadSurveyPoint, isAnswerValid, collectAnswers.
 */
abstract class BaseQuestionFragment<T : ColorScheme> : QuestionFragment<T>() {
    /** The point's custom content (a chosen answer's comment and the submit it waits for) turned on or off. */
    fun interface QuestionHost {
        /**
         * The questionHost getter builds a new host on every read. The host forwards show to
         * submitStateListener.setSubmitEnabled and does nothing while that listener is null.
         */
        fun setupCustomContent(show: Boolean)
    }

    /** Told of the answer the user's choice makes; null when the choice makes none. */
    fun interface AnswerListener {
        /**
         * Replaced by assigning answerListener; the default passes the answer, null included,
         * straight to submit.
         */
        fun onAnswer(answer: SurveyAnswer?)
    }

    /** The submit waits while custom content is off and is usable once it is on. */
    protected val questionHost: QuestionHost?
        get() = QuestionHost { show -> submitStateListener?.setSubmitEnabled(show) }

    /** By default the point is submitted, as the submit button does: with this answer, else with the part's answers. */
    var answerListener: AnswerListener = AnswerListener { answer -> submit(answer) }

    protected open fun loadSurveyPoint(savedInstanceState: Bundle?) {
    }

    /**
     * A subclass that does not override this is always valid.
     */
    protected open fun isAnswerValid(): Boolean = true

    /**
     * getAnswers returns this empty list unless a subclass overrides it.
     */
    protected open fun collectAnswers(): List<SurveyAnswer> = emptyList()

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // Every restore goes through loadSurveyPoint, so subclasses fill their views there.
        loadSurveyPoint(savedInstanceState)
    }

    override fun validate(): Boolean = isAnswerValid()

    override fun getAnswers(): List<SurveyAnswer> = collectAnswers()
}
