/*
 * Adds only the name; the flags go unchanged to DisplayFlags.
 */
package o;

/** A point's display settings under the name the smiley scale presenter uses. */
public class DisplaySettings extends DisplayFlags {
    public DisplaySettings(boolean... flags) {
        super(flags);
    }
}
