/*
 * Groups widgets by a depth-first walk over their edges on one orientation: each widget joins the
 * group, then each unvisited edge target is visited.
 */
package o;

import java.util.ArrayList;

import app.Anchor;

/** Groups widgets that are tied to each other along one orientation. */
public final class onMenuKeyEvent {
    private onMenuKeyEvent() {
    }

    /**
     * Puts the widget, and every widget its edges on that orientation lead to (its parent aside),
     * into the group (a new one if null), listed once in groups.
     */
    public static removeTab onTransact(getHideOffset widget, int orientation, ArrayList<removeTab> groups, removeTab group) {
        if (group == null) {
            group = new removeTab(orientation);
        }
        // Recursive calls pass the same group, so this check keeps it listed only once.
        if (!groups.contains(group)) {
            groups.add(group);
        }
        group.MediaBrowserCompatCustomActionResultReceiver(widget);
        Anchor[] edges = orientation == 0 ? new Anchor[]{widget.left, widget.right} : new Anchor[]{widget.top, widget.bottom};
        for (Anchor edge : edges) {
            // Skipping existing members ends the walk on cycles: if A's right edge targets B and
            // B's left edge targets A, B does not revisit A.
            if (edge.target != null && edge.target.owner != widget.getMinimumHeight && edge.target.owner instanceof getHideOffset
                    && !group.widgets.contains(edge.target.owner)) {
                onTransact((getHideOffset) edge.target.owner, orientation, groups, group);
            }
        }
        return group;
    }
}
