package o;

/** The last value an {@link OnLocationListener} update carries. */
public interface setHasEmbeddedTabs {
}
