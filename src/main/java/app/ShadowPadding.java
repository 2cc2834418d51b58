/*
 * Computes card shadow padding from the maximum elevation and the corner radius.
 */
package app;

/**
 * The room a card's shadow takes on each side. The shadow falls 1.5 times as far below as beside
 * the card; keeping content clear of the corners adds the part of the radius that the corner arc
 * leaves empty at 45 degrees.
 */
final class ShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    static float horizontal(float maxElevation, float radius, boolean clearCorners) {
        return clearCorners ? (float) (maxElevation + (1 - COS_45) * radius) : maxElevation;
    }

    static float vertical(float maxElevation, float radius, boolean clearCorners) {
        // With elevation 4 and radius 8, 1 − cos 45° ≈ 0.293, so vertical ≈ 6 + 2.34 = 8.34 and
        // horizontal ≈ 6.34; without clearing the corners they are 6 and 4.
        return clearCorners ? (float) (maxElevation * 1.5f + (1 - COS_45) * radius) : maxElevation * 1.5f;
    }
}
