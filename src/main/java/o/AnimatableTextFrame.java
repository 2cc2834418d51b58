/*
 * Both createTextAnimation and constructStyleForExtras return a new setAllCaps over the items
 * list; the second gets its result by calling the first.
 */
package o;

import java.util.List;

public class AnimatableTextFrame extends getTintList<setTextSize, setTextSize> {
    public AnimatableTextFrame(List<getPopupContext<setTextSize>> list) {
        super(list);
    }

    public setAllCaps createTextAnimation() {
        return new setAllCaps(this.items);
    }

    /**
     * Each call builds a new setAllCaps over the current items; nothing is cached.
     */
    @Override
    public onSetBackgroundDrawable constructStyleForExtras() {
        return createTextAnimation();
    }
}
