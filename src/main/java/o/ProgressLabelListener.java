package o;

public interface ProgressLabelListener {
    void onValueChanged(ProgressItem item, int value);

    /**
     * Same item and value as onValueChanged, plus a boolean passed with them.
     */
    void onStateChanged(ProgressItem item, int value, boolean enabled);
}
