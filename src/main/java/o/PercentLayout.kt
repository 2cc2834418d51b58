/*
 * Fixes the LinearLayout's weightSum at 1, so child weights read as fractions of the available
 * space; weights 0.25 and 0.75 split it one quarter to three quarters. Children inflated from XML
 * get ProgressLayoutParams, read from the same attributes.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row whose children take the share of its width that their weight (0 to 1) gives. */
class PercentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        weightSum = 1f
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ProgressLayoutParams = ProgressLayoutParams(context, attrs)

    class ProgressLayoutParams(context: Context, attrs: AttributeSet?) : LinearLayout.LayoutParams(context, attrs)
}
