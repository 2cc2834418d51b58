/*
 * toString returns the stored name unchanged; equals is not overridden, so units compare by
 * identity.
 */
package o;

/** The unit of a span's measurement, by name. */
public final class ValueUnit {
    private final String name;

    public ValueUnit(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
