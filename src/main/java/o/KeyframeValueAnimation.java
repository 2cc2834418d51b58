/*
 * Resolves a keyframe and its local progress to a value. A value callback, when set, is asked
 * first, and the subclass's own blend runs only when there is no callback or the callback returns
 * null.
 */
package o;

import java.util.List;

/** An animated property whose subclasses blend two keyframe values; a value callback comes first. */
public abstract class KeyframeValueAnimation<K, A> extends onSetBackgroundDrawable<K, A> {
    protected KeyframeValueAnimation(List<? extends getPopupContext<K>> keyframes) {
        super(keyframes);
    }

    protected abstract A valueAt(getPopupContext<K> keyframe, float keyframeProgress);

    @Override
    @SuppressWarnings("unchecked")
    final Object asBinder(getPopupContext<K> keyframe, float keyframeProgress) {
        if (evaluator != null) {
            // A null startFraction is passed as Float.MAX_VALUE, and the callback also receives
            // getProgress().
            A value = evaluator.asBinder(keyframe.startFrame,
                    keyframe.startFraction == null ? Float.MAX_VALUE : keyframe.startFraction,
                    (A) keyframe.startValue, (A) keyframe.endValue, keyframeProgress,
                    extractMessagingStyleFromNotification(), getProgress());
            if (value != null) {
                return value;
            }
        }
        return valueAt(keyframe, keyframeProgress);
    }
}
