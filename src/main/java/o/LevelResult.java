/*
 * Passes color, opacity, direction, distance and radius straight to its superclass and adds no
 * state.
 */
package o;

/** A layer's drop-shadow effect, as layers hand it out. */
public class LevelResult extends obtainLevelFromDrawable {
    public LevelResult(AnimatableColorValue color, AppCompatCheckedTextView opacity, AppCompatCheckedTextView direction,
            AppCompatCheckedTextView distance, AppCompatCheckedTextView radius) {
        super(color, opacity, direction, distance, radius);
    }
}
