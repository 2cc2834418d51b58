/*
 * Nine-patch drawable that draws plainly when no rounding is needed and otherwise clips the canvas
 * to a path before drawing. Each draw is wrapped in a Fresco systrace section while tracing is
 * enabled.
 */
package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

public final class RoundedNinePatchDrawable extends RoundedDrawableBase {
    public RoundedNinePatchDrawable(NinePatchDrawable ninePatchDrawable) {
        super((Drawable) ninePatchDrawable);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("RoundedNinePatchDrawable#draw");
        }
        if (!shouldRound()) {
            super.draw(canvas);
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.endSection();
                return;
            }
            return;
        }
        // Transform and path are updated before clipPath so the clip uses the path built for this
        // draw.
        updateTransform();
        updatePath();
        canvas.clipPath(path);
        super.draw(canvas);
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
    }
}
