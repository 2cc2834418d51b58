/*
 * Returns the source's element cast to Annotations; any other element type throws
 * ClassCastException.
 */
package o;

/** Reads the star-projected type of a type parameter. */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static Annotations read(ConfigSource source) {
        return (Annotations) source.getElement();
    }
}
