/*
 * isTablet reads only the resources' configuration, and it is also true for a large or larger
 * screen-layout size under 600 dp. screenWidth fills a fresh DisplayMetrics from the default
 * display.
 */
package o

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/** What the survey screens ask of the device: its screen width and whether it is a tablet. */
object DeviceUtils {
    /** A tablet's smallest side is 600 dp or more. */
    @JvmStatic
    fun isTablet(resources: Resources): Boolean = resources.configuration.smallestScreenWidthDp >= 600 ||
        resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun screenWidth(windowManager: WindowManager): Int {
        val metrics = DisplayMetrics()
        // widthPixels follows the current rotation, so the result changes when the device turns.
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
}
