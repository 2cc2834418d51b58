/*
 * A PointDisplaySettings subclass that forwards any number of boolean flags to its parent
 * constructor.
 */
package app;

/** A point's display settings under the name the point loaders use. */
public class LoaderConfig extends PointDisplaySettings {
    public LoaderConfig(boolean... flags) {
        super(flags);
    }
}
