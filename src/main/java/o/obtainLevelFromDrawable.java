/*
 * An immutable holder of the five animated shadow values, each set once by the constructor and
 * read through its own getter.
 */
package o;

/** A layer's drop-shadow effect: colour, opacity (0 to 255), direction in degrees, distance and blur radius. */
public class obtainLevelFromDrawable {
    private final AnimatableColorValue color;
    private final AppCompatCheckedTextView opacity;
    private final AppCompatCheckedTextView direction;
    private final AppCompatCheckedTextView distance;
    private final AppCompatCheckedTextView radius;

    /**
     * The four AppCompatCheckedTextView arguments share one type, so only their order tells them
     * apart: opacity, direction, distance, radius.
     */
    public obtainLevelFromDrawable(AnimatableColorValue color, AppCompatCheckedTextView opacity,
            AppCompatCheckedTextView direction, AppCompatCheckedTextView distance, AppCompatCheckedTextView radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }

    /**
     * The getters follow field order: colour here, then opacity, direction, distance and radius
     * below.
     */
    public AnimatableColorValue writeActionAndGetExtras() { return color; }

    public AppCompatCheckedTextView OnNewIntentProvider() { return opacity; }

    public AppCompatCheckedTextView onServiceConnected() { return direction; }

    public AppCompatCheckedTextView addOnUserLeaveHintListener() { return distance; }

    public AppCompatCheckedTextView OnPictureInPictureModeChangedProvider() { return radius; }
}
