/*
 * Wraps one PlainTimestamp and builds new wrapper objects on every call. at reads zone.offset, so
 * its result depends only on that offset, and toDate and getCalendarDate return equal dates.
 */
package o;

import net.time4j.PlainTimestamp;

/** A date and wall time without a zone (held as Time4J's PlainTimestamp). */
public final class WallTimestamp {
    private final PlainTimestamp timestamp;

    WallTimestamp(PlainTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    /** The instant at which this wall time is read in the zone. */
    public Moment at(Zone zone) {
        return new Moment(timestamp.at(zone.offset));
    }

    public CalendarDate getCalendarDate() {
        return new CalendarDate(timestamp.getCalendarDate());
    }

    public CalendarDate toDate() {
        return getCalendarDate();
    }
}
