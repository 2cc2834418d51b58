/*
 * Builds a color filter that applies one color with a compat blend mode. On API 29 and above it
 * maps the mode to a platform BlendMode, and below that to a PorterDuff mode. In both cases it
 * returns null when the mode has no mapping.
 */
package app;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;

public class ColorFilterFactory {


    /**
     * Returns a color filter applying the color with the given blend mode, or null when
     * the mode has no platform equivalent.
     */
    public static ColorFilter getColorFilter(int color, BlendModeCompat mode) {
        if (Build.VERSION.SDK_INT >= 29) {
            Object platformBlendMode = BlendModeUtils.Api29Impl.toBlendMode(mode);
            if (platformBlendMode != null) {
                return Api29Impl.createBlendModeFilter(color, platformBlendMode);
            }
            return null;
        }
        PorterDuff.Mode platformMode = BlendModeUtils.toPorterDuffMode(mode);
        if (platformMode != null) {
            return new PorterDuffColorFilter(color, platformMode);
        }
        return null;
    }


    /**
     * Keeps the BlendMode cast and BlendModeColorFilter construction inside a class that is
     * reached only on API 29 and above.
     */
    static class Api29Impl {

        static ColorFilter createBlendModeFilter(int color, Object blendMode) {
            return new BlendModeColorFilter(color, (BlendMode) blendMode);
        }
    }
}
