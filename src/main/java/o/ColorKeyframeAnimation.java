/*
 * Gives KeyframeValueAnimation its colour values. For a keyframe and the progress within it,
 * ArgbEvaluator mixes alpha, red, green and blue separately between the start and end colours.
 */
package o;

import android.animation.ArgbEvaluator;

import java.util.List;

/** An animated colour, blended channel by channel between keyframes. */
public class ColorKeyframeAnimation extends KeyframeValueAnimation<Integer, Integer> {
    /**
     * ArgbEvaluator keeps no state, so one shared instance serves every animation.
     */
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    public ColorKeyframeAnimation(List<? extends getPopupContext<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    protected Integer valueAt(getPopupContext<Integer> keyframe, float keyframeProgress) {
        // A keyframe missing either end cannot be blended, so it throws here rather than passing
        // nulls to the evaluator.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        return (Integer) ARGB.evaluate(keyframeProgress, keyframe.startValue, keyframe.endValue);
    }
}
