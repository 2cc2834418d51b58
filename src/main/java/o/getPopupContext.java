/*
 * Converts a keyframe's frames into progress values through its composition. An animation can then
 * pick the keyframe covering a progress with containsProgress and ease within it with interpolate.
 * Without a composition the keyframe spans the whole range 0 to 1. All fields are final, so a
 * keyframe never changes after construction.
 */
package o;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animated value: from its start value at its start frame to its end value at
 * its end frame (null: to the end of the animation). A keyframe without animation holds one value
 * throughout.
 */
public class getPopupContext<T> {
    private final sort composition;
    private final Interpolator interpolator;
    public final T startValue;
    public final T endValue;
    public final float startFrame;
    /** The end frame. */
    public final Float startFraction;

    public getPopupContext(sort composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.startFraction = endFrame;
    }

    /** The same keyframe again (for keyframe types of other packages). */
    protected getPopupContext(getPopupContext<T> other) {
        this(other.composition, other.startValue, other.endValue, other.interpolator, other.startFrame, other.startFraction);
    }

    /** A value that does not change. */
    public getPopupContext(T value) {
        // The frame bounds are never used here, because a null composition makes getStartProgress
        // return 0 and getEndProgress return 1.
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public boolean isStatic() {
        return composition == null;
    }

    float getStartProgress() {
        // progressOf maps a frame to the composition's progress; with no composition the keyframe
        // starts at 0.
        return composition == null ? 0f : composition.progressOf(startFrame);
    }

    float getEndProgress() {
        // A missing composition or a null end frame both stretch the keyframe to progress 1.
        return composition == null || startFraction == null ? 1f : composition.progressOf(startFraction);
    }

    boolean containsProgress(float progress) {
        // The range is half-open so adjacent keyframes never overlap. For example, with start 0.25
        // and end 0.5, progress 0.25 matches and 0.5 belongs to the next keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /** The eased progress through this keyframe for a linear one. */
    float interpolate(float linearProgress) {
        return interpolator == null ? linearProgress : interpolator.getInterpolation(linearProgress);
    }

    /**
     * Only for Float keyframes with non-null values: the cast throws ClassCastException for
     * another T, and unboxing null throws NullPointerException.
     */
    public float getExtraResultsKeyForData() {
        return (Float) startValue;
    }

    public float getResultsFromIntent() {
        return (Float) endValue;
    }
}
