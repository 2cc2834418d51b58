package o;

import net.time4j.Moment;
import net.time4j.scale.TimeScale;

/** An instant given as seconds and nanoseconds on a clock scale; held as Time4J's Moment. */
public final class TimeInstant {
    private final Moment moment;

    private TimeInstant(Moment moment) {
        this.moment = moment;
    }

    public static TimeInstant of(long seconds, int nanos, ClockScale scale) {
        return new TimeInstant(Moment.of(seconds, nanos, TimeScale.valueOf(scale.name())));
    }

    public Moment toMoment() {
        return moment;
    }

    @Override
    public String toString() {
        return moment.toString();
    }
}
