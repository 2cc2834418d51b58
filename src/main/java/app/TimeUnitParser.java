/*
 * Upper-cases the name with Locale.ROOT so the device language cannot change its letters, then
 * adds an S when missing: "hour" becomes HOURS.
 */
package app;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Reads a bucket unit name from JavaScript ("Day", "hour", "Minutes", "millisecond"...). */
public final class TimeUnitParser {
    private TimeUnitParser() {
    }

    /** Throws IllegalArgumentException for a name that is no time unit. */
    public static TimeUnit parse(String unit) {
        String name = unit.toUpperCase(Locale.ROOT);
        return TimeUnit.valueOf(name.endsWith("S") ? name : name + "S");
    }
}
