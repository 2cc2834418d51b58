/*
 * Holds a layer's shape list and its optional blur and drop-shadow effects, fixed at construction
 * and handed back unchanged.
 */
package o;

import java.util.List;

/** The model of a layer: its shapes and its effects (each null when absent). */
public class LayerModel {
    private final List<Object> shapes;
    private final TintResult blur;
    private final LevelResult dropShadow;

    public LayerModel(List<Object> shapes, TintResult blur, LevelResult dropShadow) {
        this.shapes = shapes;
        this.blur = blur;
        this.dropShadow = dropShadow;
    }

    /**
     * Returns the list passed in, not a copy, so changes through either reference show in both.
     */
    public List<Object> getShapes() {
        return shapes;
    }

    public TintResult getBlurEffect() {
        return blur;
    }

    public LevelResult getDropShadowEffect() {
        return dropShadow;
    }
}
