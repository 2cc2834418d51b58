/*
 * Keeps a card's two padding flags while one shared ElevationCardRenderer does the drawing. The
 * card passes itself to the renderer as a CardHost. Its getters expose the flags, setShape sets
 * the background, and setPaddingInsets replaces the padding.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card: a frame drawn by an ElevationCardRenderer with a rounded background and elevation. With
 * compat padding its content is inset so the shadow fits in the view.
 */
public class ElevatedCard extends FrameLayout implements CardHost {
    /**
     * Because this is static, every card hands itself to this one renderer instance.
     */
    private static final CardRenderer RENDERER = new ElevationCardRenderer();
    private boolean compatPadding;
    /**
     * Field initializers run before the constructor body, so install already sees this flag true
     * and compatPadding false.
     */
    private boolean preventCornerOverlap = true;

    public ElevatedCard(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        super(context);
        RENDERER.install(this, context, backgroundColor, radius, elevation, maxElevation);
    }

    public void setUseCompatPadding(boolean compatPadding) {
        // Setting the value the card already has does not call the renderer.
        if (this.compatPadding != compatPadding) {
            this.compatPadding = compatPadding;
            RENDERER.onPaddingModeChanged(this);
        }
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        if (this.preventCornerOverlap != preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
            RENDERER.onCornerOverlapChanged(this);
        }
    }

    public void setRadius(float radius) {
        // Radius and max elevation are not stored here; they go straight to the renderer.
        RENDERER.applyRadius(this, radius);
    }

    public void setMaxCardElevation(float maxElevation) {
        RENDERER.applyMaxElevation(this, maxElevation);
    }

    @Override
    public void setShape(Drawable shape) {
        setBackground(shape);
    }

    @Override
    public Drawable getShape() {
        return getBackground();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean usesCompatPadding() {
        return compatPadding;
    }

    @Override
    public boolean preventsCornerOverlap() {
        return preventCornerOverlap;
    }

    @Override
    public void setPaddingInsets(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
