/*
 * Gives date question fragments one shared year-month-day pattern for formatting answers.
 */
package app

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class DateQuestionFragment<T : ColorScheme> : QuestionFragment<T>() {

    companion object {
        @JvmStatic
        protected val DATE_FORMAT: String = "yyyy-MM-dd"
    }

}
