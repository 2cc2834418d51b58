/*
 * Wraps a Time4J Moment built from seconds, nanos and a ClockScale. The ClockScale's name must
 * match a TimeScale constant, or valueOf throws IllegalArgumentException. As FieldValues it
 * exposes only the nanosecond: get returns it for any field, and the maximum is 999,999,999.
 */
package o;

import net.time4j.Moment;
import net.time4j.scale.TimeScale;

/** An instant given as seconds and nanoseconds on a clock scale; held as Time4J's Moment. */
public final class TimeInstant implements FieldValues<TimeInstant> {
    private final Moment moment;

    private TimeInstant(Moment moment) {
        this.moment = moment;
    }

    public static TimeInstant of(long seconds, int nanos, ClockScale scale) {
        return new TimeInstant(Moment.of(seconds, nanos, TimeScale.valueOf(scale.name())));
    }

    @Override
    public Object get(ValueField field) {
        return moment.getNanosecond();
    }

    @Override
    public Object getMaximum(ValueField field) {
        return 999_999_999;
    }

    /** The same second with the given nanosecond. */
    @Override
    public TimeInstant with(ValueField field, int value) {
        return new TimeInstant(Moment.of(moment.getPosixTime(), value, TimeScale.POSIX));
    }

    public Moment toMoment() {
        return moment;
    }

    @Override
    public String toString() {
        return moment.toString();
    }
}
