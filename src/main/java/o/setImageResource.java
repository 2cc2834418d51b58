/*
 * Reads a position through the point reader, so it gets the same density-independent scaling as
 * any point.
 */
package o;

import android.graphics.PointF;

/** Reads a shape's animatable position. */
public final class setImageResource {
    private setImageResource() {
    }

    public static AppCompatDrawableManager<PointF, PointF> read(getTickMark reader, sort composition) {
        return setImageDrawable.MediaDescriptionCompat(reader, composition);
    }
}
