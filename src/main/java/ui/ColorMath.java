/*
 * Holds the D65 white point and the CAM16 cone matrix as shared constants, turns CIE L* lightness
 * into luminance, and blends floats linearly.
 */
package ui;

/** CIE colour maths for the viewing conditions of {@link ColorState}. */
final class ColorMath {
    /** The D65 white point in XYZ, Y = 100. */
    static final float[] REFERENCE_WHITE = {95.047F, 100.0F, 108.883F};
    /** From XYZ to the cone responses of the CAM16 model. */
    static final float[][] TRANSFORM_MATRIX = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    private ColorMath() {
    }

    /** The relative luminance Y (0 to 100) of a CIE L* lightness. */
    static float luminanceFromLightness(float lightness) {
        // L* = 50 gives ft = 66/116 = 0.569 and ft³ = 0.184, above epsilon (about 0.00886), so Y =
        // 18.4; L* = 0 takes the linear branch and gives 0.
        float ft = (lightness + 16.0F) / 116.0F;
        float ft3 = ft * ft * ft;
        float epsilon = 216.0F / 24389.0F;
        float kappa = 24389.0F / 27.0F;
        return 100.0F * (ft3 > epsilon ? ft3 : (116.0F * ft - 16.0F) / kappa);
    }

    static float lerp(float start, float stop, float amount) {
        // There is no clamping: amount 0.25 between 10 and 20 gives 12.5, and amount 1.5 gives 25.
        return start + (stop - start) * amount;
    }
}
