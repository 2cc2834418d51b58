package o;

import java.util.List;

/** Animated text: documents are not blended, each holds until its keyframe's end. */
public class setAllCaps extends onSetBackgroundDrawable<setTextSize, setTextSize> {
    public setAllCaps(List<? extends getPopupContext<setTextSize>> keyframes) {
        super(keyframes);
    }

    @Override
    Object asBinder(getPopupContext<setTextSize> keyframe, float keyframeProgress) {
        if (evaluator != null) {
            setTextSize value = evaluator.asBinder(keyframe.startFrame,
                    keyframe.startFraction == null ? Float.MAX_VALUE : keyframe.startFraction, keyframe.startValue,
                    keyframe.endValue == null ? keyframe.startValue : keyframe.endValue, keyframeProgress,
                    extractMessagingStyleFromNotification(), getProgress());
            if (value != null) {
                return value;
            }
        }
        return keyframeProgress != 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}
