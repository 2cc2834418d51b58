/*
 * Copies the keyframe through the base constructor and sets endFrame from its startFraction.
 */
package o;

/** A keyframe as the text animation reads it: with its end frame under that name. */
public class AnimationKeyframe<T> extends getPopupContext<T> {
    public final Float endFrame;

    public AnimationKeyframe(getPopupContext<T> keyframe) {
        super(keyframe);
        this.endFrame = keyframe.startFraction;
    }
}
