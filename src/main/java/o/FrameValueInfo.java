/*
 * Only renames: keyframe progress is the base's linear progress, and current keyframe progress is
 * its interpolated one.
 */
package o;

/** Frame info under the names that text value callbacks read. */
public class FrameValueInfo<T> extends setDropDownWidth<T> {
    public float getKeyframeProgress() {
        return getLinearKeyframeProgress();
    }

    public float getCurrentKeyframeProgress() {
        return getInterpolatedKeyframeProgress();
    }
}
