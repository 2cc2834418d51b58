/*
 * Runs MovieGifDecoder on Robolectric with a shadow of the platform Movie class, so GIF bytes
 * become a drawable whose size comes from the GIF header. The decode helper wraps the bytes in a
 * SourceImageProbe and calls RemoteActionCompatParcelizer on a MovieGifDecoder.Factory. It then
 * calls MediaSessionCompatResultReceiverWrapper on the result and casts its drawable to
 * onAnimationCancel, giving null whenever a step returns null.
 */
package o

import android.graphics.Movie
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MovieGifDecoderTest.HostMovie::class])
class MovieGifDecoderTest {
    /** Robolectric's host has no GIF codec behind Movie: this reads a GIF's size and frame delays. */
    @Implements(Movie::class)
    class HostMovie {
        var width = 0
        var height = 0
        var duration = 0

        @Implementation fun width() = width
        @Implementation fun height() = height
        @Implementation fun duration() = duration
        @Implementation fun isOpaque() = true

        companion object {
            @JvmStatic @Implementation
            fun decodeStream(stream: InputStream): Movie? {
                // Under ten bytes there is no room for the size fields at bytes 6 to 9, so no
                // Movie is made.
                val b = stream.readBytes()
                if (b.size < 10) return null
                // Builds the Movie reflectively through its long constructor with a handle of 1,
                // then fills in its shadow.
                val movie = ReflectionHelpers.callConstructor(Movie::class.java, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 1L))
                Shadow.extract<HostMovie>(movie).apply {
                    // Width and height are the 16-bit little-endian values at bytes 6-7 and 8-9.
                    // Kotlin's infix and and shl bind left to right, so the high byte is masked
                    // before it is shifted.
                    width = (b[6].toInt() and 0xFF) or (b[7].toInt() and 0xFF shl 8)
                    height = (b[8].toInt() and 0xFF) or (b[9].toInt() and 0xFF shl 8)
                    // Each graphic control extension, marked by 0x21 0xF9, adds its delay's low
                    // byte times ten, turning hundredths of a second into milliseconds. The loop
                    // stops five bytes short so that b[i + 4] stays in range.
                    for (i in 0 until b.size - 5) if (b[i] == 0x21.toByte() && b[i + 1] == 0xF9.toByte()) duration += 10 * (b[i + 4].toInt() and 0xFF)
                }
                return movie
            }
        }
    }

    // A 2x1 GIF of two frames, each shown for [delay] hundredths of a second.
    private fun gif(delay: String) = ("47494638396102000100800000000000ffffff" +
        ("21f90400" + delay + "00002c00000000020001000002024401" + "00").repeat(2) + "3b").decodeHex()

    /**
     * useBuffer goes straight to MovieGifDecoder.Factory, and the probe's header carries an a.gif
     * file.
     */
    private fun decode(bytes: okio.ByteString, useBuffer: Boolean = true): onAnimationCancel? = runBlocking {
        val probe = SourceImageProbe(Buffer().write(bytes), ImageHeader(File("a.gif")), object : ImageProbe.Format() {})
        MovieGifDecoder.Factory(useBuffer)
            .RemoteActionCompatParcelizer(setTransitioning(probe), onWindowSystemUiVisibilityChanged(), object : MenuWrapperICS {})
            ?.MediaSessionCompatResultReceiverWrapper()?.drawable as onAnimationCancel?
    }

    @Test
    fun decodesGifIntoMovieDrawable() {
        // Width 2 and height 1 come from the header bytes that HostMovie read.
        val drawable = decode(gif("0a00"))!!
        assertEquals(2, drawable.intrinsicWidth)
        assertEquals(1, drawable.intrinsicHeight)
    }

    @Test
    fun declinesOtherFormatsAndFailsOnUnreadableGif() {
        // Input the factory declines makes decode return null.
        assertNull(decode("89504e470d0a1a0a".decodeHex()))
        // This input is under ten bytes, so HostMovie returns no Movie, and decode is expected to
        // throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { decode("474946383961".decodeHex()) }
    }
}
