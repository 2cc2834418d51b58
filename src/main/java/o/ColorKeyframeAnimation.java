package o;

import android.animation.ArgbEvaluator;

import java.util.List;

/** An animated colour, blended channel by channel between keyframes. */
public class ColorKeyframeAnimation extends onSetBackgroundDrawable<Integer, Integer> {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    public ColorKeyframeAnimation(List<? extends getPopupContext<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    Object asBinder(getPopupContext<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (evaluator != null) {
            Integer value = evaluator.asBinder(keyframe.startFrame,
                    keyframe.startFraction == null ? Float.MAX_VALUE : keyframe.startFraction,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    extractMessagingStyleFromNotification(), getProgress());
            if (value != null) {
                return value;
            }
        }
        return ARGB.evaluate(keyframeProgress, keyframe.startValue, keyframe.endValue);
    }
}
