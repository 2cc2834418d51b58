package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The filled part of a progress bar, as wide as its share of the bar. */
class ProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
