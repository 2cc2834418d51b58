package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The error row under a survey input, holding its validation message; its input shows or hides it. */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
