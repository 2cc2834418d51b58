/*
 * Bridges the generic bindSurvey callback to the typed asBinder. It forwards the view, page and
 * background unchanged and casts the theme to the subclass's scheme type T.
 */
package o

import android.view.View
import app.SurveyBackground
import app.SurveyPage
import com.talsano.surveys.entities.survey.theme.ColorScheme

/** A survey frame drawn in one theme: it binds its point's page, background and scheme of type T. */
abstract class dataToString<T : ColorScheme> : PointFragment() {
    abstract fun asBinder(view: View, canceled: isLoadInBackgroundCanceled, background: loadInBackground, scheme: T)

    /**
     * Because T is erased, the cast is not checked at this point; a scheme of another type shows
     * up only inside the subclass's asBinder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindSurvey(survey: View, surveyPage: SurveyPage, background: SurveyBackground, theme: ColorScheme) =
        asBinder(survey, surveyPage, background, theme as T)
}
