/*
 * constructStyleForExtras builds a new ColorKeyframeAnimation on every call, so each animation is
 * a separate object over the same items.
 */
package o;

import java.util.List;

/** An animatable colour. */
public class AnimatableColorValue extends getTintList<Integer, Integer> {
    public AnimatableColorValue(List<getPopupContext<Integer>> items) {
        super(items);
    }

    @Override
    public onSetBackgroundDrawable<Integer, Integer> constructStyleForExtras() {
        return new ColorKeyframeAnimation(items);
    }
}
