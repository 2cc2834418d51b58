/*
 * Keeps views sorted by integer key and chains them so focus-forward and accessibility traversal
 * follow ascending key order. Views live in a sorted map. Inserting a view links it to its nearest
 * lower and higher neighbours, and removing one bridges the gap. Setting the last view's links to
 * -1 ends the chain. The keys set collects inserted indices, and remove checks it before acting.
 */
package o;

import android.view.View;

import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class ActionMenuViewActionMenuPresenterCallback {
    public NavigableSet<Integer> keys;
    public NavigableMap<Integer, View> views;

    public ActionMenuViewActionMenuPresenterCallback() {
        this.views = new TreeMap();
        this.keys = new TreeSet();
    }

    /**
     * Points view's forward focus and accessibility order at next. Nothing happens when either
     * view is null.
     */
    private void linkViews(View view, View next) {
        if (view != null && next != null) {
            view.setNextFocusForwardId(next.getId());
            view.setAccessibilityTraversalBefore(next.getId());
        }
    }

    /**
     * Links only the new view's immediate neighbours, e.g. inserting 5 between 3 and 8 sets 3→5
     * and 5→8, replacing the old 3→8 link.
     */
    private void insertView(int i, View view) {
        this.keys.add(Integer.valueOf(i));
        this.views.put(Integer.valueOf(i), view);
        Map.Entry<Integer, View> higherEntry = this.views.higherEntry(Integer.valueOf(i));
        Map.Entry<Integer, View> lowerEntry = this.views.lowerEntry(Integer.valueOf(i));
        if (lowerEntry != null) {
            linkViews(lowerEntry.getValue(), view);
        }
        if (higherEntry != null) {
            linkViews(view, higherEntry.getValue());
        }
    }

    private void clearLastLink() {
        Map.Entry<Integer, View> lastEntry = this.views.lastEntry();
        if (lastEntry != null) {
            lastEntry.getValue().setNextFocusForwardId(-1);
            lastEntry.getValue().setAccessibilityTraversalBefore(-1);
        }
    }

    /**
     * Neighbours are looked up before removal so the lower view can be relinked past i, e.g.
     * removing 5 from 3, 5, 8 links 3→8.
     */
    private void removeView(int i) {
        Map.Entry<Integer, View> higherEntry = this.views.higherEntry(Integer.valueOf(i));
        Map.Entry<Integer, View> lowerEntry = this.views.lowerEntry(Integer.valueOf(i));
        if (!(lowerEntry == null || higherEntry == null)) {
            linkViews(lowerEntry.getValue(), higherEntry.getValue());
        }
        // If i had no higher neighbour, the view that becomes last still points at i, so its links
        // are cleared after removal.
        boolean wasLast = higherEntry == null;
        this.views.remove(Integer.valueOf(i));
        if (wasLast) {
            clearLastLink();
        }
    }

    public void setViewAt(View view, int i) {
        // Compares references, so setting the same view again at the same index does nothing.
        if (this.views.get(Integer.valueOf(i)) != view) {
            insertView(i, view);
        }
    }

    public void remove(int i) {
        if (this.keys.contains(Integer.valueOf(i))) {
            removeView(i);
        }
    }

    /**
     * Unlike setViewAt, relinks every adjacent pair in key order, then ends the chain at the last
     * view.
     */
    public void add(View view, int i) {
        this.keys.add(Integer.valueOf(i));
        this.views.put(Integer.valueOf(i), view);
        for (Map.Entry<Integer, View> entry : this.views.entrySet()) {
            if (entry != null) {
                View value = entry.getValue();
                Map.Entry<Integer, View> higherEntry = this.views.higherEntry(entry.getKey());
                if (higherEntry != null) {
                    linkViews(value, higherEntry.getValue());
                }
            }
        }
        clearLastLink();
    }
}
