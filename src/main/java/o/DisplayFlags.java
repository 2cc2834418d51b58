/*
 * Passes its flags straight to app.PointDisplaySettings and adds nothing else.
 */
package o;

/** A point's display settings under the name the rating loader uses. */
public class DisplayFlags extends app.PointDisplaySettings {
    public DisplayFlags(boolean... flags) {
        super(flags);
    }
}
