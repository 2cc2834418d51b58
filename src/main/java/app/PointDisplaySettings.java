package app;

/** How a point is shown: seven flags, in the order the presenters pass them. */
public class PointDisplaySettings {
    public final boolean[] flags;

    public PointDisplaySettings(boolean... flags) {
        this.flags = flags;
    }
}
