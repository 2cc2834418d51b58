/*
 * Wraps one longitude value computed once in at. The moment's value becomes a Julian day in
 * ephemeris time, and that number is passed to Time4J's standard solar calculator for its
 * solar-longitude feature.
 */
package o;

import net.time4j.calendar.astro.JulianDay;
import net.time4j.calendar.astro.StdSolarCalculator;

/** The sun's apparent ecliptic longitude in degrees at an instant (Time4J's solar calculator). */
public final class SunPosition {
    private final double longitude;

    private SunPosition(double longitude) {
        this.longitude = longitude;
    }

    public static SunPosition at(Moment moment) {
        double jde = JulianDay.ofEphemerisTime(moment.value).getValue();
        return new SunPosition(StdSolarCalculator.TIME4J.getFeature(jde, "solar-longitude"));
    }

    public double getValue() {
        return longitude;
    }
}
