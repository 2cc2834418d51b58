/*
 * Builds and caches a polystar path from animations that it registers with the layer and listens
 * to. Any animation change clears the cache and asks the drawable to redraw. The next getPath
 * rebuilds the corners around the origin, then moves them to the animated position; a hidden shape
 * caches an empty path.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * The path of a star or polygon shape: its points around its position, at the outer radius (a
 * star's alternate points at the inner one), turned by its rotation; it follows the shape's
 * animations. Corners are drawn sharp (the roundedness values are not applied).
 */
public class setSupportBackgroundTintMode implements onCreateInputConnection, onSetBackgroundDrawable.asInterface {
    private final isShowingPopup drawable;
    private final PolystarShape.Shape type;
    private final boolean hidden;
    private final onSetBackgroundDrawable<Float, Float> points;
    private final onSetBackgroundDrawable<PointF, PointF> position;
    private final onSetBackgroundDrawable<Float, Float> rotation;
    private final onSetBackgroundDrawable<Float, Float> outerRadius;
    private final onSetBackgroundDrawable<Float, Float> innerRadius;
    private final Path path = new Path();
    private boolean pathValid;

    public setSupportBackgroundTintMode(isShowingPopup drawable, onTextContextMenuItem layer, PolystarShape model) {
        this.drawable = drawable;
        this.type = model.getShape();
        this.hidden = model.isHidden();
        points = add(layer, model.getPoints());
        position = add(layer, model.getPosition());
        rotation = add(layer, model.getRotation());
        outerRadius = add(layer, model.getOuterRadius());
        // A polygon gets no inner radius animation; getPath reads it only for stars.
        innerRadius = type == PolystarShape.Shape.STAR ? add(layer, model.getInnerRadius()) : null;
    }

    /**
     * An absent model value gives null; otherwise the new animation joins the layer and reports
     * its changes back here.
     */
    private <K, A> onSetBackgroundDrawable<K, A> add(onTextContextMenuItem layer, AppCompatDrawableManager<K, A> value) {
        if (value == null) {
            return null;
        }
        onSetBackgroundDrawable<K, A> animation = value.constructStyleForExtras();
        layer.RemoteActionCompatParcelizer(animation);
        animation.onTransact(this);
        return animation;
    }

    /**
     * Runs when any registered animation changes, so the next getPath call rebuilds the path.
     */
    @Override
    public void NotificationCompatCarExtenderUnreadConversation() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        if (!hidden) {
            boolean star = type == PolystarShape.Shape.STAR;
            // Stars alternate outer and inner corners, so 5 points give 10 corners. A fractional
            // count is floored, and a count below 1 draws no corners.
            int corners = (int) Math.floor(points.getValue()) * (star ? 2 : 1);
            // Subtracting 90 degrees puts the first corner straight up in y-down screen
            // coordinates; with no rotation animation the rotation counts as 0.
            double angle = Math.toRadians((rotation == null ? 0 : rotation.getValue()) - 90);
            // Example: a 4-point polygon has corners 90 degrees apart at (0,-r), (r,0), (0,r) and
            // (-r,0), which makes a diamond.
            double step = 2 * Math.PI / corners;
            for (int i = 0; i < corners; i++) {
                // Odd corners of a star take the inner radius, so the first corner, at the top, is
                // always an outer one.
                float radius = star && i % 2 == 1 ? innerRadius.getValue() : outerRadius.getValue();
                float x = (float) (radius * Math.cos(angle));
                float y = (float) (radius * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                angle += step;
            }
            // Corners are built around the origin and shifted by the position once, at the end.
            PointF center = position.getValue();
            path.offset(center.x, center.y);
            path.close();
        }
        pathValid = true;
        return path;
    }
}
