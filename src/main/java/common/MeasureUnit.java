/*
 * Wraps a unit name, and toString returns it unchanged so the unit can be written directly as
 * text.
 */
package common;

/** The unit of a span's measurement, by name. */
public final class MeasureUnit {
    private final String name;

    public MeasureUnit(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
