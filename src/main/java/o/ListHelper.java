/*
 * Builds a shape group's contents once from its spec, keeping only the two recognized shape kinds,
 * in spec order. Drawing and bounds both go through paths, which merges every path-bearing
 * content, transformed by the matrix, into one reused Path. draw then hands that merged path to
 * each fill. A hidden group draws nothing and adds no bounds.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of a shape group: made from its shape models, the paths (stars, polygons) are
 * filled by the fills that follow them.
 */
public class ListHelper {
    private final List<Object> contents = new ArrayList<>();
    private final boolean hidden;
    private final Path path = new Path();
    private final RectF pathBounds = new RectF();

    public ListHelper(PopupHost host, BaseTransformation layer, FilterSpec spec, Sort composition) {
        this.hidden = spec.hidden;
        for (Object shape : spec.shapes) {
            // Shapes of any other kind are dropped without notice.
            if (shape instanceof onDrawableLoadedFromResources) {
                contents.add(((onDrawableLoadedFromResources) shape).asBinder(host, composition, layer));
            } else if (shape instanceof app.ShapeModel) {
                contents.add(((app.ShapeModel) shape).toContent(host, composition, layer));
            }
        }
    }

    /** Contents that come before and after the group; a group draws its own alone. */
    public void setContents(List<?> contentsBefore, List<?> contentsAfter) {
    }

    private Path paths(Matrix matrix) {
        // The one Path is reset and refilled on each call, so the result holds only until the next
        // call.
        path.reset();
        for (Object content : contents) {
            if (content instanceof setSupportBackgroundTintMode) {
                path.addPath(((setSupportBackgroundTintMode) content).getPath(), matrix);
            }
        }
        return path;
    }

    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (hidden) {
            return;
        }
        Path shapes = paths(matrix);
        for (Object content : contents) {
            // Every fill gets the same merged path and alpha, in content order.
            if (content instanceof app.ShapeFillContent) {
                ((app.ShapeFillContent) content).draw(canvas, shapes, alpha);
            }
        }
    }

    /** Adds the bounds of the group's paths, mapped by the matrix, to the rectangle. */
    public void transformRect(RectF rect, Matrix matrix, boolean applyParents) {
        if (hidden) {
            return;
        }
        paths(matrix).computeBounds(pathBounds, false);
        // An empty rectangle takes the path bounds as they are: (0,0,0,0) with bounds
        // (10,10,20,20) becomes (10,10,20,20).
        if (rect.isEmpty()) {
            rect.set(pathBounds);
        } else {
            rect.union(pathBounds);
        }
    }

    /** Finds content under a name path; content is not found by name here. */
    public void layout(Item keyPath, int depth, List<Item> found, Item currentPartialKeyPath) {
    }
}
