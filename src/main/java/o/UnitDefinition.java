/*
 * getUnitDuration is a double, so a unit may last a fraction of a second.
 */
package o;

/** A time unit: its pattern symbol, whether it counts dates, and its length in seconds. */
public interface UnitDefinition {
    char getSymbolChar();

    boolean isDateBased();

    double getUnitDuration();
}
