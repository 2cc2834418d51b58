/*
 * Each instance holds its own Material ShapeAppearancePathProvider. calculatePath fills the
 * caller's Path from the wrapped model's shape, the interpolation and the bounds; create is a
 * plain constructor call, so each call gets a new provider.
 */
package o;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/** Builds the outline path of a {@link ShapeAppearanceModel} (Material's path provider). */
final class ShapePathProvider {
    private final ShapeAppearancePathProvider provider = new ShapeAppearancePathProvider();

    static ShapePathProvider create() {
        return new ShapePathProvider();
    }

    void calculatePath(ShapeAppearanceModel model, float interpolation, RectF bounds, Path path) {
        provider.calculatePath(model.shape, interpolation, bounds, path);
    }
}
