package core

import android.content.res.Resources

/** What the micro screens ask of the screen: whether it is wide (600 dp or more). */
object ScreenUtils {
    fun isWideScreen(resources: Resources): Boolean = resources.configuration.screenWidthDp >= 600
}
