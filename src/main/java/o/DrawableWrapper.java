/*
 * Adds nothing itself; the constructor hands the drawable to Fresco's ForwardingDrawable, which
 * forwards every call to it.
 */
package o;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ForwardingDrawable;

/**
 * A drawable that draws, sizes and calls back through the one it wraps (Fresco's forwarding
 * drawable), for subclasses that add to its drawing.
 */
public class DrawableWrapper extends ForwardingDrawable {
    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
