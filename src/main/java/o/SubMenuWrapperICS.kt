/*
 * An image decoder interface, plus a nested factory that decides for a fetched source whether to
 * make one.
 */
package o

/** Decodes an image source into a drawable. */
interface SubMenuWrapperICS {
    /**
     * Suspends until decoding is done, then returns the drawable together with its sampled flag.
     */
    suspend fun MediaSessionCompatResultReceiverWrapper(): SubMenuBuilder

    /** Makes a decoder for a fetched source, or null when the source is not for it. */
    interface RemoteActionCompatParcelizer {
        fun RemoteActionCompatParcelizer(
            holder: setTransitioning,
            config: onWindowSystemUiVisibilityChanged,
            menuWrapper: MenuWrapperICS
        ): SubMenuWrapperICS?
    }
}
