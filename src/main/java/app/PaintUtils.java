/*
 * Paint helpers for glyph checks and for applying a compat blend mode across API levels. On API 29
 * and newer, the mode is converted to a platform BlendMode and set directly. Older levels fall
 * back to a PorterDuff transfer mode, which has no equivalent for some blend modes.
 */
package app;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;
import androidx.core.util.Pair;

public final class PaintUtils {
    private static final ThreadLocal<Pair<Rect, Rect>> rectPairs = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String str) {
        return GlyphImpl.hasGlyph(paint, str);
    }

    /**
     * A null blendMode clears the mode on every API level and returns true. The result is false
     * only below API 29 when the mode has no PorterDuff equivalent; in that case the xfermode is
     * cleared.
     */
    public static boolean applyBlendMode(Paint paint, BlendModeCompat blendMode) {
        PorterDuffXfermode porterDuffXfermode = null;
        if (Build.VERSION.SDK_INT >= 29) {
            Object platformBlendMode = null;
            if (blendMode != null) {
                platformBlendMode = BlendModeUtils.Api29Impl.toBlendMode(blendMode);
            }
            BlendModeImpl.setBlendMode(paint, platformBlendMode);
            return true;
        } else if (blendMode == null) {
            paint.setXfermode(null);
            return true;
        } else {
            PorterDuff.Mode mode = BlendModeUtils.toPorterDuffMode(blendMode);
            if (mode != null) {
                porterDuffXfermode = new PorterDuffXfermode(mode);
            }
            paint.setXfermode(porterDuffXfermode);
            return mode != null;
        }
    }

    static class GlyphImpl {
        static boolean hasGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }

    static class BlendModeImpl {
        static void setBlendMode(Paint paint, Object obj) {
            paint.setBlendMode((BlendMode) obj);
        }
    }
}
