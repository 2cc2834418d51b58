/*
 * Holds the blurriness given at construction and returns that same object from getBlurriness.
 */
package o;

/** A layer's blur effect: its animatable blurriness. */
public class TintResult {
    private final AppCompatCheckedTextView blurriness;

    public TintResult(AppCompatCheckedTextView blurriness) {
        this.blurriness = blurriness;
    }

    public AppCompatCheckedTextView getBlurriness() {
        return blurriness;
    }
}
