/*
 * Holds two stateless helpers: a test for bitmap configs that keep pixels only in graphics memory,
 * and a builder for Animatable2Compat callbacks from optional start and end lambdas.
 * Bitmap.Config.HARDWARE exists only from API 26, so the version test comes first.
 */
package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/** Bitmap-config and animation-callback helpers of the decoders. */
object ActionMenuPresenterActionButtonSubmenu {
    /** Whether the config keeps pixels in graphics memory only (software drawing can't use it). */
    fun Ai_(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    /** An animation callback that runs [onStart] and [onEnd]. */
    fun read(onStart: (() -> Unit)?, onEnd: (() -> Unit)?): Animatable2Compat.AnimationCallback =
        object : Animatable2Compat.AnimationCallback() {
            // A null lambda is skipped, and the drawable passed in is not used.
            override fun onAnimationStart(drawable: Drawable?) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(drawable: Drawable?) {
                onEnd?.invoke()
            }
        }
}
