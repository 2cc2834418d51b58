package app;

import android.graphics.Color;

/**
 * Provides general functionality for colors.
 */
public final class ColorUtils {

    /**
     * Each thread has its own scratch array, so getLuminance allocates at most once per thread and
     * threads never share results.
     */
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int outAlpha = compositeAlpha(fgAlpha, bgAlpha);

        int outRed = compositeComponent(
                Color.red(foreground),
                fgAlpha,
                Color.red(background),
                bgAlpha,
                outAlpha);
        int outGreen = compositeComponent(
                Color.green(foreground),
                fgAlpha,
                Color.green(background),
                bgAlpha,
                outAlpha);
        int outBlue = compositeComponent(
                Color.blue(foreground),
                fgAlpha,
                Color.blue(background),
                bgAlpha,
                outAlpha);

        return Color.argb(outAlpha, outRed, outGreen, outBlue);
    }

    private static int compositeAlpha(int alpha1, int alpha2) {
        // Result alpha is 255 minus the product of both transparencies; for example, 128 over 128
        // gives 255 - 16129 / 255 = 255 - 63 = 192.
        return 0xFF - (((0xFF - alpha2) * (0xFF - alpha1)) / 0xFF);
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // a is 0 only when both alphas are 0; this returns early to avoid division by zero.
        if (a == 0) return 0;
        // Integer division truncates toward zero, so channels can come out one lower than the
        // exact blend.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }

    public static double getLuminance(int color) {
        // Each call on the same thread overwrites this shared array.
        double[] result = getTempDoubleArray();
        colorToXyz(color, result);
        // Luminance is the Y component
        return result[1] / 100;
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Clears the old alpha byte and ORs in the new one; for example, alpha 0x80 on 0xFF112233
        // gives 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Convert the ARGB color to its CIE XYZ representative components.
     *
     * @param color the ARGB color to convert. The alpha component is ignored
     * @param outXyz 3-element array which holds the resulting XYZ components
     */
    public static void colorToXyz(int color, double[] outXyz) {
        rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
    }

    /**
     * Convert RGB components to its CIE XYZ representative components.
     *
     * @param r red component value [0..255]
     * @param g green component value [0..255]
     * @param b blue component value [0..255]
     * @param outXyz 3-element array which holds the resulting XYZ components
     */
    public static void rgbToXyz(int r, int g, int b, double[] outXyz) {
        // A null outXyz throws NullPointerException here.
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        double sr = r / 255.0;
        // Undoes sRGB gamma: values below 0.04045 are scaled linearly, and larger ones use the 2.4
        // power curve.
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        // These rows are the sRGB-to-XYZ matrix scaled to 0..100; the Y weights sum to 1, so white
        // gives Y = 100.
        outXyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        outXyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        outXyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
    }

    /**
     * Converts the given CIE XYZ representative components to a color.
     *
     * @param x the x component value of the CIE XYZ representation
     * @param y the y component value of the CIE XYZ representation
     * @param z the z component value of the CIE XYZ representation
     * @return the converted color in ARGB format, fully opaque
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406 * x - 1.5372 * y - 0.4986 * z) / 100;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double b = (0.0557 * x - 0.2040 * y + 1.0570 * z) / 100;

        // Reapplies sRGB gamma, the inverse of rgbToXyz; negative inputs take the linear branch,
        // so pow never sees them.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;

        // Out-of-gamut XYZ can give channels below 0 or above 255, which are clamped here.
        return Color.rgb(
                clamp((int) Math.round(r * 255), 0, 255),
                clamp((int) Math.round(g * 255), 0, 255),
                clamp((int) Math.round(b * 255), 0, 255));
    }

    private static int clamp(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    /**
     * Blend between two colors.
     *
     * @param startColor one color
     * @param endColor the other color
     * @param progress a value between 0 and 1, where 0 represents {@code startColor} and 1 represents {@code endColor}
     * @return the interpolated color
     */
    public static int blendColors(int startColor, int endColor, float progress) {
        // progress is not checked, so values outside 0..1 extrapolate; each channel is truncated,
        // for example 127.9 becomes 127.
        final float inverseProgress = 1.0f - progress;
        float a = Color.alpha(startColor) * inverseProgress + Color.alpha(endColor) * progress;
        float r = Color.red(startColor) * inverseProgress + Color.red(endColor) * progress;
        float g = Color.green(startColor) * inverseProgress + Color.green(endColor) * progress;
        float b = Color.blue(startColor) * inverseProgress + Color.blue(endColor) * progress;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    private static double[] getTempDoubleArray() {
        double[] result = TEMP_ARRAY.get();
        if (result == null) {
            result = new double[3];
            TEMP_ARRAY.set(result);
        }
        return result;
    }
}
