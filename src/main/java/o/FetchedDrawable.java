/*
 * An immutable FetchOutcome. It holds the drawable and the sampled flag beside the origin kept by
 * the base class, and all three are set once in the constructor and never changed.
 */
package o;

import android.graphics.drawable.Drawable;

/** A fetch that gave a drawable at once; sampled when smaller than the original image. */
public final class FetchedDrawable extends FetchOutcome {
    private final Drawable drawable;
    private final boolean sampled;

    public FetchedDrawable(Drawable drawable, boolean sampled, DataOrigin dataOrigin) {
        super(dataOrigin);
        this.drawable = drawable;
        this.sampled = sampled;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean isSampled() {
        return sampled;
    }
}
