/*
 * Ids come from one counter shared by all groups, so the first group gets 0; adding a widget
 * writes the id into the widget's field for that orientation.
 */
package o;

import java.util.ArrayList;

/** Widgets laid out together along one orientation; each member carries the group's id. */
public class removeTab {
    private static int count;
    final int id = count++;
    final int orientation;
    final ArrayList<getHideOffset> widgets = new ArrayList<>();

    public removeTab(int orientation) {
        this.orientation = orientation;
    }

    /** Adds a widget once; false if it was there already. */
    public boolean MediaBrowserCompatCustomActionResultReceiver(getHideOffset widget) {
        // This check makes adding idempotent: a repeat returns false and leaves the widget's id
        // alone.
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        if (orientation == 0) {
            widget.getColorStateList = id;
        } else {
            widget.DrawableContainerCompat1 = id;
        }
        return true;
    }
}
