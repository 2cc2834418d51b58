/*
 * Holds the viewing-condition values that color conversions read; they are computed once by create
 * from a white point, adapting luminance, background lightness and surround, and never change
 * afterwards. create multiplies the white point by the transform matrix and derives a surround
 * scale and an adaptation degree. From those it works out per-channel discount factors, a
 * luminance adaptation and background terms, then passes them all positionally to the private
 * constructor. DEFAULT is built the same way when the class loads, so ColorMath's constants must
 * be usable by then.
 */
package ui;

final class ColorState {
    /**
     * Uses the reference white, an adapting luminance derived from lightness 50, a background
     * lightness of 50 and surround 2. Surround 2 gives a surround scale of 1.0, and the illuminant
     * is not discounted.
     */
    static final ColorState DEFAULT = create(ColorMath.REFERENCE_WHITE, (float) (ColorMath.luminanceFromLightness(50.0F) * 63.66197723675813 / 100.0), 50.0F, 2.0F, false);
    private final float ratio;
    private final float brightness;
    private final float backgroundInductionFactor;
    private final float chromaFactor;
    private final float surroundFactor;
    private final float surroundScale;
    /**
     * Holds one factor per matrix row. The getter returns this array itself, so a write by a
     * caller changes every later read of this state.
     */
    private final float[] discountFactors;
    private final float luminanceAdaptation;
    private final float luminanceAdaptationRoot;
    private final float lightnessScale;

    float getBrightness() {
        return brightness;
    }

    float getRatio() {
        return ratio;
    }

    float getBackgroundInductionFactor() {
        return backgroundInductionFactor;
    }

    float getChromaFactor() {
        return chromaFactor;
    }

    float getSurroundFactor() {
        return surroundFactor;
    }

    float getSurroundScale() {
        return surroundScale;
    }

    float[] getDiscountFactors() {
        return discountFactors;
    }

    float getLuminanceAdaptation() {
        return luminanceAdaptation;
    }

    float getLuminanceAdaptationRoot() {
        return luminanceAdaptationRoot;
    }

    float getLightnessScale() {
        return lightnessScale;
    }

    private ColorState(float ratio, float brightness, float backgroundInductionFactor, float chromaFactor, float surroundFactor, float surroundScale, float[] discountFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float lightnessScale) {
        this.ratio = ratio;
        this.brightness = brightness;
        this.backgroundInductionFactor = backgroundInductionFactor;
        this.chromaFactor = chromaFactor;
        this.surroundFactor = surroundFactor;
        this.surroundScale = surroundScale;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.lightnessScale = lightnessScale;
    }

    // Derives the viewing parameters from a reference white, the adapting luminance, the background lightness and the surround.
    static ColorState create(float[] whitePoint, float adaptingLuminance, float backgroundLightness, float surround, boolean discountIlluminant) {
        float[][] matrix = ColorMath.TRANSFORM_MATRIX;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float red = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float green = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float blue = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // Surround 2 gives 0.2 + 0.8 = 1.0, surround 1 gives 0.9 and surround 0 gives 0.8. The
        // branch below splits at 0.9.
        float surroundScale = surround / 10.0F + 0.8F;
        // At scale 1.0 the first branch gets 0.59, 0.69 and (1.0 - 0.9) * 10 = 1.0. At scale 0.8
        // the second branch gets 0.525, 0.59 and 0.0.
        float inductionFactor = surroundScale >= 0.9 ? ColorMath.lerp(0.59F, 0.69F, (surroundScale - 0.9F) * 10.0F)
                : ColorMath.lerp(0.525F, 0.59F, (surroundScale - 0.8F) * 10.0F);
        float degree;
        if (discountIlluminant) {
            degree = 1.0F;
        } else {
            degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * surroundScale;
        }

        // Keeps the degree within 0..1, because the surround scale multiplies the product and can
        // lift it above 1. The clamp keeps each discount factor between 1 and 100 / channel.
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }

        // Blends 100 / channel with 1 by the degree: degree 1 gives exactly 100 / red, 100 / green
        // and 100 / blue, while degree 0 leaves every factor at 1.
        float[] discount = {100.0F / red * degree + 1.0F - degree, 100.0F / green * degree + 1.0F - degree, 100.0F / blue * degree + 1.0F - degree};
        // With adaptingLuminance 0, k is 1 and k4Complement is 0, so luminanceAdaptation comes out
        // as 0.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float luminanceAdaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // Divides by the white point's second component, so a zero there makes the ratio, and
        // everything derived from it, infinite or NaN.
        float backgroundRatio = ColorMath.luminanceFromLightness(backgroundLightness) / whitePoint[1];
        double ratioValue = backgroundRatio;
        float ratioRoot = (float) Math.sqrt(ratioValue);
        float inductionScale = 0.725F / (float) Math.pow(ratioValue, 0.2);
        // Each channel is scaled by its discount factor and luminanceAdaptation, divided by 100
        // and raised to 0.42. The next step maps each result x through x * 400 / (x + 27.13),
        // which is 0 at x = 0 and rises toward 400 as x grows.
        float[] compressed = {(float) Math.pow(discount[0] * luminanceAdaptation * red / 100.0, 0.42),
                (float) Math.pow(discount[1] * luminanceAdaptation * green / 100.0, 0.42), (float) Math.pow(discount[2] * luminanceAdaptation * blue / 100.0, 0.42)};
        float compressedRed = compressed[0];
        float compressedGreen = compressed[1];
        float compressedBlue = compressed[2];
        float[] adapted = {compressedRed * 400.0F / (compressedRed + 27.13F), compressedGreen * 400.0F / (compressedGreen + 27.13F), 400.0F * compressedBlue / (compressedBlue + 27.13F)};
        // Arguments are positional: backgroundInductionFactor and chromaFactor both receive
        // inductionScale, surroundFactor the induction factor, surroundScale the surround scale.
        return new ColorState(backgroundRatio, (adapted[0] * 2.0F + adapted[1] + adapted[2] * 0.05F) * inductionScale, inductionScale, inductionScale, inductionFactor, surroundScale, discount, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), ratioRoot + 1.48F);
    }
}
