/*
 * Subclasses read the shared keyframe list, which is stored as given and not copied.
 */
package o;

import java.util.List;

/** An animatable property from its keyframes. */
public abstract class getTintList<V, O> implements AppCompatDrawableManager<V, O> {
    protected final List<getPopupContext<V>> items;

    public getTintList(List<getPopupContext<V>> items) {
        this.items = items;
    }
}
