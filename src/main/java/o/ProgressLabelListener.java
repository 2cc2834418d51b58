/*
 * Callback interface for ProgressBar value changes and state changes that carry an enabled flag.
 */
package o;

public interface ProgressLabelListener {
    void onValueChanged(android.widget.ProgressBar item, int value);

    void onStateChanged(android.widget.ProgressBar item, int value, boolean enabled);
}
