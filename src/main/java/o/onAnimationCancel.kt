/*
 * Draws a Movie as an Animatable Drawable. Each draw picks the frame time from the uptime since
 * start, renders that frame into one reused bitmap, lets the optional transformation paint on it,
 * and scales and centres the result into the bounds. While running, each draw invalidates itself
 * to get the next, until the repeats run out and stop() tells the callbacks.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Plays a [Movie]: each frame is drawn into a bitmap of [config], then scaled into the bounds
 * (CENTER_CROP fills them, any other scale type fits inside), repeating [setRepeatCount] times.
 */
class onAnimationCancel(
    private val movie: Movie,
    private val config: Bitmap.Config,
    private val scale: ImageView.ScaleType
) : Drawable(), Animatable {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val callbacks = mutableListOf<Animatable2Compat.AnimationCallback>()
    private var frame: Bitmap? = null
    private var transformation: ((Canvas) -> Unit)? = null
    /**
     * -1, the default, loops without end; a count of n plays n + 1 times, because draw finishes
     * once elapsed time reaches duration × (n + 1).
     */
    private var repeatCount = -1
    private var running = false
    private var startTime = 0L

    fun setRepeatCount(count: Int) {
        require(count >= -1) { "Invalid repeatCount: $count" }
        repeatCount = count
    }

    fun RemoteActionCompatParcelizer(callback: Animatable2Compat.AnimationCallback) {
        callbacks += callback
    }

    fun asBinder(transformation: ((Canvas) -> Unit)?) {
        this.transformation = transformation
    }

    override fun draw(canvas: Canvas) {
        val duration = movie.duration()
        val elapsed = if (running) SystemClock.uptimeMillis() - startTime else 0L
        // Example: with duration 1000 ms and repeatCount 2, playback ends at 3000 ms, and at 2500
        // ms the time set is 500. A duration of 0 or less always shows time 0 and never finishes.
        val finished = running && duration > 0 && repeatCount >= 0 && elapsed >= duration * (repeatCount + 1L)
        movie.setTime(if (duration <= 0) 0 else if (finished) duration else (elapsed % duration).toInt())

        // The bitmap is made once at the movie's size and reused, so each frame first clears it;
        // the transformation draws at movie size, before scaling.
        val bitmap = frame ?: Bitmap.createBitmap(movie.width(), movie.height(), config).also { frame = it }
        bitmap.eraseColor(0)
        val frameCanvas = Canvas(bitmap)
        movie.draw(frameCanvas, 0f, 0f)
        transformation?.invoke(frameCanvas)

        val bounds = bounds
        val sx = bounds.width().toFloat() / movie.width()
        val sy = bounds.height().toFloat() / movie.height()
        // Example: 200×100 bounds and a 100×100 movie give sx 2 and sy 1. CENTER_CROP takes 2 and
        // shifts up 50, cropping; any other scale type takes 1 and shifts right 50.
        val ratio = if (scale == ImageView.ScaleType.CENTER_CROP) maxOf(sx, sy) else minOf(sx, sy)
        canvas.save()
        canvas.translate(
            bounds.left + (bounds.width() - movie.width() * ratio) / 2,
            bounds.top + (bounds.height() - movie.height() * ratio) / 2
        )
        canvas.scale(ratio, ratio)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.restore()

        if (finished) stop() else if (running) invalidateSelf()
    }

    override fun start() {
        // A repeated start keeps the first start time and sends no second callback.
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        callbacks.forEach { it.onAnimationStart(this) }
        invalidateSelf()
    }

    override fun stop() {
        if (!running) return
        running = false
        callbacks.forEach { it.onAnimationEnd(this) }
    }

    override fun isRunning(): Boolean = running

    override fun getIntrinsicWidth(): Int = movie.width()

    override fun getIntrinsicHeight(): Int = movie.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int =
        if (movie.isOpaque && paint.alpha == 255 && paint.colorFilter == null) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
}
