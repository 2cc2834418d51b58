/*
 * Growable array of child widgets with copy, clear and grouping support. asInterface rebuilds the
 * children from a copy map through the same add method. addDependents feeds the children to a
 * group and then to onMenuKeyEvent.onTransact. findGroupInDependents scans them in slot order.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Container that keeps children in the first widgetCount slots of widgets. Slots past widgetCount
 * are unused.
 */
public class HelperWidget extends getHideOffset implements getNavigationMode {
    /**
     * Starts with 4 slots. The array is only ever replaced by a larger copy and never shrinks.
     */
    public getHideOffset[] widgets = new getHideOffset[4];

    public int widgetCount = 0;


    @Override
    public void RemoteActionCompatParcelizer(getHideOffset widget) {
        // Adding itself or null is ignored, so the container never holds itself.
        if (widget == this) {
            return;
        }
        if (widget == null) {
            return;
        }

        // Capacity doubles when full. For example, the fifth add grows 4 slots to 8.
        if (widgetCount + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }


        // widgetCount is always the next free slot. Duplicates are not checked, so the same widget
        // added twice takes two slots.
        widgets[widgetCount] = widget;
        widgetCount++;
    }

    @Override
    public void asInterface(getHideOffset src, HashMap<getHideOffset, getHideOffset> map) {
        super.asInterface(src, map);
        HelperWidget container = (HelperWidget) src;
        widgetCount = 0;
        // The copy starts empty because widgetCount was just reset. It can end up shorter than the
        // source: 3 source children with one missing from map give widgetCount 2.
        int count = container.widgetCount;
        for (int i = 0; i < count; i++) {
            // Children are mapped to their copies. A child missing from map maps to null and is
            // skipped.
            getHideOffset child = map.get(container.widgets[i]);
            RemoteActionCompatParcelizer(child);
        }
    }

    @Override
    public void setIconAttribute() {
        widgetCount = 0;
        // Nulling the slots releases the old children, not just the count.
        Arrays.fill(widgets, null);
    }

    @Override
    public void read(getSubtitle container) {
    }

    public void addDependents(ArrayList<removeTab> groups, int orientation, removeTab group) {
        // Every child is passed to group before any child is processed in the second loop.
        for (int i = 0; i < widgetCount; i++) {
            getHideOffset child = widgets[i];
            group.MediaBrowserCompatCustomActionResultReceiver(child);
        }
        for (int i = 0; i < widgetCount; i++) {
            getHideOffset child = widgets[i];
            onMenuKeyEvent.onTransact(child, orientation, groups, group);
        }
    }


    /**
     * Returns the first child's value for orientation 0 or 1 that is not -1. An empty list or any
     * other orientation gives -1.
     */
    public int findGroupInDependents(int orientation) {
        // The first child in slot order wins. For example, orientation 0 with values -1, 4 and 7
        // gives 4.
        for (int i = 0; i < widgetCount; i++) {
            getHideOffset widget = widgets[i];
            if (orientation == 0 && widget.getColorStateList != -1) {
                return widget.getColorStateList;
            }
            if (orientation == 1 && widget.DrawableContainerCompat1 != -1) {
                return widget.DrawableContainerCompat1;
            }
        }
        return -1;
    }
}
