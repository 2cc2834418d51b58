/*
 * Maps each constant by its name onto Time4J's AstronomicalSeason and wraps that season's computed
 * instant in the given year as a Moment.
 */
package o;

import net.time4j.calendar.astro.AstronomicalSeason;

/** Solstices and equinoxes, found by Time4J's astronomical calculation. */
public enum Season {
    WINTER_SOLSTICE;

    public Moment inYear(int year) {
        return new Moment(AstronomicalSeason.valueOf(name()).inYear(year));
    }
}
