/*
 * The constants are in declaration order, so PADDING has ordinal 0 and MARGIN has ordinal 1.
 */
package o;

/** How a safe-area view keeps its content out of the insets: with padding or with margin. */
public enum PlacementMode {
    PADDING,
    MARGIN
}
