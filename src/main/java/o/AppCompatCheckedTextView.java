/*
 * Both createIconWithBackground and constructStyleForExtras return a new FloatKeyframeAnimation
 * over the items list. The second calls the first, so overriding the first changes both.
 */
package o;

import java.util.List;

/** An animatable number. */
public class AppCompatCheckedTextView extends getTintList<Float, Float> {
    public AppCompatCheckedTextView(List<getPopupContext<Float>> items) {
        super(items);
    }

    public FloatKeyframeAnimation createIconWithBackground() {
        return new FloatKeyframeAnimation(items);
    }

    @Override
    public onSetBackgroundDrawable<Float, Float> constructStyleForExtras() {
        return createIconWithBackground();
    }
}
