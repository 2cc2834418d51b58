/*
 * Connects a SurveySession to the survey views. Every property reads the session's current survey
 * afresh, so values follow the session instead of being cached. A missing survey or setting falls
 * back to null or false.
 */
package o

import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * The running survey as a point's frame shows it (app.SurveyPage): its scheme and theme settings,
 * the progress of a point, the points' texts, and closing it.
 */
class isLoadInBackgroundCanceled(private val session: SurveySession) {
    /** The survey shown; null once it is closed. */
    val createInvertEffect: Survey? get() = session.survey

    /**
     * Null whenever no survey is present.
     */
    val colorScheme: ColorScheme? get() = createInvertEffect?.colorScheme

    /** Whether the branding footer is hidden. */
    val intentFlags: Boolean get() = createInvertEffect?.themeSettings?.hideFooter ?: false

    /** Whether the survey fills the screen; else it stands in a card at the bottom. */
    fun IBrazeDeeplinkHandler(): Boolean = createInvertEffect?.themeSettings?.fullScreen ?: false

    /**
     * Returns the single PointTexts object, so every caller shares the same helper.
     */
    fun createUriActionFromUri(): PointTexts = PointTexts

    /**
     * Delegates to the session, after which createInvertEffect reads whatever the session's survey
     * becomes.
     */
    fun gotoUri() = session.close()

    /** Loads the header's logo from its address. */
    fun getImageLoader(): (ImageView, String) -> kotlin.Unit = { view, url -> Glide.with(view).load(url).into(view) }

    /** The share of the survey's points reached at this point, in percent; null for a point not in it. */
    fun asInterface(point: SurveyPoint): Double? {
        // Returns null when there is no survey or when the survey has no points list.
        val points = createInvertEffect?.points ?: return null
        val index = points.indexOf(point)
        // For example, the third of four points gives 100 * 3 / 4 = 75.0, and the last point
        // always gives 100.0; indexOf uses equals, so a repeated point reports its first position.
        return if (index < 0) null else 100.0 * (index + 1) / points.size
    }

    /** A point's title and introduction, whose markup shows as plain text. */
    object PointTexts {
        /**
         * Null text stays null; trim removes the whitespace that the HTML conversion leaves at the
         * ends.
         */
        fun mapNightMode(text: String?): String? = text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim() }
    }
}
