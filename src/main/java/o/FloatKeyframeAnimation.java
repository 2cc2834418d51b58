/*
 * A keyframe animation of float values. getFloatValue passes two values read from the base class
 * straight into interpolate and returns a primitive float. getValue and the asBinder override
 * reach the same interpolate with a boxed result.
 */
package o;

import java.util.List;

public class FloatKeyframeAnimation extends setInternalBackgroundTint {
    public float getFloatValue() {
        return interpolate(NotificationCompatGroupAlertBehavior(), NotificationCompatDecoratedCustomViewStyleApi24Impl());
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    Float getValue(getPopupContext<Float> getpopupcontext, float f) {
        return interpolate(getpopupcontext, f);
    }

    /**
     * Both keyframe values must be present, or this throws. An evaluator's non-null result wins.
     */
    float interpolate(getPopupContext<Float> getpopupcontext, float f) {
        // Checked before the evaluator is consulted, so a custom evaluator never sees a null start
        // or end value.
        if (getpopupcontext.startValue == null || getpopupcontext.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else if (this.evaluator != null) {
            // The evaluator receives the keyframe's start frame, its startFraction, both values, f
            // and two more values from the base class. startFraction is unboxed here, so a null
            // there throws NullPointerException.
            Float asBinder = this.evaluator.asBinder(getpopupcontext.startFrame, getpopupcontext.startFraction.floatValue(), getpopupcontext.startValue, getpopupcontext.endValue, f, extractMessagingStyleFromNotification(), getProgress());
            if (asBinder != null) {
                return asBinder.floatValue();
            }
        }
        // Falls back to linear interpolation. For example, 10 to 20 at f 0.25 gives 12.5.
        return getDropDownVerticalOffset.lerp(getpopupcontext.getExtraResultsKeyForData(), getpopupcontext.getResultsFromIntent(), f);
    }

    @Override
    Object asBinder(getPopupContext getpopupcontext, float f) {
        return getValue(getpopupcontext, f);
    }
}
