package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTranscoder implements drawHorizontalDivider<Drawable, byte[]> {
    private final drawHorizontalDivider<Bitmap, byte[]> bitmapEncoder;
    private final drawHorizontalDivider<app.AnimatedFrameDrawable, byte[]> gifEncoder;
    private final AppCompatToggleButtonInspectionCompanion pool;

    public DrawableTranscoder(AppCompatToggleButtonInspectionCompanion pool, drawHorizontalDivider<Bitmap, byte[]> bitmapEncoder, drawHorizontalDivider<app.AnimatedFrameDrawable, byte[]> gifEncoder) {
        this.pool = pool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override // o.drawHorizontalDivider
    public createLayout<byte[]> read(createLayout<Drawable> resource, setFontVariationSettings settings) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // Bitmap drawables are encoded from their bitmap, wrapped by hasFocus.Fr_ with the
            // pool, instead of the given resource.
            return this.bitmapEncoder.read(hasFocus.Fr_(((BitmapDrawable) drawable).getBitmap(), this.pool), settings);
        }
        if (drawable instanceof app.AnimatedFrameDrawable) {
            // The same resource object is passed on; only its generic type is narrowed.
            return this.gifEncoder.read(castResource(resource), settings);
        }
        // Any other drawable type yields null, so callers must handle a missing result.
        return null;
    }

    // Only called after the held drawable was checked to be an app.AnimatedFrameDrawable.
    private static createLayout<app.AnimatedFrameDrawable> castResource(createLayout<Drawable> resource) {
        return (createLayout<app.AnimatedFrameDrawable>) (createLayout) resource;
    }
}
