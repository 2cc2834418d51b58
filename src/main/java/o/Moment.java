/*
 * Wraps a Time4J Moment in a package-visible final field, which MoonPhase reads to call Time4J;
 * toString and toZonal delegate to that field.
 */
package o;

/** An instant on the time line (held as Time4J's Moment). */
public final class Moment {
    final net.time4j.Moment value;

    Moment(net.time4j.Moment value) {
        this.value = value;
    }

    /** The wall time of this instant in the zone. */
    public WallTimestamp toZonal(Zone zone) {
        return new WallTimestamp(value.toZonalTimestamp(zone.offset));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
