/*
 * Holds four decode options, each with a default when omitted: ARGB_8888, no RGB_565, FIT_CENTER
 * and empty parameters.
 */
package o

import android.graphics.Bitmap
import android.widget.ImageView

/** The options of one image decode: bitmap config, whether RGB_565 may be used, scale and parameters. */
class onWindowSystemUiVisibilityChanged(
    private val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    private val allowRgb565: Boolean = false,
    private val scale: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    private val parameters: Parameters = Parameters.EMPTY
) {
    /**
     * The getters follow constructor order: config, allowRgb565, scale, parameters.
     */
    fun zH_(): Bitmap.Config = config
    fun NotificationCompatActionBuilderApi24Impl(): Boolean = allowRgb565
    fun setConfirmLabel(): ImageView.ScaleType = scale
    fun setAvailableOffline(): Parameters = parameters
}
