/*
 * Animates text style data across keyframes. setValueCallback swaps the callback and notifies
 * listeners, and asBinder passes each keyframe, as an AnimationKeyframe, to the subclass's
 * getValue.
 */
package o;

import java.util.List;

/** An animated text document; a value callback may replace it frame by frame. */
public abstract class KeyframedAnimation extends onSetBackgroundDrawable<TextStyleData, TextStyleData> {
    FrameValueCallback<TextStyleData> valueCallback;

    KeyframedAnimation(List<? extends getPopupContext<TextStyleData>> keyframes) {
        super(keyframes);
    }

    public void setValueCallback(FrameValueCallback<TextStyleData> valueCallback) {
        this.valueCallback = valueCallback;
        // Listeners are notified even when the same callback is set again.
        notifyListeners();
    }

    /** The current keyframe's progress as its easing bends it. */
    float getCurrentKeyframeProgress() {
        return NotificationCompatDecoratedCustomViewStyleApi24Impl();
    }

    @Override
    final Object asBinder(getPopupContext<TextStyleData> keyframe, float keyframeProgress) {
        // Keyframes of another type get a fresh AnimationKeyframe wrapper on every call.
        return getValue(keyframe instanceof AnimationKeyframe ? (AnimationKeyframe<TextStyleData>) keyframe
                : new AnimationKeyframe<>(keyframe), keyframeProgress);
    }

    abstract Object getValue(AnimationKeyframe<TextStyleData> keyframe, float keyframeProgress);
}
