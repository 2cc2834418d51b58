/*
 * Interpolates a PointF between a keyframe's start and end values, each axis separately, and
 * reuses one PointF for every result.
 */
package o;

import android.graphics.PointF;

import java.util.List;

/** An animated point, moved in a straight line between keyframes. */
public class PointKeyframeAnimation extends KeyframeValueAnimation<PointF, PointF> {
    /**
     * Shared result object: a caller that keeps a returned point sees it change on the next
     * valueAt call.
     */
    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends getPopupContext<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    protected PointF valueAt(getPopupContext<PointF> keyframe, float keyframeProgress) {
        // A missing start or end value stops with IllegalStateException instead of producing a
        // half-set point.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        point.set(getDropDownVerticalOffset.lerp(keyframe.startValue.x, keyframe.endValue.x, keyframeProgress),
                getDropDownVerticalOffset.lerp(keyframe.startValue.y, keyframe.endValue.y, keyframeProgress));
        return point;
    }
}
