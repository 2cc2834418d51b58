/*
 * Reads screen facts from the current Resources configuration and, for the pixel width, from the
 * default display's metrics.
 */
package core

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/** What the micro screens ask of the screen: whether it is wide (600 dp or more), turned, and its width. */
object ScreenUtils {
    /**
     * Compares the width in dp, so 600 counts as wide and 599 does not.
     */
    fun isWideScreen(resources: Resources): Boolean = resources.configuration.screenWidthDp >= 600

    fun isLandscape(resources: Resources): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The display's width in pixels. */
    @Suppress("DEPRECATION")
    fun getScreenWidth(windowManager: WindowManager): Int = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.widthPixels
}
