/*
 * toEpochDays finds the EpochDays constant with this constant's name, so UTC maps to
 * EpochDays.UTC.
 */
package o;

import net.time4j.engine.EpochDays;

/** The epoch from which a day number counts; UTC counts from 1972-01-01. */
public enum DayScale {
    UTC;

    EpochDays toEpochDays() {
        return EpochDays.valueOf(name());
    }
}
