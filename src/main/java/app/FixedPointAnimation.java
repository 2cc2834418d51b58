/*
 * Returns each keyframe's start point for the whole span of that keyframe and ignores progress, so
 * the point jumps from keyframe to keyframe instead of moving smoothly.
 */
package app;

import android.graphics.PointF;
import java.util.List;
import o.getPopupContext;

/** A point that stays where its frame puts it, unless a value callback moves it. */
public class FixedPointAnimation extends FrameAnimation<PointF, PointF> {
  public FixedPointAnimation(List<Frame<PointF>> frames) {
    super(frames);
  }

  @Override
  protected PointF valueAt(getPopupContext<PointF> keyframe, float keyframeProgress) {
    return keyframe.startValue;
  }
}
