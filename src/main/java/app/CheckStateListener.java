/*
 * Callback told when a Checkable item's checked state changes, with the new value.
 */
package app;

public interface CheckStateListener {
    void onCheckStateChanged(android.widget.Checkable item, boolean checked);
}
