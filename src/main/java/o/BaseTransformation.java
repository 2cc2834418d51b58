/*
 * Base of a drawn animation layer. Both draw and transformRect rebuild the shared layerMatrix from
 * the parent's matrix and the matrix of handleAdmRegistrationEventIfEnabled; draw then draws the
 * content with it. The tint and level results come straight from the layer model, and layout finds
 * nothing.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

/**
 * A drawn layer of an animation: places its content by its transform within the parent's matrix;
 * its effects are its model's.
 */
public abstract class BaseTransformation extends app.ShapeLayer {
    final PopupHost host;
    final LayerModel layerModel;
    /** The matrix that the layer's content is drawn with, its own transform included. */
    final Matrix layerMatrix = new Matrix();

    BaseTransformation(PopupHost host, LayerModel layerModel) {
        this.host = host;
        this.layerModel = layerModel;
    }

    abstract void drawContent(Canvas canvas, Matrix matrix, int alpha);

    /** Draws the layer's content with the parent's matrix and alpha (0 to 255). */
    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        // The matrix is set from the parent first, so nothing from an earlier draw carries over.
        layerMatrix.set(parentMatrix);
        // preConcat makes the layer's own matrix act on content points first and the parent's
        // after. For example, a layer shifted 10 px inside a parent scaled 2x ends up shifted 20
        // px.
        layerMatrix.preConcat(handleAdmRegistrationEventIfEnabled.getMatrix());
        drawContent(canvas, layerMatrix, alpha);
    }

    /** Starts the bounds empty and sets the layer matrix that the content's bounds are mapped by. */
    public void transformRect(RectF rect, Matrix parentMatrix, boolean applyParents) {
        // The rect always comes back empty; only layerMatrix is updated here, and applyParents is
        // not read.
        rect.set(0, 0, 0, 0);
        layerMatrix.set(parentMatrix);
        layerMatrix.preConcat(handleAdmRegistrationEventIfEnabled.getMatrix());
    }

    public TintResult getTintResult() {
        return layerModel.getBlurEffect();
    }

    public LevelResult getLevelResult() {
        return layerModel.getDropShadowEffect();
    }

    /** Finds content under a name path; a layer without children finds nothing. */
    protected void layout(Item keyPath, int depth, List<Item> found, Item currentPartialKeyPath) {
    }
}
