/*
 * Holds the callback through which a wrapped load result reports each value it hands out.
 */
package o;

/** Events of a load. */
public final class LoadEvents {
    private LoadEvents() {
    }

    /** Told of each value that a wrapped result hands out. */
    public interface Callback {
        void onLoaded(Object value);
    }
}
