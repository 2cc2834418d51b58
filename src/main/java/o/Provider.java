/*
 * Each getter returns one of the layer's results: its tint or its level.
 */
package o;

/** A layer that holds other layers: its effects apply to children without their own. */
public interface Provider {
    TintResult getTintResult();

    LevelResult getLevelResult();
}
