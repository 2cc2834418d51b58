/*
 * Holds a survey screen that must be given through setScreen before the view is created, or
 * reading the lateinit field throws. When the view is created, it reads that screen's page,
 * background and color scheme and passes them to the subclass's bindSurvey. Subclasses also get
 * helpers that tint the status bar and show a text view only when it has text.
 */
package app

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import o.Fragment
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme

internal abstract class BaseSurveyFragment<T : ColorScheme> : Fragment() {

    protected lateinit var screenState: SurveyScreen<out SurveyPoint>

    protected fun storeScreen(screen: SurveyScreen<out SurveyPoint>) {
        screenState = screen
    }

    protected fun requireScreen(): SurveyScreen<out SurveyPoint> {
        return screenState
    }

    /**
     * Binds the screen's page, background and color scheme to the created view.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val surveyPage = requireScreen().page
        val surveyTheme = surveyPage.colorScheme
        // Throws if the screen has no background, so every screen shown here needs one.
        val background = requireScreen().background!!

        // The cast to T is unchecked, so a scheme of another subtype fails only where the subclass
        // uses it as T.
        bindSurvey(view, surveyPage, background, surveyTheme as T)
    }

    abstract fun bindSurvey(
        survey: View,
        surveyPage: SurveyPage,
        background: SurveyBackground,
        theme: T
    )

    fun setScreen(screen: SurveyScreen<out SurveyPoint>) {
        storeScreen(screen)
    }

    protected fun setStatusBarColor(color: Int) {
        with(requireActivity().window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    protected fun bindText(view: TextView, text: String?) {
        view.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        view.setText(text)
    }
}
