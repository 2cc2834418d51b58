/*
 * A LinearLayout that inflates its own layout in init and keeps the three child views. Callers
 * then colour it with asBinder, wire the close listener, and pass in theme settings and progress
 * as they change.
 */
package o

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.landeno.R
import com.talsano.surveys.entities.survey.ThemeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** The micro survey frame's header: the survey's logo, its progress and the close button. */
class isReset(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val logo: ImageView
    private val progress: ProgressView
    private val close: ImageView

    init {
        // Inflation must run before the lookups below, and the layout must contain all three ids
        // for the non-null properties to be filled.
        inflate(context, R.layout.survey_micro_header, this)
        logo = findViewById(R.id.micro_header_logo)
        progress = findViewById(R.id.micro_header_progress)
        close = findViewById(R.id.micro_header_close)
    }

    fun asBinder(scheme: MicroColorScheme) {
        progress.applyColorScheme(scheme)
        // SRC_IN tints the close icon's opaque pixels with the scheme's question colour and keeps
        // the icon's shape.
        close.setColorFilter(scheme.question, PorterDuff.Mode.SRC_IN)
    }

    fun setOnCloseButtonListener(listener: OnClickListener) = close.setOnClickListener(listener)

    /** Shows the survey's logo through the loader; a survey without one shows none. */
    fun setupHeader(settings: ThemeSettings?, imageLoader: (ImageView, String) -> kotlin.Unit) {
        val url = settings?.logo
        // Null and empty both hide the logo and skip the loader, so a stale image never shows.
        logo.visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
        if (!url.isNullOrEmpty()) {
            imageLoader(logo, url)
        }
    }

    fun setProgressValue(value: Double, show: Boolean) {
        // The value is set even when the bar is hidden, so it always holds the latest progress.
        progress.visibility = if (show) VISIBLE else GONE
        progress.setProgressValue(value)
    }
}
