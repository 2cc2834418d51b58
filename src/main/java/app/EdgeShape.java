package app;

public class EdgeShape {
    // Draws a straight edge of the given length
    public void drawEdge(float length, float offset, float fraction, PathBuilder path) {
        // Offset and fraction are ignored; the edge ends length units along x.
        path.lineTo(length, 0.0f);
    }

    boolean needsIntersection() {
        return false;
    }
}
