/*
 * Keeps integer keyframes and builds an animation that interpolates between each keyframe's start
 * and end values.
 */
package app;

import java.util.List;
import o.KeyframeValueAnimation;
import o.getDropDownVerticalOffset;
import o.getPopupContext;
import o.getTintList;
import o.onSetBackgroundDrawable;

/** The animatable opacity of a fill, in percent. */
public class FillOpacity extends getTintList<Integer, Integer> {
  public FillOpacity(List<getPopupContext<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public onSetBackgroundDrawable<Integer, Integer> constructStyleForExtras() {
    return new KeyframeValueAnimation<Integer, Integer>(items) {
      @Override
      protected Integer valueAt(getPopupContext<Integer> keyframe, float progress) {
        // Interpolates as a float and rounds to the nearest whole percent: halfway from 40 to 55
        // gives 47.5, which rounds to 48.
        return Math.round(getDropDownVerticalOffset.lerp(keyframe.startValue, keyframe.endValue, progress));
      }
    };
  }
}
