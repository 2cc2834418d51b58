/*
 * resolveValue copies the frame data into one reused FrameValueInfo and passes it to getValue.
 * Each call overwrites that same object, so a subclass must read it during the call and not keep
 * it.
 */
package o;

/** Replaces an animated text value frame by frame; a null answer keeps the animated value. */
public abstract class FrameValueCallback<T> {
    private final FrameValueInfo<T> frameInfo = new FrameValueInfo<>();

    public abstract T getValue(FrameValueInfo<T> frameInfo);

    public final T resolveValue(float startFrame, float endFrame, T startValue, T endValue,
            float keyframeProgress, float currentKeyframeProgress, float overallProgress) {
        frameInfo.set(startFrame, endFrame, startValue, endValue, keyframeProgress, currentKeyframeProgress, overallProgress);
        return getValue(frameInfo);
    }
}
