package app;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class EdgeShape extends EdgeTreatment {
    // Draws a straight edge of the given length
    @Override
    public void getEdgePath(float length, float offset, float fraction, ShapePath path) {
        // Offset and fraction are ignored; the edge ends length units along x.
        path.lineTo(length, 0.0f);
    }

    boolean needsIntersection() {
        return false;
    }
}
