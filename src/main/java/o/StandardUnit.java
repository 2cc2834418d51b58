/*
 * Gives each unit a fixed length in seconds as a double; 365.2425 × 86400 = 31556952 for YEARS.
 */
package o;

/** Standard calendar units and their mean length in seconds. */
public enum StandardUnit {
    // The mean Gregorian year, 365.2425 days.
    YEARS(31556952.0);

    private final double duration;

    StandardUnit(double duration) {
        this.duration = duration;
    }

    public double getUnitDuration() {
        return duration;
    }
}
