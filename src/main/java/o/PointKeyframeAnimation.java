package o;

import android.graphics.PointF;

import java.util.List;

/** An animated point, moved in a straight line between keyframes. */
public class PointKeyframeAnimation extends onSetBackgroundDrawable<PointF, PointF> {
    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends getPopupContext<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    Object asBinder(getPopupContext<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (evaluator != null) {
            PointF value = evaluator.asBinder(keyframe.startFrame,
                    keyframe.startFraction == null ? Float.MAX_VALUE : keyframe.startFraction,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    extractMessagingStyleFromNotification(), getProgress());
            if (value != null) {
                return value;
            }
        }
        point.set(getDropDownVerticalOffset.lerp(keyframe.startValue.x, keyframe.endValue.x, keyframeProgress),
                getDropDownVerticalOffset.lerp(keyframe.startValue.y, keyframe.endValue.y, keyframeProgress));
        return point;
    }
}
