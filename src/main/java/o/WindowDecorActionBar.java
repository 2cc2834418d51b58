package o;

/** The first value an {@link OnLocationListener} update carries. */
public interface WindowDecorActionBar {
}
