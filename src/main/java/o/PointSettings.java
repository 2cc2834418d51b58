/*
 * Keeps only the last flag passed; a call with no flags fails on index -1.
 */
package o;

/** How a point is shown; its last flag says whether submitting is allowed before any input. */
public class PointSettings {
    public final boolean submitEnabledByDefault;

    public PointSettings(boolean... flags) {
        this.submitEnabledByDefault = flags[flags.length - 1];
    }
}
