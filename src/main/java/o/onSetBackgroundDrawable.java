/*
 * Base of keyframed animated values: getValue finds the keyframe holding the progress, turns the
 * progress into a linear fraction of it, bends that through the keyframe's easing and passes both
 * to the subclass's asBinder. Listeners hear of each reported progress change and of every new
 * value callback.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated property: its keyframes, the animation's progress, and the listeners told when the
 * value changes. A value callback (asBinder) may replace the animated value.
 */
public abstract class onSetBackgroundDrawable<K, A> {
    /** Told when the animated value changes. */
    public interface asInterface {
        void NotificationCompatCarExtenderUnreadConversation();
    }

    private final List<? extends getPopupContext<K>> keyframes;
    private final List<asInterface> listeners = new ArrayList<>();
    /**
     * Starts at 0 even when the first keyframe begins later; only setProgress clamps it.
     */
    private float progress;
    protected setDropDownVerticalOffset<A> evaluator;

    onSetBackgroundDrawable(List<? extends getPopupContext<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void onTransact(asInterface listener) {
        listeners.add(listener);
    }

    public void asBinder(setDropDownVerticalOffset<A> valueCallback) {
        // Always notifies, even with progress unchanged, since the new callback can change the
        // value.
        this.evaluator = valueCallback;
        notifyListeners();
    }

    /** Moves to a point of the animation, from 0 to 1, kept within the keyframes' range. */
    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        float start = keyframes.get(0).getStartProgress();
        float end = keyframes.get(keyframes.size() - 1).getEndProgress();
        // Example: keyframes spanning 0.2 to 0.8 turn 0.9 into 0.8 and 0.1 into 0.2; an unchanged
        // result returns early and tells no one.
        float clamped = Math.max(start, Math.min(end, progress));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        // A value that does not change is not reported.
        if (keyframes.size() > 1 || !keyframes.get(0).isStatic()) {
            notifyListeners();
        }
    }

    public float getProgress() {
        return progress;
    }

    void notifyListeners() {
        for (asInterface listener : listeners) {
            listener.NotificationCompatCarExtenderUnreadConversation();
        }
    }

    /** The keyframe that holds the current progress; the last one past the end. */
    getPopupContext<K> NotificationCompatGroupAlertBehavior() {
        // Takes the first keyframe, in list order, whose containsProgress accepts the progress; if
        // none does, a progress before the first keyframe's start picks the first keyframe.
        for (getPopupContext<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return keyframes.get(progress < keyframes.get(0).getStartProgress() ? 0 : keyframes.size() - 1);
    }

    /** The linear progress through the current keyframe, 0 for a value that does not change. */
    float extractMessagingStyleFromNotification() {
        getPopupContext<K> keyframe = NotificationCompatGroupAlertBehavior();
        if (keyframe.isStatic()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives 0.1 / 0.4 = 0.25; equal ends
        // give 0 rather than dividing by zero.
        return end == start ? 0f : Math.max(0f, Math.min(1f, (progress - start) / (end - start)));
    }

    /** The current keyframe's progress as its easing bends it. */
    float NotificationCompatDecoratedCustomViewStyleApi24Impl() {
        getPopupContext<K> keyframe = NotificationCompatGroupAlertBehavior();
        return keyframe.isStatic() ? 0f : keyframe.interpolate(extractMessagingStyleFromNotification());
    }

    @SuppressWarnings("unchecked")
    public A getValue() {
        // The cast is unchecked, so a subclass that returns another type fails only where the
        // caller uses the result as A.
        return (A) asBinder(NotificationCompatGroupAlertBehavior(), NotificationCompatDecoratedCustomViewStyleApi24Impl());
    }

    /** The value at a progress through a keyframe. */
    abstract Object asBinder(getPopupContext<K> keyframe, float keyframeProgress);
}
