/*
 * Two entry points share one static map. dispatchKeyEventToView searches the tree for a consuming
 * listener and, on a key down, records that view under the key code; preDispatchKeyEvent then
 * sends the same key's repeats and up straight to that view. The map holds weak references, so a
 * recorded view can still be garbage collected.
 */
package o;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Before API 28: hands key events that the window left unhandled to the
 * ViewCompat.OnUnhandledKeyEventListenerCompat listeners that views hold (deepest view first,
 * newest listener first). The view that takes a key down also gets its later up and repeat events.
 */
final class ViewKeyDispatch {
    private static final SparseArray<WeakReference<View>> capturedKeys = new SparseArray<>();

    private ViewKeyDispatch() {
    }

    /**
     * Sends a key up or repeat to the view that took its key down; true when one did.
     */
    static boolean preDispatchKeyEvent(View root, KeyEvent event) {
        // An initial down always goes to a fresh search in dispatchKeyEventToView rather than to
        // an old capture.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            return false;
        }
        int index = capturedKeys.indexOfKey(event.getKeyCode());
        if (index < 0) {
            return false;
        }
        View view = capturedKeys.valueAt(index).get();
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // The up ends the capture, so the entry is dropped even when the view below is gone or
            // detached.
            capturedKeys.removeAt(index);
        }
        // For example, after a view consumes the down of key code 29, a repeat and then the up
        // both reach it here, and the up also clears the entry for 29.
        return view != null && ViewCompat.isAttachedToWindow(view) && notifyListeners(view, event);
    }

    /**
     * Offers the event to the listeners in root's tree; true when one consumed it.
     */
    static boolean dispatchKeyEventToView(View root, KeyEvent event) {
        if (root == null) {
            return false;
        }
        View consumer = findConsumer(root, event);
        if (consumer != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only downs are recorded, one entry per key code, so a later down on the same key
            // replaces the earlier entry.
            capturedKeys.put(event.getKeyCode(), new WeakReference<>(consumer));
        }
        return consumer != null;
    }

    private static View findConsumer(View view, KeyEvent event) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from the last to the first, and all of them before the group
            // itself, so the deepest consuming view wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View consumer = findConsumer(group.getChildAt(i), event);
                if (consumer != null) {
                    return consumer;
                }
            }
        }
        return notifyListeners(view, event) ? view : null;
    }

    @SuppressWarnings("unchecked")
    private static boolean notifyListeners(View view, KeyEvent event) {
        Object listeners = view.getTag(androidx.core.R.id.tag_unhandled_key_listeners);
        if (!(listeners instanceof ArrayList)) {
            return false;
        }
        ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat> list = (ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat>) listeners;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).onUnhandledKeyEvent(view, event)) {
                return true;
            }
        }
        return false;
    }
}
