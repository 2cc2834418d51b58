/*
 * Null-tolerant check of whether a layout mode equals LayoutMode.OVERLAY.
 */
package o;

import java.util.Objects;

public final class ToolbarUtils {
    public static final boolean isOverlayLayout(LayoutMode layoutMode) {
        return Objects.equals(
                layoutMode,
                LayoutMode.OVERLAY);
    }
}
