package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Container that keeps children in the first doHide slots of ActionBarPolicy. Slots past doHide
 * are unused.
 */
public class getSelectedTab extends getHideOffset implements getNavigationMode {
    public getHideOffset[] ActionBarPolicy = new getHideOffset[4];

    public int doHide = 0;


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
        if (doHide + 1 > ActionBarPolicy.length) {
            ActionBarPolicy = Arrays.copyOf(ActionBarPolicy, ActionBarPolicy.length * 2);
        }


        ActionBarPolicy[doHide] = widget;
        doHide++;
    }

    @Override
    public void asInterface(getHideOffset src, HashMap<getHideOffset, getHideOffset> map) {
        super.asInterface(src, map);
        getSelectedTab container = (getSelectedTab) src;
        doHide = 0;
        int count = container.doHide;
        for (int i = 0; i < count; i++) {
            // Children are mapped to their copies. A child missing from map maps to null and is
            // skipped.
            getHideOffset child = map.get(container.ActionBarPolicy[i]);
            RemoteActionCompatParcelizer(child);
        }
    }

    @Override
    public void setIconAttribute() {
        doHide = 0;
        // Nulling the slots releases the old children, not just the count.
        Arrays.fill(ActionBarPolicy, null);
    }

    @Override
    public void read(getSubtitle flut) {
    }

    public void onTransact(ArrayList<removeTab> children, int root_children_type, removeTab metrics) {
        // Every child is passed to metrics before any child is processed in the second loop.
        for (int i = 0; i < doHide; i++) {
            getHideOffset child = ActionBarPolicy[i];
            metrics.MediaBrowserCompatCustomActionResultReceiver(child);
        }
        for (int i = 0; i < doHide; i++) {
            getHideOffset child = ActionBarPolicy[i];
            onMenuKeyEvent.onTransact(child, root_children_type, children, metrics);
        }
    }


    /**
     * Returns the first child's value for orientation 0 or 1 that is not -1. An empty list or any
     * other orientation gives -1.
     */
    public int removeOnContextAvailableListener(int orientation) {
        for (int i = 0; i < doHide; i++) {
            getHideOffset widget = ActionBarPolicy[i];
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
