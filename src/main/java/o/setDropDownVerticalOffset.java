/*
 * The fixed-argument asBinder packs a frame's keyframe data into one reused frame info object. It
 * then passes that object to the overridable asBinder, whose default ignores it and returns the
 * held value.
 */
package o;

/**
 * Replaces an animated property's value frame by frame: by default with a fixed value, or by
 * overriding asBinder(frame info). A null answer keeps the animated value.
 */
public class setDropDownVerticalOffset<T> {
    /**
     * There is one per callback and it is refilled on every call, so an override must not keep it
     * after its call returns.
     */
    private final setDropDownWidth<T> frameInfo = new setDropDownWidth<>();
    protected T value;

    public setDropDownVerticalOffset() {
    }

    public setDropDownVerticalOffset(T value) {
        this.value = value;
    }

    public T asBinder(setDropDownWidth<T> frameInfo) {
        return value;
    }

    public final T asBinder(float startFrame, float endFrame, T startValue, T endValue,
            float keyframeProgress, float linearKeyframeProgress, float overallProgress) {
        return asBinder(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                keyframeProgress, overallProgress));
    }
}
