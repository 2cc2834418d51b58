/*
 * Material corner treatment that draws each corner as one straight segment. It starts on the y
 * axis and ends at a point set by the corner angle.
 */
package o;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcShape extends CornerTreatment {
    float startOffset = -1;

    @Override
    public void getCornerPath(ShapePath pathBuilder, float degrees, float scale, float dimension) {
        float diameter = dimension * scale;
        // The path starts at (0, d), where d = dimension·scale. The last two arguments are angles
        // derived from the corner angle.
        pathBuilder.reset(0, diameter, 180, 180 - degrees);
        // Ends at (sin·d, cos·d), since sin(90−degrees) equals cos(degrees). For example, degrees
        // 90 and d 10 end at (10, 0).
        pathBuilder.lineTo(
                (float) (Math.sin(Math.toRadians(degrees)) * dimension * scale),
                (float) (Math.sin(Math.toRadians(90 - degrees)) * dimension * scale));
    }
}
