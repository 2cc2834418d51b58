/*
 * Passes the flags to o.PointSettings and keeps the same array in the public flags field, without
 * copying it.
 */
package app;

/** How a point is shown: seven flags, in the order the presenters pass them. */
public class PointDisplaySettings extends o.PointSettings {
    public final boolean[] flags;

    public PointDisplaySettings(boolean... flags) {
        super(flags);
        this.flags = flags;
    }
}
