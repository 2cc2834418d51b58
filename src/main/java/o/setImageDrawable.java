/*
 * Builds animatable values by parsing keyframes from a reader with a scale factor and a value
 * parser, then wrapping the keyframe list.
 */
package o;

/** Reads animatable values of animation JSON. */
public final class setImageDrawable {
    private setImageDrawable() {
    }

    /** An animatable point, in density-independent pixels. */
    public static setSupportCheckMarkTintMode MediaDescriptionCompat(ColorReader reader, sort composition) {
        return new setSupportCheckMarkTintMode(KeyframesParser.parse(reader, composition, KeyframesParser.dpScale(), KeyframesParser.POINT));
    }

    /** An animatable number, in density-independent pixels when isDp is set. */
    public static AppCompatCheckedTextView parseFloat(ColorReader reader, sort composition, boolean isDp) {
        // With isDp false the scale is 1f, so numbers keep the values they were parsed with;
        // points are always scaled by dpScale.
        return new AppCompatCheckedTextView(KeyframesParser.parse(reader, composition, isDp ? KeyframesParser.dpScale() : 1f, KeyframesParser.FLOAT));
    }
}
