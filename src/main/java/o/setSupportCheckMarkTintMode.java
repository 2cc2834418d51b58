/*
 * Point-valued animatable whose animation is a PointKeyframeAnimation over its keyframes.
 */
package o;

import android.graphics.PointF;

import java.util.List;

/** An animatable point (a position or a size). */
public class setSupportCheckMarkTintMode extends getTintList<PointF, PointF> {
    public setSupportCheckMarkTintMode(List<getPopupContext<PointF>> items) {
        super(items);
    }

    /**
     * Each call returns a new animation built over the same keyframe list.
     */
    @Override
    public onSetBackgroundDrawable<PointF, PointF> constructStyleForExtras() {
        return new PointKeyframeAnimation(items);
    }
}
