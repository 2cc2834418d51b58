/*
 * A KeyframedValue of Float keyframes and Float values that only passes its keyframe list to the
 * superclass constructor.
 */
package app;

import java.util.List;
import o.AppCompatCheckedTextView;
import o.getPopupContext;

/** An animatable number, as the app's shape parsers name it. */
public class AnimatableFloat extends AppCompatCheckedTextView implements KeyframedValue<Float, Float> {
  public AnimatableFloat(List<getPopupContext<Float>> keyframes) {
    super(keyframes);
  }
}
