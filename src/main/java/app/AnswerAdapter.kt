/*
 * Base of the score lists. Subclasses keep the click listener, which may be set to null, and pick
 * their arrangement through Orientation.of, which chooses among three layouts.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout

/** A list of NPS scores that tells a listener which score was tapped. */
abstract class AnswerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun setOnAnswerClickListener(listener: ((TalsanoNpsAnswerOption) -> Unit)?)

    /** How the scores are laid out on screen. */
    enum class Orientation {
        PortraitHorizontal, Vertical, Horizontal;

        companion object {
            /** A column when asked for; else a row on tablets and when asked for, two rows on phones. */
            @JvmStatic
            fun of(layout: AnswerLayout, isTablet: Boolean): Orientation = when {
                // The branches are checked in order. Vertical gives Vertical even on a tablet,
                // because its branch comes first. On a phone, Horizontal gives Horizontal and any
                // other layout gives PortraitHorizontal.
                layout == AnswerLayout.Vertical -> Vertical
                layout == AnswerLayout.Horizontal || isTablet -> Horizontal
                else -> PortraitHorizontal
            }
        }
    }
}
