/*
 * Receives a Material shape appearance model through its single setter.
 */
package o;

/**
 * Single-method callback that receives a shape appearance model.
 */
public interface Shapeable {
    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel);
}
