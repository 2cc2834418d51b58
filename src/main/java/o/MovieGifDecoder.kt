/*
 * Decodes an animated GIF with android.graphics.Movie and wraps the result for the caller. The
 * source is read, wrapped first when useBuffer is true, and decoded. Empty results are rejected,
 * then a bitmap config is picked and an onAnimationCancel object is built with repeat and
 * begin/end settings read from config.setAvailableOffline(). That object is returned inside a
 * SubMenuBuilder. Factory creates a decoder only when getContentHeight.onTransact accepts the
 * holder's source, and returns null otherwise.
 */
package o

import android.graphics.Bitmap
import android.graphics.Movie

class MovieGifDecoder(
    private val source: isOverflowMenuShowing,
    private val config: onWindowSystemUiVisibilityChanged,
    private val useBuffer: Boolean
) : SubMenuWrapperICS {

    override suspend fun MediaSessionCompatResultReceiverWrapper(): SubMenuBuilder {
        return setPhoneNumberlambda37.RemoteActionCompatParcelizer {
            val movie = if (useBuffer) {
                D.asInterface(getAnimatedVisibility(source.source()))
            } else {
                source.source()
            }.use { Movie.decodeStream(it.BackgroundInAppMessagePreparerExternalSyntheticLambda17()) }

            // A null Movie, or a width or height of zero or less, fails with
            // IllegalStateException.
            if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                error("Failed to decode GIF.")
            }

            // Opaque GIFs get RGB_565 when the config flag allows it; otherwise ARGB_8888 if the
            // check on zH_() passes, else zH_() itself.
            val bitmapConfig = when {
                movie.isOpaque() && config.NotificationCompatActionBuilderApi24Impl() -> Bitmap.Config.RGB_565
                ActionMenuPresenterActionButtonSubmenu.Ai_(config.zH_()) -> Bitmap.Config.ARGB_8888
                else -> config.zH_()
            }

            onAnimationCancel(movie, bitmapConfig, config.setConfirmLabel()).apply {
                // Falls back to -1 when no repeat count is set.
                setRepeatCount(isInOverlayMode.read(config.setAvailableOffline()) ?: -1)
                val begin = isInOverlayMode.onTransact(config.setAvailableOffline())
                val end = isInOverlayMode.RemoteActionCompatParcelizer(config.setAvailableOffline())
                // Applied only when at least one bound is given.
                if (begin != null || end != null) {
                    RemoteActionCompatParcelizer(ActionMenuPresenterActionButtonSubmenu.read(begin, end))
                }
                asBinder(isInOverlayMode.asBinder(config.setAvailableOffline()))
            }.let { SubMenuBuilder(it, false) }
        }
    }

    companion object

    class Factory(private val useBuffer: Boolean = true) : SubMenuWrapperICS.RemoteActionCompatParcelizer {
        override fun RemoteActionCompatParcelizer(
            holder: setTransitioning,
            config: onWindowSystemUiVisibilityChanged,
            menuWrapper: MenuWrapperICS
        ): SubMenuWrapperICS? = if (!getContentHeight.onTransact(AbsActionBarView, holder.CoreComponentFactoryCompatWrapped().source())) {
            null
        } else {
            MovieGifDecoder(
                source = holder.CoreComponentFactoryCompatWrapped(),
                config = config,
                useBuffer = useBuffer
            )
        }

        /**
         * Every Factory equals every other and shares one hash code, whatever its useBuffer.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = this.javaClass.hashCode()
    }
}
