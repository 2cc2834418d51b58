/*
 * Shows a percentage as a horizontal bar inside a frame that is clipped to its background outline.
 * applyColorScheme colors the filled bar and the track behind it from a survey color scheme, and
 * setProgressValue turns a percent into the layout weight of the indicator view.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Progress bar showing a value in percent.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipFrame: View
    private val progressIndicator: ProgressIndicator
    private val trackView: View
    private val progressBarView: View

    init {
        val root = inflate(context, R.layout.view_progress, this)
        clipFrame = root.findViewById(R.id.progress_clip_frame)
        // The frame clips its children to the outline of its own background, so the bar and track
        // take the background's shape.
        clipFrame.outlineProvider = ViewOutlineProvider.BACKGROUND
        clipFrame.clipToOutline = true
        progressIndicator = root.findViewById(R.id.progress_indicator)
        trackView = root.findViewById(R.id.progress_track)
        progressBarView = root.findViewById(R.id.progress_bar)
    }

    fun applyColorScheme(scheme: MicroColorScheme) {
        // The track uses the question color made partly transparent by the progress-bar-background
        // opacity.
        val backgroundColor = SchemeColors.applyOpacity(
            scheme.question,
            MicroColorControlOpacity.ProgressBarBackground.opacityValue
        )
        progressBarView.setBackgroundColor(scheme.progressBar)
        trackView.setBackgroundColor(backgroundColor)
    }

    fun setProgressValue(value: Double) {
        // If the indicator's layout params are not ProgressLayoutParams, the call returns and the
        // progress does not change.
        val lp = progressIndicator.layoutParams as? PercentLayout.ProgressLayoutParams ?: return
        // The percent becomes a weight from 0 to 1, so 40.0 gives 0.4; the value is not clamped.
        lp.weight = value.toFloat() / 100
        progressIndicator.layoutParams = lp
    }
}
