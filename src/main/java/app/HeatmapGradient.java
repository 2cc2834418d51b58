/*
 * Validates a gradient of colours with rising start points and turns it into a table of
 * COLOR_MAP_SIZE ARGB colours, which the heatmap indexes by relative intensity. The table walks
 * the start points once, in step with the rising share, and blends each channel linearly between
 * neighbouring colours.
 */
package app;

import android.graphics.Color;

/**
 * The heatmap's colours: colours[i] from startPoints[i] (a share of the highest intensity, rising,
 * in (0, 1]) on, blended between two start points; below the first one the first colour fades out.
 */
public class HeatmapGradient {
    static final int COLOR_MAP_SIZE = 1000;
    private final int[] colors;
    private final float[] startPoints;

    public HeatmapGradient(int[] colors, float[] startPoints) {
        if (colors.length != startPoints.length || colors.length == 0) {
            throw new IllegalArgumentException("A gradient needs one start point for each of its colours");
        }
        for (int i = 0; i < startPoints.length; i++) {
            // Each point must lie in (0, 1] and sit strictly above the one before; e.g. {0.2, 0.6,
            // 1} passes, while {0.2, 0.2, 1} and {0, 0.5} throw.
            if (startPoints[i] <= 0 || startPoints[i] > 1 || (i > 0 && startPoints[i] <= startPoints[i - 1])) {
                throw new IllegalArgumentException("Start points must rise within (0, 1]");
            }
        }
        this.colors = colors.clone();
        this.startPoints = startPoints.clone();
    }

    /** COLOR_MAP_SIZE colours from intensity 0 to the highest one, their alpha scaled by opacity. */
    int[] generateColorMap(double opacity) {
        int[] map = new int[COLOR_MAP_SIZE];
        int segment = 0;
        for (int i = 0; i < COLOR_MAP_SIZE; i++) {
            float share = i / (float) (COLOR_MAP_SIZE - 1);
            // segment only grows, because share rises with i. It ends as the index of the first
            // start point at or above share, or as startPoints.length once share passes the last
            // point.
            while (segment < startPoints.length && share > startPoints[segment]) {
                segment++;
            }
            int color;
            if (segment == 0) {
                // Below the first start point the colour runs from colors[0] with its alpha bits
                // cleared up to colors[0] itself; e.g. with a first point of 0.2, share 0.1 gives
                // t = 0.5 and half the alpha.
                color = blend(colors[0] & 0x00ffffff, colors[0], share / startPoints[0]);
            } else if (segment == startPoints.length) {
                // Reached only when the last start point is below 1, e.g. {0.2, 0.6, 0.9}; shares
                // above 0.9 then take the last colour unblended.
                color = colors[colors.length - 1];
            } else {
                float from = startPoints[segment - 1];
                color = blend(colors[segment - 1], colors[segment], (share - from) / (startPoints[segment] - from));
            }
            // opacity scales the blended alpha, and that alpha byte replaces the colour's own;
            // e.g. alpha 255 at opacity 0.7 becomes 179.
            int alpha = (int) Math.round(Color.alpha(color) * opacity);
            map[i] = (color & 0x00ffffff) | (alpha << 24);
        }
        return map;
    }

    private static int blend(int from, int to, float t) {
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
