/*
 * Joins StyleNode and StyleSource into a style with priority, layout, items, visibility, enabled
 * state, defaults and a resulting ViewStyle.
 */
package o;

import java.util.List;

public interface StyleConfig extends StyleNode,
        StyleSource {
    int getPriority();

    StyleLayout getLayout();

    List<LayoutItem> getItems();

    boolean isVisible();

    boolean isEnabled();

    @Override
    FallbackRequest resolveFallback();

    StyleConfig withDefaults();

    ViewStyle applyStyle();
}
