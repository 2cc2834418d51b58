/*
 * Wraps a list of PointF keyframes as an animated value: getFrames returns that same list, and
 * isStatic is true only when the list holds exactly one frame that is itself static.
 */
package app;

import android.graphics.PointF;

import java.util.List;

public class AnimatedPointValue implements AnimatedValue<PointF, PointF> {
    private final List<Frame<PointF>> items;

    public AnimatedPointValue(List<Frame<PointF>> list) {
        this.items = list;
    }

    @Override
    public List<Frame<PointF>> getFrames() {
        return this.items;
    }

    @Override
    public boolean isStatic() {
        // An empty list gives false here, because the size check short-circuits before get(0) is
        // reached.
        return this.items.size() == 1 && this.items.get(0).isStatic();
    }

    @Override
    public FrameAnimation<PointF, PointF> createAnimation() {
        // The kind of animation depends only on whether the first frame is static
        if (this.items.get(0).isStatic()) {
            return new FixedPointAnimation(this.items);
        }
        return new MovingPointAnimation(this.items);
    }
}
