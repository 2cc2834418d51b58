/*
 * Builds the drawables for micro answer rows from the scheme's answer colour. The ripple uses that
 * colour at the answer-background opacity. The selection mark is a StateListDrawable that switches
 * between a filled and an outlined shape by the checked state. Each call builds new drawables, so
 * rows never share drawable state.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** The micro answer rows' drawables: the touch ripple and the checkbox or radio mark. */
object SelectionDrawables {
    fun createRipple(scheme: MicroColorScheme): RippleDrawable = RippleDrawable(
        ColorStateList.valueOf(ColorUtil.withOpacity(scheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue)),
        null,
        null
    )

    /** A square (checkbox) or round (radio) mark, filled in the answer colour when checked. */
    fun createSelectionIcon(context: Context, scheme: MicroColorScheme, type: MicroTalsanoSelectionType): Drawable {
        // Twenty density-independent pixels, truncated to whole pixels. At density 2 the mark is
        // 40 px with a stroke of max(1, 40 / 10) = 4 px; at density 0.75 it is 15 px with a 1 px
        // stroke.
        val size = (20 * context.resources.displayMetrics.density).toInt()
        fun mark(checked: Boolean) = GradientDrawable().apply {
            shape = if (type == MicroTalsanoSelectionType.Radio) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setSize(size, size)
            setStroke(maxOf(1, size / 10), scheme.answer)
            setColor(if (checked) scheme.answer else 0)
        }
        return StateListDrawable().apply {
            // The checked state must be added first, because a StateListDrawable uses the first
            // state that matches and the empty set matches every state.
            addState(intArrayOf(android.R.attr.state_checked), mark(true))
            addState(intArrayOf(), mark(false))
        }
    }
}
