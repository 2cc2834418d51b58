/*
 * A stateless reader: each accessor looks up one private key in the request's Parameters and
 * returns the stored value typed as its return type declares.
 */
package o

import android.graphics.Canvas

/** The animated-image extras that a request's [Parameters] may carry. */
object isInOverlayMode {
    /**
     * All four keys share the animated# prefix; code that stores these extras must use exactly the
     * same strings.
     */
    private const val REPEAT_COUNT = "animated#repeat_count"
    private const val ON_START = "animated#on_start"
    private const val ON_END = "animated#on_end"
    private const val TRANSFORMATION = "animated#transformation"

    /** How many times the animation repeats after its first run; -1 for ever. */
    fun read(parameters: Parameters): Int? = parameters.value(REPEAT_COUNT)

    /**
     * The callback for the start of the animation; the next accessor reads the matching one for
     * its end.
     */
    fun onTransact(parameters: Parameters): (() -> Unit)? = parameters.value(ON_START)

    fun RemoteActionCompatParcelizer(parameters: Parameters): (() -> Unit)? = parameters.value(ON_END)

    /** Drawn over each frame before it is scaled into the bounds. */
    fun asBinder(parameters: Parameters): ((Canvas) -> Unit)? = parameters.value(TRANSFORMATION)
}
