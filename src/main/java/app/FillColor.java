/*
 * Passes a list of integer colour keyframes straight to AnimatableColorValue and adds nothing.
 */
package app;

import java.util.List;
import o.AnimatableColorValue;
import o.getPopupContext;

/** The animatable colour of a fill. */
public class FillColor extends AnimatableColorValue {
  public FillColor(List<getPopupContext<Integer>> keyframes) {
    super(keyframes);
  }
}
