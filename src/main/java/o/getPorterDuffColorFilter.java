/*
 * An immutable holder for one ellipse: the constructor stores a name, an animatable position, a
 * size and two flags, and package code reads the final fields directly.
 */
package o;

import android.graphics.PointF;

/** An ellipse of an animation's shape layer: its position and size, drawn reversed or hidden. */
public class getPorterDuffColorFilter {
    final String name;
    /**
     * An AppCompatDrawableManager yielding PointF values, which getTintList implements from
     * keyframes.
     */
    final AppCompatDrawableManager<PointF, PointF> position;
    final setSupportCheckMarkTintMode size;
    final boolean reversed;
    final boolean hidden;

    public getPorterDuffColorFilter(String name, AppCompatDrawableManager<PointF, PointF> position, setSupportCheckMarkTintMode size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }
}
