/*
 * Declares a single no-argument callback, onCancelled, for implementers to supply.
 */
package o;

public interface OnCancelledListener {
    void onCancelled();
}
