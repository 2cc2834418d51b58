/*
 * A FrameAnimation over PointF keyframes. Its value at a given progress is the straight-line
 * interpolation of x and y between the keyframe's start and end points.
 */
package app;

import android.graphics.PointF;
import java.util.List;
import o.getDropDownVerticalOffset;
import o.getPopupContext;

/** A point moved in a straight line from frame to frame. */
public class MovingPointAnimation extends FrameAnimation<PointF, PointF> {
  /**
   * The same PointF is returned for every frame, so a caller that keeps a returned point will see
   * it change on the next call.
   */
  private final PointF point = new PointF();

  public MovingPointAnimation(List<Frame<PointF>> frames) {
    super(frames);
  }

  @Override
  protected PointF valueAt(getPopupContext<PointF> keyframe, float keyframeProgress) {
    point.set(getDropDownVerticalOffset.lerp(keyframe.startValue.x, keyframe.endValue.x, keyframeProgress),
        getDropDownVerticalOffset.lerp(keyframe.startValue.y, keyframe.endValue.y, keyframeProgress));
    return point;
  }
}
